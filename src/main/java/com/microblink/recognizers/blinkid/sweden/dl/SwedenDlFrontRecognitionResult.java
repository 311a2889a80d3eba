/*
 * Exposes what the Sweden Dl Front recognizer produced: three text fields for the licence and
 * holder, three dates, issuing agency, reference number, categories, and face, signature and full
 * document images. Each text value is read from the inherited result holder under a key made of
 * PREFIX plus the field name. Dates go through the inherited getDate, and images go through
 * inherited overloads that take only the prefix. The two constructors pass straight to
 * BaseRecognitionResult, and CREATOR rebuilds instances from a Parcel through the private one.
 */
package com.microblink.recognizers.blinkid.sweden.dl;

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
 * Result of the Sweden Dl Front recognizer. Fields are read from the result holder by key.
 */
public class SwedenDlFrontRecognitionResult extends BaseRecognitionResult implements FaceImageResult, FullDocumentImageResult, SignatureImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "SwedenDlFront";

    @Keep
    public SwedenDlFrontRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private SwedenDlFrontRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Android's Parcelable contract needs this public static CREATOR; createFromParcel uses the
     * private constructor, so the superclass does all the reading.
     */
    public static final Parcelable.Creator<SwedenDlFrontRecognitionResult> CREATOR = new Parcelable.Creator<SwedenDlFrontRecognitionResult>() {
        @Override
        public SwedenDlFrontRecognitionResult createFromParcel(Parcel in) {
            return new SwedenDlFrontRecognitionResult(in);
        }

        @Override
        public SwedenDlFrontRecognitionResult[] newArray(int size) {
            return new SwedenDlFrontRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Sweden Dl Front";
    }

    @Nullable
    public String getLicenceNumber() {
        // The key is the prefix joined to the field name, for example "SwedenDlFront" +
        // "LicenceNumber" gives "SwedenDlFrontLicenceNumber"; the result is marked @Nullable, so
        // callers must handle null.
        return getResultHolder().getString(PREFIX + "LicenceNumber");
    }

    @Nullable
    public String getSurname() {
        return getResultHolder().getString(PREFIX + "Surname");
    }

    @Nullable
    public String getName() {
        return getResultHolder().getString(PREFIX + "Name");
    }

    @Nullable
    public Date getDateOfBirth() {
        // Dates use the inherited getDate with the same prefixed key scheme, here
        // "SwedenDlFrontDateOfBirth", rather than a raw string from the holder.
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

    @Nullable
    public String getIssuingAgency() {
        return getResultHolder().getString(PREFIX + "IssuingAgency");
    }

    @Nullable
    public String getReferenceNumber() {
        return getResultHolder().getString(PREFIX + "ReferenceNumber");
    }

    @Nullable
    public String getLicenceCategories() {
        return getResultHolder().getString(PREFIX + "LicenceCategories");
    }

    @Override
    @Nullable
    public Image getFaceImage() {
        // Only the prefix is passed; the inherited overload builds the image key from it, so all
        // three images share the "SwedenDlFront" namespace.
        return getFaceImage(PREFIX);
    }

    @Override
    @Nullable
    public Image getFullDocumentImage() {
        return getFullDocumentImage(PREFIX);
    }

    @Override
    @Nullable
    public Image getSignatureImage() {
        return getSignatureImage(PREFIX);
    }
}
