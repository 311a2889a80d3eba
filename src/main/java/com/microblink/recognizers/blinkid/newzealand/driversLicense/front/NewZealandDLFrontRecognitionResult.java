/*
 * Provides the fields and images of a New Zealand driver's licence front side as typed getters
 * over the base class's result holder. Each getter joins PREFIX with a field name to form its key.
 * It then reads a string, a Date through getDate, the donor flag as a boolean, or an image through
 * the base-class overloads that take the prefix. Parcelling is left to the base class through the
 * private constructor and CREATOR.
 */
package com.microblink.recognizers.blinkid.newzealand.driversLicense.front;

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
 * Result of the New Zealand DL Front recognizer. Fields are read from the result holder by key.
 */
public class NewZealandDLFrontRecognitionResult extends BaseRecognitionResult implements FaceImageResult, FullDocumentImageResult, SignatureImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "NewZealandDLFront";

    @Keep
    public NewZealandDLFrontRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    /**
     * Reads nothing itself; all state comes back through the base class.
     */
    private NewZealandDLFrontRecognitionResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<NewZealandDLFrontRecognitionResult> CREATOR = new Parcelable.Creator<NewZealandDLFrontRecognitionResult>() {
        @Override
        public NewZealandDLFrontRecognitionResult createFromParcel(Parcel in) {
            return new NewZealandDLFrontRecognitionResult(in);
        }

        @Override
        public NewZealandDLFrontRecognitionResult[] newArray(int size) {
            return new NewZealandDLFrontRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        // Returns a fixed label, the same for every instance.
        return "New Zealand DL Front";
    }

    @Nullable
    public String getSurname() {
        // The key here is "NewZealandDLFrontSurname". Each string getter returns the holder's
        // value for its key, which may be null.
        return getResultHolder().getString(PREFIX + "Surname");
    }

    @Nullable
    public String getFirstNames() {
        return getResultHolder().getString(PREFIX + "FirstNames");
    }

    @Nullable
    public Date getDateOfBirth() {
        // The date of birth, issue date and expiry date are each read as a Date through getDate
        // under their own keys.
        return getDate(PREFIX + "DateOfBirth");
    }

    @Nullable
    public Date getIssueDate() {
        return getDate(PREFIX + "IssueDate");
    }

    @Nullable
    public Date getExpiryDate() {
        return getDate(PREFIX + "ExpiryDate");
    }

    @Nullable
    public String getLicenseNumber() {
        return getResultHolder().getString(PREFIX + "LicenseNumber");
    }

    @Nullable
    public String getCardVersion() {
        return getResultHolder().getString(PREFIX + "CardVersion");
    }

    public boolean getDonorIndicator() {
        return getResultHolder().getBoolean(PREFIX + "DonorIndicator");
    }

    @Nullable
    public String getAddress() {
        return getResultHolder().getString(PREFIX + "Address");
    }

    @Override
    @Nullable
    public Image getFaceImage() {
        return getFaceImage(PREFIX);
    }

    @Override
    @Nullable
    public Image getSignatureImage() {
        // This result also implements SignatureImageResult, so it has a third image getter. Like
        // the others, it passes only the prefix to the base-class overload.
        return getSignatureImage(PREFIX);
    }

    @Override
    @Nullable
    public Image getFullDocumentImage() {
        return getFullDocumentImage(PREFIX);
    }
}
