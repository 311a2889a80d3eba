/*
 * Exposes what a native recognizer read from the front of a Malaysian driving licence as typed,
 * nullable getters. Text fields are looked up in the base class's result holder under keys made by
 * appending a field name to "MalaysianDLFront". The two validity dates go through the base getDate
 * helper, and the face and full document images go through base helpers that are given the prefix
 * alone. Instances come from a native handle through the kept constructor or from a Parcel through
 * CREATOR, and both pass their input to the base class.
 */
package com.microblink.recognizers.blinkid.malaysia.dl.front;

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
 * Result of the Malaysian DL Front recognizer. Fields are read from the result holder by key.
 */
public class MalaysianDLFrontRecognitionResult extends BaseRecognitionResult implements FaceImageResult, FullDocumentImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "MalaysianDLFront";

    @Keep
    public MalaysianDLFrontRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private MalaysianDLFrontRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Android finds CREATOR by name when unparcelling; it calls the private Parcel constructor.
     */
    public static final Parcelable.Creator<MalaysianDLFrontRecognitionResult> CREATOR = new Parcelable.Creator<MalaysianDLFrontRecognitionResult>() {
        @Override
        public MalaysianDLFrontRecognitionResult createFromParcel(Parcel in) {
            return new MalaysianDLFrontRecognitionResult(in);
        }

        @Override
        public MalaysianDLFrontRecognitionResult[] newArray(int size) {
            return new MalaysianDLFrontRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Malaysian DL Front";
    }

    @Nullable
    public String getIdentityNumber() {
        // The key here is "MalaysianDLFrontIdentityNumber"; every text getter below builds its key
        // the same way.
        return getResultHolder().getString(PREFIX + "IdentityNumber");
    }

    @Nullable
    public String getName() {
        return getResultHolder().getString(PREFIX + "Name");
    }

    @Nullable
    public String getNationality() {
        return getResultHolder().getString(PREFIX + "Nationality");
    }

    @Nullable
    public String getDlClass() {
        return getResultHolder().getString(PREFIX + "DlClass");
    }

    @Nullable
    public Date getValidFrom() {
        // Both validity dates use getDate rather than getString, under keys ending in ValidFrom
        // and ValidUntil.
        return getDate(PREFIX + "ValidFrom");
    }

    @Nullable
    public Date getValidUntil() {
        return getDate(PREFIX + "ValidUntil");
    }

    @Nullable
    public String getFullAddress() {
        // The full address and its zip code, street, city and state parts are read from separate
        // keys; nothing here splits or joins them.
        return getResultHolder().getString(PREFIX + "FullAddress");
    }

    @Nullable
    public String getZipCode() {
        return getResultHolder().getString(PREFIX + "ZipCode");
    }

    @Nullable
    public String getStreet() {
        return getResultHolder().getString(PREFIX + "Street");
    }

    @Nullable
    public String getCity() {
        return getResultHolder().getString(PREFIX + "City");
    }

    @Nullable
    public String getState() {
        return getResultHolder().getString(PREFIX + "State");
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
