package com.microblink.recognizers.blinkid.jordan.combined;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.CombinedResult;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureResult;
import com.microblink.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

/**
 * Result of the Jordan ID combined recognizer.
 * <p>
 * Holds data gathered from scanning both sides of the document.
 */
public class JordanIDCombinedRecognitionResult extends BaseRecognitionResult implements CombinedResult, DigitalSignatureResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult, EncodedFaceImageResult, FaceImageResult {

    /**
     * @return Document number.
     */
    @Nullable
    public String getDocumentNumber() {
        // Every field is read from the result holder by an exact string key. Renaming a key here
        // breaks that field unless whatever fills the holder uses the new name too.
        return getResultHolder().getString("JordanCombinedIDDocumentNumber");
    }

    /**
     * true if the MRZ has been verified, false otherwise
     */
    public boolean isMrzVerified() {
        return getResultHolder().getBoolean("JordanCombinedIDMrtdVerified");
    }

    /**
     * @return national number
     */
    @Nullable
    public String getNationalNumber() { return getResultHolder().getString("JordanCombinedNationalNumber"); }

    /**
     * @return the name
     */
    @Nullable
    public String getName() {
        return getResultHolder().getString("JordanCombinedIDName");
    }

    /**
     * @return the sex
     */
    @Nullable
    public String getSex() {
        return getResultHolder().getString("JordanCombinedIDSex");
    }

    /**
     * @return Date of birth. Can be null if unavailable or not read.
     */
    @Nullable
    public Date getDateOfBirth() {
        // A missing entry gives null. The cast throws at runtime if something other than a
        // DateResult is stored under this key.
        DateResult dr = (DateResult) getResultHolder().getObject("JordanCombinedIDDateOfBirth");
        return dr != null ? dr.getDate() : null;
    }

    /**
     * @return Date of expiry. Can be null if not available or not read.
     */
    @Nullable
    public Date getDateOfExpiry() {
        // Same handling as date of birth: null when no DateResult is stored for expiry.
        DateResult dr = (DateResult) getResultHolder().getObject("JordanCombinedIDDateOfExpiry");
        return dr != null ? dr.getDate() : null;
    }

    /**
     * @return Nationality.
     */
    @Nullable
    public String getNationality() {
        return getResultHolder().getString("JordanCombinedIDNationality");
    }

    /**
     * @return Issuer.
     */
    @Nullable
    public String getIssuer() {
        return getResultHolder().getString("JordanCombinedIDIssuer");
    }

    /**
     * true if data from both sides of the document match, false otherwise
     */
    @Override
    public boolean isDocumentDataMatch() {
        // Unlike the field keys above, these three flag keys carry no Jordan prefix.
        return getResultHolder().getBoolean("documentBothSidesMatch");
    }

    /**
     * True if scanning of first side has been successfully finished
     */
    @Override
    public boolean isScanningFirstSideDone() {
        return getResultHolder().getBoolean("scanningFirstSideDone");
    }

    @Override
    public String getTitle() {
        return "Jordan ID Combined";
    }

    /**
     * @return Face image from the front side of the document.
     */
    @Override
    public Image getFaceImage() {
        // The face is read only from the front-side entries, under the "JordanIDFront" prefix.
        return getFaceImage("JordanIDFront");
    }

    @Override
    public byte[] getEncodedFaceImage() {
        return getEncodedFaceImage("JordanIDFront");
    }

    @Override
    public byte[] getEncodedFrontFullDocumentImage() {
        return getEncodedFullDocumentImage("JordanIDFront");
    }

    /**
     * "JordanIDBack" must equal JordanIDBackRecognitionResult.prefix, so that both classes read
     * the same back-side images.
     */
    @Override
    public byte[] getEncodedBackFullDocumentImage() {
        return getEncodedFullDocumentImage("JordanIDBack");
    }

    @Override
    public Image getFullDocumentFrontImage() {
        return getFullDocumentImage("JordanIDFront");
    }

    @Override
    public Image getFullDocumentBackImage() {
        return getFullDocumentImage("JordanIDBack");
    }

    @Keep
    public JordanIDCombinedRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private JordanIDCombinedRecognitionResult(Parcel parcel) {
        super(parcel);
    }

    public static final Parcelable.Creator<JordanIDCombinedRecognitionResult> CREATOR = new Parcelable.Creator<JordanIDCombinedRecognitionResult>() {
        public JordanIDCombinedRecognitionResult createFromParcel(Parcel parcel) {
            return new JordanIDCombinedRecognitionResult(parcel);
        }

        public JordanIDCombinedRecognitionResult[] newArray(int i) {
            return new JordanIDCombinedRecognitionResult[i];
        }
    };

    /**
     * Signature data comes from the base result. These two methods only expose it under the
     * DigitalSignatureResult names.
     */
    @Override
    @Nullable
    public byte[] getDigitalSignature() {
        return super.getSignature();
    }

    @Override
    @Nullable
    public int getDigitalSignatureVersion() {
        return super.getSignatureVersion();
    }

}
