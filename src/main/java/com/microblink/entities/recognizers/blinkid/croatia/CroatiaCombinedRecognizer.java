package com.microblink.entities.recognizers.blinkid.croatia;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.CombinedRecognizer;
import com.microblink.entities.recognizers.blinkid.CombinedResult;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureOptions;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureResult;
import com.microblink.entities.recognizers.blinkid.imageoptions.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.EncodeSignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.croatia.combined.CroatianIDCombinedRecognitionResult;
import com.microblink.recognizers.blinkid.croatia.combined.CroatianIDCombinedRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * Recognizer that scans both the front and the back side of Croatian ID cards and
 * combines the extracted data into a single result.
 */
@SuppressWarnings("unused")
public class CroatiaCombinedRecognizer
        extends
        BaseLegacyRecognizerWrapper<CroatianIDCombinedRecognizerSettings, CroatiaCombinedRecognizer.Result>
        implements CombinedRecognizer,

        DigitalSignatureOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions,
        EncodeSignatureImageOptions, FaceImageOptions, FullDocumentImageOptions,
        SignatureImageOptions, GlareDetectorOptions {

    /** This can be ignored */
    public static final Parcelable.Creator<CroatiaCombinedRecognizer> CREATOR =
            new RecognizerCreator();

    /**
     * Creates a copy of the Recognizer
     * @return copy of the recognizer
     */
    @Override
    public CroatiaCombinedRecognizer clone() {
        // The settings are cloned first, so the copy is built from its own settings object and not
        // from the original's.
        CroatianIDCombinedRecognizerSettings cloneSettings = recognizerSettings.clone();
        // The native recognizer is built from the cloned settings' native context, and the private
        // constructor wires the new Result to that recognizer's result context.
        return new CroatiaCombinedRecognizer(cloneSettings, nativeConstruct(cloneSettings.getNativeContext()));
    }
    
    /**
     * A read-only view over the native combined result. Every getter checks for a missing
     * recognition result and returns null, false or 0 instead of throwing.
     */
    public static final class Result
            extends
            BaseLegacyRecognizerWrapper.Result<CroatianIDCombinedRecognitionResult>
            implements Parcelable, CombinedResult,
            DigitalSignatureResult, CombinedFullDocumentImageResult,
            EncodedCombinedFullDocumentImageResult, EncodedFaceImageResult, EncodedSignatureImageResult,
            FaceImageResult, SignatureImageResult {

        /** This can be ignored */
        public static final Parcelable.Creator<CroatiaCombinedRecognizer.Result> CREATOR =
                new ResultCreator();

        /**
         * Wraps an existing native result context. The recognizer constructors and clone use it.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Restores a result from a parcel. -1 is passed where a native context would go, and the
         * fields are then filled by readFromParcel.
         */
        Result(Parcel in) {
            super(-1);
            readFromParcel(in);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // Wraps the context returned by nativeCopy for the current context, not the current
            // context itself.
            return new CroatiaCombinedRecognizer.Result(
                    nativeCopy(getNativeContext()));
        }

        @Nullable
        public final String getFirstName() {
            // A null return does not by itself show whether a recognition result exists. The same
            // check guards every getter below.
            return getRecognitionResult() != null ? getRecognitionResult().getFirstName() : null;
        }

        @Nullable
        public final String getLastName() {
            return getRecognitionResult() != null ? getRecognitionResult().getLastName() : null;
        }

        @Nullable
        public final String getIdentityCardNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getIdentityCardNumber() : null;
        }

        @Nullable
        public final String getSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
        }

        @Nullable
        public final String getCitizenship() {
            return getRecognitionResult() != null ? getRecognitionResult().getCitizenship() : null;
        }

        @Nullable
        public final Date getDateOfBirth() {
            // Dates come back as the library's Date type, not java.util.Date.
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        @Nullable
        public final Date getDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfExpiry() : null;
        }

        @Nullable
        public final boolean isDateOfExpiryPermanent() {
            // Also returns false when no result exists, so false cannot be read as a confirmed
            // expiring document.
            return getRecognitionResult() != null ? getRecognitionResult().isDateOfExpiryPermanent() : false;
        }

        @Nullable
        public final String getAddress() {
            return getRecognitionResult() != null ? getRecognitionResult().getAddress() : null;
        }

        @Nullable
        public final boolean isNonResident() {
            // Also returns false when no result exists, so false alone does not show the holder is
            // a resident.
            return getRecognitionResult() != null ? getRecognitionResult().isNonResident() : false;
        }

        @Nullable
        public final String getIssuingAuthority() {
            return getRecognitionResult() != null ? getRecognitionResult().getIssuingAuthority() : null;
        }

        @Nullable
        public final Date getDateOfIssue() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfIssue() : null;
        }

        @Nullable
        public final String getPersonalIdentificationNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getPersonalIdentificationNumber() : null;
        }

        public final boolean isMrzVerified() {
            // Also returns false when no result exists, so a false value does not by itself mean
            // verification failed.
            return getRecognitionResult() != null ? getRecognitionResult().isMrzVerified() : false;
        }

        @Nullable
        public final boolean isDocumentBilingual() {
            // Also returns false when no result exists.
            return getRecognitionResult() != null ? getRecognitionResult().isDocumentBilingual() : false;
        }

        @Override
        public final byte[] getEncodedFaceImage() {
            // Encoded bytes are read from the recognition result. Returns null when there is none.
            return getRecognitionResult() != null ? getRecognitionResult().getEncodedFaceImage() : null;
        }

        @Override
        public final byte[] getEncodedSignatureImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getEncodedSignatureImage() : null;
        }

        @Override
        public final byte[] getEncodedFrontFullDocumentImage() {
            // This getter reads the front side and the next one reads the back side. Either can be
            // null independently when no result exists.
            return getRecognitionResult() != null ? getRecognitionResult().getEncodedFrontFullDocumentImage() : null;
        }

        @Override
        public final byte[] getEncodedBackFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getEncodedBackFullDocumentImage() : null;
        }

        @Override
        public final boolean isDocumentDataMatch() {
            // Also returns false when no result exists, so callers cannot treat false as a
            // confirmed mismatch.
            return getRecognitionResult() != null ? getRecognitionResult().isDocumentDataMatch() : false;
        }

        @Override
        public final boolean isScanningFirstSideDone() {
            // Stays false until a recognition result exists.
            return getRecognitionResult() != null ? getRecognitionResult().isScanningFirstSideDone() : false;
        }

        public final String getTitle() {
            // Not an interface override like its neighbours; it is declared only on this Result.
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        @Override
        public final Image getFaceImage() {
            // Returns null when no recognition result exists.
            return getRecognitionResult() != null ? getRecognitionResult().getFaceImage() : null;
        }

        @Override
        public final Image getSignatureImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getSignatureImage() : null;
        }

        @Override
        public final Image getFullDocumentFrontImage() {
            // Front and back images are separate getters and each can be null on its own.
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentFrontImage() : null;
        }

        @Override
        public final Image getFullDocumentBackImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentBackImage() : null;
        }

        @Nullable
        @Override
        public final byte[] getDigitalSignature() {
            return getRecognitionResult() != null ? getRecognitionResult().getDigitalSignature() : null;
        }

        @Nullable
        @Override
        public final int getDigitalSignatureVersion() {
            // Returns 0 when no recognition result exists, because the return type is a primitive
            // int.
            return getRecognitionResult() != null ? getRecognitionResult().getDigitalSignatureVersion() : 0;
        }
    }

    /** This can be ignored */
    public static final class RecognizerCreator
            implements Parcelable.Creator<CroatiaCombinedRecognizer> {

        @Override
        public final CroatiaCombinedRecognizer createFromParcel(Parcel in) {
            // settings are read first; the native recognizer is constructed from them
            CroatianIDCombinedRecognizerSettings settings = in.readParcelable(CroatianIDCombinedRecognizerSettings.class.getClassLoader());
            // The remaining parcel is handed to the recognizer constructor together with the
            // settings that were read from it.
            return new CroatiaCombinedRecognizer(
                    in,
                    settings,
                    nativeConstruct(settings.getNativeContext())
            );
        }

        @Override
        public final CroatiaCombinedRecognizer[] newArray(int size) {
            // Required by Parcelable.Creator to allocate typed arrays. Elements start as null.
            return new CroatiaCombinedRecognizer[size];
        }
    }

    /** This can be ignored. */
    private static final class ResultCreator implements
            Parcelable.Creator<CroatiaCombinedRecognizer.Result> {

        /**
         * Private, so only Result.CREATOR holds an instance.
         */
        private ResultCreator() {
        }

        @Override
        public final CroatiaCombinedRecognizer.Result createFromParcel(Parcel in) {
            // Delegates to the parcel constructor, which restores fields via readFromParcel.
            return new CroatiaCombinedRecognizer.Result(in);
        }

        @Override
        public final CroatiaCombinedRecognizer.Result[] newArray(int size) {
            return new CroatiaCombinedRecognizer.Result[size];
        }
    }

    /**
     * Used by RecognizerCreator. nativeContext must already exist, because the Result is built
     * from nativeGetNativeResultContext(nativeContext).
     */
    CroatiaCombinedRecognizer(Parcel parcel, CroatianIDCombinedRecognizerSettings settings, long nativeContext) {
        super(nativeContext, settings, new CroatiaCombinedRecognizer.Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Create a new instance of {@link CroatiaCombinedRecognizer}.
     */
    public CroatiaCombinedRecognizer() {
        // Starts from default settings, and the native recognizer is built from them.
        this(new CroatianIDCombinedRecognizerSettings());
    }

    private CroatiaCombinedRecognizer(CroatianIDCombinedRecognizerSettings settings) {
        // nativeConstruct runs before delegating, so the two-argument constructor always receives
        // a live native context.
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    private CroatiaCombinedRecognizer(CroatianIDCombinedRecognizerSettings settings,
                             long nativeContext) {
        // The Result wraps the native recognizer's result context, so the native recognizer must
        // be constructed before the Result.
        super(settings, new CroatiaCombinedRecognizer.Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    @Override
    public CombinedResult getCombinedResult() {
        // Returns the same object as getResult(), exposed through the CombinedResult interface.
        return getResult();
    }

    /**
     * @param returnFaceImage Should face image of the person be extracted from the document.
     *                    If set to <code>true</code>, subimage of document image containing
     *                    only the image of face of person will be extracted from the document.
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // This setter and the other option accessors below delegate to recognizerSettings. The
        // recognizer keeps no separate copy of these flags.
        recognizerSettings.setReturnFaceImage(returnFaceImage);
    }

    /**
     * @return Whether face image will be extracted from the document.
     * @see #setReturnFaceImage(boolean)
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return recognizerSettings.shouldReturnFaceImage();
    }

    /**
     * @param encodeFaceImage If set to <code>true</code>,
     *                      face image (if present) will be encoded and placed into the
     *                      {@link CroatiaCombinedRecognizer.Result} object.
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        recognizerSettings.setEncodeFaceImage(encodeFaceImage);
    }

    /**
     * @return Whether face image will be encoded and placed into the
     * {@link CroatiaCombinedRecognizer.Result} object.
     * @see #setEncodeFaceImage(boolean)
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return recognizerSettings.shouldEncodeFaceImage();
    }

    /**
     * @param returnSignatureImage Should signature image
     *                             of the person be extracted from the document.
     *                             If set to <code>true</code>, subimage of document image
     *                             containing only the image of signature of person will be extracted
     *                             from the document.
     */
    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        recognizerSettings.setReturnSignatureImage(returnSignatureImage);
    }

    /**
     * @return Whether signature image will be extracted from the document.
     * @see #setReturnSignatureImage(boolean)
     */
    @Override
    public boolean shouldReturnSignatureImage() {
        return recognizerSettings.shouldReturnSignatureImage();
    }

    /**
     * @param encodeSignatureImage If set to <code>true</code>,
     *                          signature image (if present) will be encoded and placed into the
     *                          {@link CroatiaCombinedRecognizer.Result} object.
     */
    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        recognizerSettings.setEncodeSignatureImage(encodeSignatureImage);
    }

    /**
     * @return Whether signature image will be encoded and placed into the
     * {@link CroatiaCombinedRecognizer.Result} object.
     * @see #setEncodeSignatureImage(boolean)
     */
    @Override
    public boolean shouldEncodeSignatureImage() {
        return recognizerSettings.shouldEncodeSignatureImage();
    }

    /**
     * @param returnFullDocumentImage Should full document image be returned.
     *                                  If set to true, {@link CroatiaCombinedRecognizer.Result#getFullDocumentFrontImage()}
     *                                  and {@link CroatiaCombinedRecognizer.Result#getFullDocumentBackImage} will return
     *                                  full document image.
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        recognizerSettings.setReturnFullDocumentImage(returnFullDocumentImage);
    }

    /**
     * @return Whether full document image will be returned.
     * @see #setReturnFullDocumentImage(boolean)
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return recognizerSettings.shouldReturnFullDocumentImage();
    }

    /**
     * @param encodeFullDocumentImage Should encoded document images be
     *                             returned inside the scanning result.
     *                             If set to <code>true</code>, result will contain encoded document
     *                             front and/or back image.
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        recognizerSettings.setEncodeFullDocumentImage(encodeFullDocumentImage);
    }

    /**
     * @return Whether full document image will be encoded.
     * @see #setEncodeFullDocumentImage(boolean)
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return recognizerSettings.shouldEncodeFullDocumentImage();
    }

    /**
     * @param signResult Set to <code>true</code> to perform scan result signing.
     */
    @Override
    public void setSignResult(boolean signResult) {
        // Only updates recognizerSettings. Signature bytes are read through
        // Result#getDigitalSignature.
        recognizerSettings.setSignResult(signResult);
    }

    /**
     * @return Whether scanning results will be signed.
     * @see #setSignResult(boolean)
     */
    @Override
    public boolean shouldSignResult() {
        return recognizerSettings.shouldSignResult();
    }

    /**
     * @param detectGlare Set to <code>true</code> to perform glare detection on document images.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        recognizerSettings.setDetectGlare(detectGlare);
    }

    /**
     * @return Whether glare detection is performed on document images.
     * @see #setDetectGlare(boolean)
     */
    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }
}
