/*
 * Exposes what a native recognizer read from an I Kad document as typed, nullable getters. Text
 * fields are looked up in the base class's result holder under keys made by appending a field name
 * to "IKad". The date of birth and expiry date go through the base getDate helper, and the face
 * and full document images go through base helpers that are given the prefix alone. Instances come
 * from a native handle through the kept constructor or from a Parcel through CREATOR, and both
 * pass their input to the base class.
 */
package com.microblink.recognizers.blinkid.malaysia.ikad;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of the I Kad recognizer. Fields are read from the result holder by key.
 */
public class IKadRecognitionResult extends BaseRecognitionResult implements FaceImageResult, FullDocumentImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "IKad";

    @Keep
    public IKadRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private IKadRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Android finds CREATOR by name when unparcelling; it calls the private Parcel constructor.
     */
    public static final Parcelable.Creator<IKadRecognitionResult> CREATOR = new Parcelable.Creator<IKadRecognitionResult>() {
        @Override
        public IKadRecognitionResult createFromParcel(Parcel in) {
            return new IKadRecognitionResult(in);
        }

        @Override
        public IKadRecognitionResult[] newArray(int size) {
            return new IKadRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "I Kad";
    }

    @Nullable
    public String getName() {
        // The key here is "IKadName"; each text getter below joins the prefix and its field name
        // the same way.
        return getResultHolder().getString(PREFIX + "Name");
    }

    @Nullable
    public String getPassportNumber() {
        return getResultHolder().getString(PREFIX + "PassportNumber");
    }

    @Nullable
    public String getNationality() {
        return getResultHolder().getString(PREFIX + "Nationality");
    }

    @Nullable
    public Date getDateOfBirth() {
        // Dates go through getDate rather than getString; the expiry date uses the key
        // "IKadExpiryDate".
        return getDate(PREFIX + "DateOfBirth");
    }

    @Nullable
    public String getSex() {
        return getResultHolder().getString(PREFIX + "Sex");
    }

    @Nullable
    public String getSector() {
        return getResultHolder().getString(PREFIX + "Sector");
    }

    @Nullable
    public String getEmployer() {
        return getResultHolder().getString(PREFIX + "Employer");
    }

    @Nullable
    public String getAddress() {
        // Address and faculty address are separate keys, and neither getter falls back to the
        // other.
        return getResultHolder().getString(PREFIX + "Address");
    }

    @Nullable
    public String getFacultyAddress() {
        return getResultHolder().getString(PREFIX + "FacultyAddress");
    }

    @Nullable
    public Date getExpiryDate() {
        return getDate(PREFIX + "ExpiryDate");
    }

    @Override
    @Nullable
    public Image getFaceImage() {
        // The base overload receives only the prefix; getFullDocumentImage below does the same.
        return getFaceImage(PREFIX);
    }

    @Override
    @Nullable
    public Image getFullDocumentImage() {
        return getFullDocumentImage(PREFIX);
    }
}
