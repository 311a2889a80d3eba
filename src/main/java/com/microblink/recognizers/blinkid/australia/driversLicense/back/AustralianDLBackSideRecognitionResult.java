/*
 * Exposes one Australian driver's licence back side result that the native engine produced. Each
 * getter puts PREFIX before a field name and reads that key through the base class's result
 * holder, so text comes back as a String, dates as a Date taken from a DateResult, and the full
 * document image as an Image or null. Parcelling is done by the base class, which serializes the
 * native result to bytes, and CREATOR rebuilds it.
 */
package com.microblink.recognizers.blinkid.australia.driversLicense.back;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of the Australian DL Back Side recognizer. Fields are read from the result holder by key.
 */
public class AustralianDLBackSideRecognitionResult extends BaseRecognitionResult implements FullDocumentImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "AustralianDLBackSide";

    @Keep
    public AustralianDLBackSideRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private AustralianDLBackSideRecognitionResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<AustralianDLBackSideRecognitionResult> CREATOR = new Parcelable.Creator<AustralianDLBackSideRecognitionResult>() {
        @Override
        public AustralianDLBackSideRecognitionResult createFromParcel(Parcel in) {
            return new AustralianDLBackSideRecognitionResult(in);
        }

        @Override
        public AustralianDLBackSideRecognitionResult[] newArray(int size) {
            return new AustralianDLBackSideRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Australian DL Back Side";
    }

    @Nullable
    public String getLicenceNumber() {
        // Reads the key "AustralianDLBackSideLicenceNumber" and returns null when the native
        // result holds no text under it.
        return getResultHolder().getString(PREFIX + "LicenceNumber");
    }

    @Nullable
    public String getLastName() {
        return getResultHolder().getString(PREFIX + "LastName");
    }

    @Nullable
    public String getAddress() {
        return getResultHolder().getString(PREFIX + "Address");
    }

    @Nullable
    public Date getDateOfExpiry() {
        return getDate(PREFIX + "DateOfExpiry");
    }

    @Override
    @Nullable
    public Image getFullDocumentImage() {
        return getFullDocumentImage(PREFIX);
    }
}
