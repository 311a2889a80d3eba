/*
 * Exposes the front-side scan as typed getters over the inherited result holder. Text and dates
 * are read by keys made of PREFIX plus a field name, while the face, signature and full document
 * images are fetched by handing PREFIX itself to the superclass image helpers. Reading the parcel,
 * like storing the values, is left to BaseRecognitionResult through the parcel constructor.
 */
package com.microblink.recognizers.blinkid.croatia.front;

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
 * Result of the Croatian ID Front Side recognizer. Fields are read from the result holder by key.
 */
public class CroatianIDFrontSideRecognitionResult extends BaseRecognitionResult implements FaceImageResult, FullDocumentImageResult, SignatureImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "CroatianIDFrontSide";

    @Keep
    public CroatianIDFrontSideRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private CroatianIDFrontSideRecognitionResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CroatianIDFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<CroatianIDFrontSideRecognitionResult>() {
        @Override
        public CroatianIDFrontSideRecognitionResult createFromParcel(Parcel in) {
            return new CroatianIDFrontSideRecognitionResult(in);
        }

        @Override
        public CroatianIDFrontSideRecognitionResult[] newArray(int size) {
            return new CroatianIDFrontSideRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Croatian ID Front Side";
    }

    @Nullable
    public String getFirstName() {
        // Builds the key "CroatianIDFrontSideFirstName"; the other field getters follow the same
        // pattern, each with its own suffix.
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
    public String getCitizenship() {
        return getResultHolder().getString(PREFIX + "Citizenship");
    }

    @Nullable
    public Date getDateOfBirth() {
        // Passes the full key to getDate, which handles the conversion to Date; the annotation
        // allows null, so callers must check for it.
        return getDate(PREFIX + "DateOfBirth");
    }

    @Nullable
    public Date getDateOfExpiry() {
        return getDate(PREFIX + "DateOfExpiry");
    }

    public boolean isDateOfExpiryPermanent() {
        // Read separately from getDateOfExpiry; the two keys are independent, and this getter does
        // not look at the date.
        return getResultHolder().getBoolean(PREFIX + "DateOfExpiryPermanent");
    }

    public boolean isDocumentBilingual() {
        return getResultHolder().getBoolean(PREFIX + "DocumentBilingual");
    }

    @Override
    @Nullable
    public Image getFaceImage() {
        // The image helpers take the bare PREFIX rather than a built key, so changing PREFIX moves
        // the images and the text fields together.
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
