/*
 * Gives read access to the merged result of scanning both sides of a Serbian identity card. Every
 * getter is a key lookup. Text fields, dates and the MRZ flag sit under the combined prefix,
 * images under the front or back side prefix, and the two progress flags under bare keys. The
 * digital signature getters pass through to the base class, so values go from the result holder to
 * the caller with no processing here.
 */
package com.microblink.recognizers.blinkid.serbia.combined;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.CombinedResult;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureResult;
import com.microblink.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of the Serbian ID Combined recognizer. Fields are read from the result holder by key.
 */
public class SerbianIDCombinedRecognitionResult extends BaseRecognitionResult implements CombinedResult, DigitalSignatureResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult, EncodedFaceImageResult, EncodedSignatureImageResult, FaceImageResult, SignatureImageResult {

    /** The images of each side are kept under that side's prefix. */
    private static final String FRONT = "SerbianIDFront";
    /**
     * Only the full document image is read under the back-side prefix. Face and signature images
     * come from FRONT alone.
     */
    private static final String BACK = "SerbianIDBack";
    /**
     * Prefix for text fields, dates and the MRZ flag. For example, getDateOfBirth reads the key
     * SerbianIDCombinedDateOfBirth.
     */
    private static final String PREFIX = "SerbianIDCombined";

    /**
     * Keep stops code shrinking from removing or renaming this constructor. Its arguments pass
     * unchanged to the base result.
     */
    @Keep
    public SerbianIDCombinedRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private SerbianIDCombinedRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Android unmarshals Parcelables through this public static field. createFromParcel delegates
     * to the private parcel constructor, and newArray returns an array of nulls of the requested
     * length.
     */
    public static final Parcelable.Creator<SerbianIDCombinedRecognitionResult> CREATOR = new Parcelable.Creator<SerbianIDCombinedRecognitionResult>() {
        @Override
        public SerbianIDCombinedRecognitionResult createFromParcel(Parcel in) {
            return new SerbianIDCombinedRecognitionResult(in);
        }

        @Override
        public SerbianIDCombinedRecognitionResult[] newArray(int size) {
            return new SerbianIDCombinedRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Serbian ID Combined";
    }

    /**
     * The getters marked Nullable may return null, so callers must check before use. The key here
     * is SerbianIDCombinedIdentityCardNumber.
     */
    @Nullable
    public String getIdentityCardNumber() {
        return getResultHolder().getString(PREFIX + "IdentityCardNumber");
    }

    /**
     * Dates go through the inherited getDate rather than getString, with the same prefixed key
     * scheme.
     */
    @Nullable
    public Date getDateOfExpiry() {
        return getDate(PREFIX + "DateOfExpiry");
    }

    @Nullable
    public Date getDateOfIssue() {
        return getDate(PREFIX + "DateOfIssue");
    }

    @Nullable
    public Date getDateOfBirth() {
        return getDate(PREFIX + "DateOfBirth");
    }

    @Nullable
    public String getJmbg() {
        return getResultHolder().getString(PREFIX + "Jmbg");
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
    public String getNationality() {
        return getResultHolder().getString(PREFIX + "Nationality");
    }

    @Nullable
    public String getIssuer() {
        return getResultHolder().getString(PREFIX + "Issuer");
    }

    @Nullable
    public String getSex() {
        return getResultHolder().getString(PREFIX + "Sex");
    }

    /**
     * Returns a primitive boolean, so unlike the Nullable getters it cannot yield null.
     */
    public boolean isMrzVerified() {
        return getResultHolder().getBoolean(PREFIX + "MrzVerified");
    }

    /**
     * Encoded image getters use the same prefixes as the Image getters below, so front face and
     * signature bytes are read under SerbianIDFront.
     */
    @Override
    public byte[] getEncodedFaceImage() {
        return getEncodedFaceImage(FRONT);
    }

    @Override
    public byte[] getEncodedSignatureImage() {
        return getEncodedSignatureImage(FRONT);
    }

    @Override
    public byte[] getEncodedFrontFullDocumentImage() {
        return getEncodedFullDocumentImage(FRONT);
    }

    @Override
    public byte[] getEncodedBackFullDocumentImage() {
        return getEncodedFullDocumentImage(BACK);
    }

    /**
     * These two flags use bare keys with no prefix, unlike every other field read in this class.
     */
    @Override
    public boolean isDocumentDataMatch() {
        return getResultHolder().getBoolean("documentBothSidesMatch");
    }

    @Override
    public boolean isScanningFirstSideDone() {
        return getResultHolder().getBoolean("scanningFirstSideDone");
    }

    @Override
    @Nullable
    public Image getFaceImage() {
        return getFaceImage(FRONT);
    }

    @Override
    @Nullable
    public Image getSignatureImage() {
        return getSignatureImage(FRONT);
    }

    @Override
    @Nullable
    public Image getFullDocumentFrontImage() {
        return getFullDocumentImage(FRONT);
    }

    @Override
    @Nullable
    public Image getFullDocumentBackImage() {
        return getFullDocumentImage(BACK);
    }

    /**
     * Adapts the base class's signature accessors to the DigitalSignatureResult method names,
     * adding no logic of its own.
     */
    @Override
    @Nullable
    public byte[] getDigitalSignature() {
        return super.getSignature();
    }

    @Override
    public int getDigitalSignatureVersion() {
        return super.getSignatureVersion();
    }
}
