/*
 * Exposes one Colombian ID back side result produced by the native engine. Each getter reads
 * PREFIX plus a field name from the base class's result holder and returns text, a Date taken from
 * a DateResult, or fingerprint bytes decoded from Base64 text. It offers no image getters.
 * Parcelling is done by the base class's byte serialization of the native result, and CREATOR
 * calls the private parcel constructor.
 */
package com.microblink.recognizers.blinkid.colombia.back;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;
import android.util.Base64;

import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of the Colombia ID Back recognizer. Fields are read from the result holder by key.
 */
public class ColombiaIDBackRecognitionResult extends BaseRecognitionResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "ColombiaIDBack";

    @Keep
    public ColombiaIDBackRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private ColombiaIDBackRecognitionResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ColombiaIDBackRecognitionResult> CREATOR = new Parcelable.Creator<ColombiaIDBackRecognitionResult>() {
        @Override
        public ColombiaIDBackRecognitionResult createFromParcel(Parcel in) {
            return new ColombiaIDBackRecognitionResult(in);
        }

        @Override
        public ColombiaIDBackRecognitionResult[] newArray(int size) {
            return new ColombiaIDBackRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Colombia ID Back";
    }

    @Nullable
    public String getDocumentNumber() {
        // Reads the key "ColombiaIDBackDocumentNumber" and returns null when the native result
        // holds no text under it.
        return getResultHolder().getString(PREFIX + "DocumentNumber");
    }

    @Nullable
    public String getFirstName() {
        return getResultHolder().getString(PREFIX + "FirstName");
    }

    @Nullable
    public String getLastName() {
        return getResultHolder().getString(PREFIX + "LastName");
    }

    @Nullable
    public String getSex() {
        return getResultHolder().getString(PREFIX + "Sex");
    }

    @Nullable
    public Date getDateOfBirth() {
        return getDate(PREFIX + "DateOfBirth");
    }

    @Nullable
    public String getBloodGroup() {
        return getResultHolder().getString(PREFIX + "BloodGroup");
    }

    /**
     * @return the fingerprint data, kept as Base64 text, or null if there is none
     */
    @Nullable
    public byte[] getFingerprint() {
        String fingerprint = getResultHolder().getString(PREFIX + "Fingerprint");
        // Decoding happens on every call, so each call returns a new array. For example, "AQID"
        // decodes to the bytes 1, 2, 3. Base64.decode throws IllegalArgumentException when it
        // cannot decode the text.
        return fingerprint != null ? Base64.decode(fingerprint, Base64.DEFAULT) : null;
    }
}
