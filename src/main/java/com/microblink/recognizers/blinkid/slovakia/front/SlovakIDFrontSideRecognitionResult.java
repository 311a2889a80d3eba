/*
 * Turns the values found on the front side of a Slovak ID into typed getters over the result
 * holder inherited from BaseRecognitionResult. Every field key is PREFIX plus a field name, so
 * getDocumentNumber reads "SlovakIDFrontSideDocumentNumber". Seven fields come back as strings;
 * three, the dates of birth, issue and expiry, go through getDate to come back as Date objects.
 * The face, signature and full-document images are each fetched by passing PREFIX alone to an
 * inherited helper of matching name. Both constructors only pass their arguments to the
 * superclass.
 */
package com.microblink.recognizers.blinkid.slovakia.front;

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
 * Result of the Slovak ID Front Side recognizer. Fields are read from the result holder by key.
 */
public class SlovakIDFrontSideRecognitionResult extends BaseRecognitionResult implements FaceImageResult, FullDocumentImageResult, SignatureImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "SlovakIDFrontSide";

    @Keep
    public SlovakIDFrontSideRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private SlovakIDFrontSideRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Lets Android rebuild the result from a Parcel; all reading is done by the superclass
     * constructor.
     */
    public static final Parcelable.Creator<SlovakIDFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<SlovakIDFrontSideRecognitionResult>() {
        @Override
        public SlovakIDFrontSideRecognitionResult createFromParcel(Parcel in) {
            return new SlovakIDFrontSideRecognitionResult(in);
        }

        @Override
        public SlovakIDFrontSideRecognitionResult[] newArray(int size) {
            return new SlovakIDFrontSideRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Slovak ID Front Side";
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
    public String getDocumentNumber() {
        return getResultHolder().getString(PREFIX + "DocumentNumber");
    }

    @Nullable
    public String getSex() {
        return getResultHolder().getString(PREFIX + "Sex");
    }

    @Nullable
    public String getNationality() {
        return getResultHolder().getString(PREFIX + "Nationality");
    }

    @Nullable
    public String getIssuedBy() {
        return getResultHolder().getString(PREFIX + "IssuedBy");
    }

    @Nullable
    public String getPersonalNumber() {
        return getResultHolder().getString(PREFIX + "PersonalNumber");
    }

    /**
     * The three date getters use getDate rather than getString, so each key yields a Date instead
     * of text.
     */
    @Nullable
    public Date getDateOfBirth() {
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

    @Override
    @Nullable
    public Image getFaceImage() {
        return getFaceImage(PREFIX);
    }

    /**
     * Implements SignatureImageResult by the same PREFIX lookup used for the face and
     * full-document images.
     */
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
