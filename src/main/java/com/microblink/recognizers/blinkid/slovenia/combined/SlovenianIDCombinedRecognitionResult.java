/*
 * Exposes the merged result of scanning both sides of a Slovenian identity card. Text fields,
 * dates and the MRZ check are read under a combined prefix, images under a per-side prefix, and
 * the two progress flags under fixed keys with no prefix. Image getters come in decoded and
 * encoded forms, both chosen by side prefix. The digital signature and its version come straight
 * from the superclass.
 */
package com.microblink.recognizers.blinkid.slovenia.combined;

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
 * Result of the Slovenian ID Combined recognizer. Fields are read from the result holder by key.
 */
public class SlovenianIDCombinedRecognitionResult extends BaseRecognitionResult implements CombinedResult, DigitalSignatureResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult, EncodedFaceImageResult, EncodedSignatureImageResult, FaceImageResult, SignatureImageResult {

    /** The images of each side are kept under that side's prefix. */
    private static final String FRONT = "SlovenianIDFront";
    /**
     * BACK is used only for the back full-document image, decoded or encoded; face and signature
     * images come from the front side.
     */
    private static final String BACK = "SlovenianIDBack";
    /**
     * Every text field, date and the MRZ flag use this prefix, so the first-name key reads
     * "SlovenianIDCombinedFirstName".
     */
    private static final String PREFIX = "SlovenianIDCombined";

    @Keep
    public SlovenianIDCombinedRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        // @Keep tells code shrinkers to leave this constructor in place; all three arguments pass
        // unchanged to the superclass.
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private SlovenianIDCombinedRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Android's Parcelable contract finds this static CREATOR by name; createFromParcel hands the
     * parcel to the private constructor.
     */
    public static final Parcelable.Creator<SlovenianIDCombinedRecognitionResult> CREATOR = new Parcelable.Creator<SlovenianIDCombinedRecognitionResult>() {
        @Override
        public SlovenianIDCombinedRecognitionResult createFromParcel(Parcel in) {
            return new SlovenianIDCombinedRecognitionResult(in);
        }

        @Override
        public SlovenianIDCombinedRecognitionResult[] newArray(int size) {
            return new SlovenianIDCombinedRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Slovenian ID Combined";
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
    public String getIdentityCardNumber() {
        return getResultHolder().getString(PREFIX + "IdentityCardNumber");
    }

    @Nullable
    public String getSex() {
        return getResultHolder().getString(PREFIX + "Sex");
    }

    @Nullable
    public String getCitizenship() {
        return getResultHolder().getString(PREFIX + "Citizenship");
    }

    @Nullable
    public Date getDateOfBirth() {
        // Dates go through the inherited getDate with the full key instead of through getString.
        return getDate(PREFIX + "DateOfBirth");
    }

    @Nullable
    public Date getDateOfExpiry() {
        return getDate(PREFIX + "DateOfExpiry");
    }

    @Nullable
    public String getAddress() {
        return getResultHolder().getString(PREFIX + "Address");
    }

    @Nullable
    public String getIssuingAuthority() {
        return getResultHolder().getString(PREFIX + "IssuingAuthority");
    }

    @Nullable
    public Date getDateOfIssue() {
        return getDate(PREFIX + "DateOfIssue");
    }

    @Nullable
    public String getPersonalIdentificationNumber() {
        return getResultHolder().getString(PREFIX + "PersonalIdentificationNumber");
    }

    public boolean isMrzVerified() {
        // Unlike the image getters, this flag is read under the combined prefix, not under a side
        // prefix.
        return getResultHolder().getBoolean(PREFIX + "MrzVerified");
    }

    @Override
    public byte[] getEncodedFaceImage() {
        // The face and signature images, encoded or not, are read from the front side's keys only.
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

    @Override
    public boolean isDocumentDataMatch() {
        // Both progress flags use fixed keys without any prefix, unlike every other field in this
        // class.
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
        // The front and back full-document images differ only in the prefix passed, FRONT or BACK.
        return getFullDocumentImage(FRONT);
    }

    @Override
    @Nullable
    public Image getFullDocumentBackImage() {
        return getFullDocumentImage(BACK);
    }

    @Override
    @Nullable
    public byte[] getDigitalSignature() {
        // Delegates to the superclass signature accessors, so this class adds no key of its own
        // for the signature.
        return super.getSignature();
    }

    @Override
    public int getDigitalSignatureVersion() {
        return super.getSignatureVersion();
    }
}
