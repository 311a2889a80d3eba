/*
 * Exposes the fields a front-side Czech ID scan produced: names, card number, sex, place of birth
 * and three dates, plus face, signature and full-document images. Each getter reads the inherited
 * result holder on every call under a key made of PREFIX plus the field name. Dates go through the
 * inherited getDate helper, and images go through inherited helpers that take only the prefix. The
 * Parcelable CREATOR rebuilds the result via the inherited parcel constructor.
 */
package com.microblink.recognizers.blinkid.czechia.front;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of the Czech ID Front Side recognizer. Fields are read from the result holder by key.
 */
public class CzechIDFrontSideRecognitionResult extends BaseRecognitionResult implements FaceImageResult, FullDocumentImageResult, SignatureImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "CzechIDFrontSide";

    @Keep
    public CzechIDFrontSideRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private CzechIDFrontSideRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Required Parcelable field; createFromParcel delegates to the private constructor, and
     * newArray yields an array of nulls.
     */
    public static final Parcelable.Creator<CzechIDFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<CzechIDFrontSideRecognitionResult>() {
        @Override
        public CzechIDFrontSideRecognitionResult createFromParcel(Parcel in) {
            return new CzechIDFrontSideRecognitionResult(in);
        }

        @Override
        public CzechIDFrontSideRecognitionResult[] newArray(int size) {
            return new CzechIDFrontSideRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Czech ID Front Side";
    }

    @Nullable
    public String getFirstName() {
        // The key here is "CzechIDFrontSide" + "FirstName" = "CzechIDFrontSideFirstName".
        return getResultHolder().getString(PREFIX + "FirstName");
    }

    @Nullable
    public String getLastName() {
        return getResultHolder().getString(PREFIX + "LastName");
    }

    @Nullable
    public String getIdentityCardNumber() {
        return getResultHolder().getString(PREFIX + "IdentityCardNumber");
    }

    @Nullable
    public String getSex() {
        return getResultHolder().getString(PREFIX + "Sex");
    }

    @Nullable
    public Date getDateOfBirth() {
        // Uses getDate rather than getString, so the value comes back as a Date, not as text.
        return getDate(PREFIX + "DateOfBirth");
    }

    @Nullable
    public Date getDateOfIssue() {
        return getDate(PREFIX + "DateOfIssue");
    }

    @Nullable
    public Date getDateOfExpiry() {
        return getDate(PREFIX + "DateOfExpiry");
    }

    @Nullable
    public String getPlaceOfBirth() {
        return getResultHolder().getString(PREFIX + "PlaceOfBirth");
    }

    @Override
    @Nullable
    public Image getFaceImage() {
        // Image helpers take only the prefix; unlike the text fields, no field name is appended
        // here.
        return getFaceImage(PREFIX);
    }

    @Override
    @Nullable
    public Image getSignatureImage() {
        return getSignatureImage(PREFIX);
    }

    @Override
    @Nullable
    public Image getFullDocumentImage() {
        return getFullDocumentImage(PREFIX);
    }
}
