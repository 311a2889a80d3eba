/*
 * Exposes one Australian driver's licence front side result from the native engine. Name, licence
 * type, licence number and address come back as text, birth and expiry as Dates, and face,
 * signature and full document images as Images. Each getter builds a key from PREFIX plus a field
 * name and reads it through the base class's result holder or its date and image helpers.
 * Parcelling is done by the base class's byte serialization of the native result.
 */
package com.microblink.recognizers.blinkid.australia.driversLicense.front;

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
 * Result of the Australian DL Front Side recognizer. Fields are read from the result holder by key.
 */
public class AustralianDLFrontSideRecognitionResult extends BaseRecognitionResult implements FaceImageResult, FullDocumentImageResult, SignatureImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "AustralianDLFrontSide";

    @Keep
    public AustralianDLFrontSideRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private AustralianDLFrontSideRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Rebuilds a result from bytes that the base writeToParcel wrote. The private constructor
     * makes a new native result and deserializes those bytes into it.
     */
    public static final Parcelable.Creator<AustralianDLFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<AustralianDLFrontSideRecognitionResult>() {
        @Override
        public AustralianDLFrontSideRecognitionResult createFromParcel(Parcel in) {
            return new AustralianDLFrontSideRecognitionResult(in);
        }

        @Override
        public AustralianDLFrontSideRecognitionResult[] newArray(int size) {
            return new AustralianDLFrontSideRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Australian DL Front Side";
    }

    @Nullable
    public String getName() {
        return getResultHolder().getString(PREFIX + "Name");
    }

    @Nullable
    public String getLicenceType() {
        return getResultHolder().getString(PREFIX + "LicenceType");
    }

    @Nullable
    public String getLicenceNumber() {
        return getResultHolder().getString(PREFIX + "LicenceNumber");
    }

    @Nullable
    public String getAddress() {
        return getResultHolder().getString(PREFIX + "Address");
    }

    @Nullable
    public Date getDateOfBirth() {
        // getDate casts the holder's object to DateResult and unwraps it. It returns null when
        // nothing is stored under "AustralianDLFrontSideDateOfBirth".
        return getDate(PREFIX + "DateOfBirth");
    }

    @Nullable
    public Date getDateOfExpiry() {
        return getDate(PREFIX + "DateOfExpiry");
    }

    @Override
    @Nullable
    public Image getFaceImage() {
        // The base helper reads the key "AustralianDLFrontSideFaceImage". A native image handle of
        // 0 gives null, and any other handle is wrapped in an Image built with this result.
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
