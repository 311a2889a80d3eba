/*
 * Presents one German ID front-side scan as typed getters over state held by
 * BaseRecognitionResult. Text fields and dates are read under keys that start with the class
 * prefix, and face, signature and full-document images are fetched through inherited helpers given
 * the same prefix. Instances come from a native context or, via CREATOR, from a Parcel, with both
 * constructors handing everything to the base class.
 */
package com.microblink.recognizers.blinkid.germany.front;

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
 * Result of the German ID Front Side recognizer. Fields are read from the result holder by key.
 */
public class GermanIDFrontSideRecognitionResult extends BaseRecognitionResult implements FaceImageResult, FullDocumentImageResult, SignatureImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "GermanIDFrontSide";

    @Keep
    public GermanIDFrontSideRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    /**
     * Private, so CREATOR is its only caller; the base class restores the state from the parcel.
     */
    private GermanIDFrontSideRecognitionResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<GermanIDFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<GermanIDFrontSideRecognitionResult>() {
        @Override
        public GermanIDFrontSideRecognitionResult createFromParcel(Parcel in) {
            return new GermanIDFrontSideRecognitionResult(in);
        }

        @Override
        public GermanIDFrontSideRecognitionResult[] newArray(int size) {
            return new GermanIDFrontSideRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "German ID Front Side";
    }

    @Nullable
    public String getFirstName() {
        // The key is the prefix plus the field name, here "GermanIDFrontSideFirstName".
        return getResultHolder().getString(PREFIX + "FirstName");
    }

    @Nullable
    public String getLastName() {
        return getResultHolder().getString(PREFIX + "LastName");
    }

    @Nullable
    public String getDocumentNumber() {
        return getResultHolder().getString(PREFIX + "DocumentNumber");
    }

    @Nullable
    public String getNationality() {
        return getResultHolder().getString(PREFIX + "Nationality");
    }

    @Nullable
    public Date getDateOfBirth() {
        // Dates go through the inherited getDate instead of getString, with the same key pattern,
        // here "GermanIDFrontSideDateOfBirth".
        return getDate(PREFIX + "DateOfBirth");
    }

    @Nullable
    public Date getDateOfExpiry() {
        return getDate(PREFIX + "DateOfExpiry");
    }

    @Nullable
    public String getPlaceOfBirth() {
        return getResultHolder().getString(PREFIX + "PlaceOfBirth");
    }

    @Nullable
    public String getCanNumber() {
        return getResultHolder().getString(PREFIX + "CanNumber");
    }

    @Override
    @Nullable
    public Image getFaceImage() {
        // All three images are looked up with the same prefix as the text fields.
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
