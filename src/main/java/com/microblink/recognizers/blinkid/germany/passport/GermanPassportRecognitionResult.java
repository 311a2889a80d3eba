/*
 * Exposes a German Passport scan result read from the inherited result holder under keys made of
 * PREFIX plus a field name. Text fields come through getString, and the issue date comes through
 * the inherited getDate. The three images come through inherited helpers that take PREFIX.
 * Construction from a native context or a Parcel is passed whole to MRTDRecognitionResult, and
 * CREATOR ties the parcel path to the private constructor.
 */
package com.microblink.recognizers.blinkid.germany.passport;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of the German Passport recognizer. Fields are read from the result holder by key.
 */
public class GermanPassportRecognitionResult extends MRTDRecognitionResult implements FaceImageResult, FullDocumentImageResult, SignatureImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "GermanPassport";

    @Keep
    public GermanPassportRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    /**
     * Reads nothing itself, so the parcel layout is whatever the superclass writes and reads.
     */
    private GermanPassportRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Android rebuilds results through this creator; newArray only allocates an empty array of the
     * given size.
     */
    public static final Parcelable.Creator<GermanPassportRecognitionResult> CREATOR = new Parcelable.Creator<GermanPassportRecognitionResult>() {
        @Override
        public GermanPassportRecognitionResult createFromParcel(Parcel in) {
            return new GermanPassportRecognitionResult(in);
        }

        @Override
        public GermanPassportRecognitionResult[] newArray(int size) {
            return new GermanPassportRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "German Passport";
    }

    @Nullable
    public String getSurname() {
        // Looks up "GermanPassportSurname"; @Nullable marks that the holder may have no value. The
        // other text getters follow the same pattern with their own suffix.
        return getResultHolder().getString(PREFIX + "Surname");
    }

    @Nullable
    public String getName() {
        return getResultHolder().getString(PREFIX + "Name");
    }

    @Nullable
    public String getPlaceOfBirth() {
        return getResultHolder().getString(PREFIX + "PlaceOfBirth");
    }

    @Nullable
    public String getAuthority() {
        return getResultHolder().getString(PREFIX + "Authority");
    }

    @Nullable
    public Date getDateOfIssue() {
        // Uses the inherited getDate with the key "GermanPassportDateOfIssue" instead of a raw
        // holder read, so the value arrives as a Date.
        return getDate(PREFIX + "DateOfIssue");
    }

    @Override
    @Nullable
    public Image getFaceImage() {
        // Each image getter passes PREFIX so its image is found under this document's keys.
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
