/*
 * Gives typed access to the fields of a Swiss passport result, on top of the MRTDRecognitionResult
 * it extends. Each string getter builds a key by joining PREFIX with a field name and reads that
 * key from the result holder. Dates go through getDate with such a key, and the two images are
 * fetched by passing PREFIX itself. CREATOR rebuilds an instance from a Parcel entirely through
 * the superclass.
 */
package com.microblink.recognizers.blinkid.switzerland.passport;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of the Swiss Passport recognizer. Fields are read from the result holder by key.
 */
public class SwissPassportRecognitionResult extends MRTDRecognitionResult implements FaceImageResult, FullDocumentImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "SwissPassport";

    @Keep
    public SwissPassportRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    /**
     * This class stores nothing of its own, so the superclass reading the Parcel is the whole
     * restore.
     */
    private SwissPassportRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Parcel uses this to rebuild the result as this subclass, so the typed getters stay available
     * after unparcelling.
     */
    public static final Parcelable.Creator<SwissPassportRecognitionResult> CREATOR = new Parcelable.Creator<SwissPassportRecognitionResult>() {
        @Override
        public SwissPassportRecognitionResult createFromParcel(Parcel in) {
            return new SwissPassportRecognitionResult(in);
        }

        @Override
        public SwissPassportRecognitionResult[] newArray(int size) {
            return new SwissPassportRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Swiss Passport";
    }

    @Nullable
    public String getSurname() {
        // The key is the prefix followed by the field name, here SwissPassportSurname; the result
        // may be null, as the annotation allows.
        return getResultHolder().getString(PREFIX + "Surname");
    }

    @Nullable
    public String getGivenName() {
        return getResultHolder().getString(PREFIX + "GivenName");
    }

    @Nullable
    public String getPlaceOfBirth() {
        return getResultHolder().getString(PREFIX + "PlaceOfBirth");
    }

    @Nullable
    public String getNonMrzSex() {
        return getResultHolder().getString(PREFIX + "NonMrzSex");
    }

    @Nullable
    public String getHeight() {
        return getResultHolder().getString(PREFIX + "Height");
    }

    @Nullable
    public String getAuthority() {
        return getResultHolder().getString(PREFIX + "Authority");
    }

    @Nullable
    public String getPassportNumber() {
        return getResultHolder().getString(PREFIX + "PassportNumber");
    }

    @Nullable
    public Date getNonMrzDateOfBirth() {
        // Dates are looked up under the same kind of key, here SwissPassportNonMrzDateOfBirth,
        // through the superclass helper.
        return getDate(PREFIX + "NonMrzDateOfBirth");
    }

    @Nullable
    public Date getDateOfIssue() {
        return getDate(PREFIX + "DateOfIssue");
    }

    @Nullable
    public Date getNonMrzDateOfExpiry() {
        return getDate(PREFIX + "NonMrzDateOfExpiry");
    }

    @Override
    @Nullable
    public Image getFaceImage() {
        // Passes the bare prefix, and the superclass helper forms the image key from it.
        return getFaceImage(PREFIX);
    }

    @Override
    @Nullable
    public Image getFullDocumentImage() {
        return getFullDocumentImage(PREFIX);
    }
}
