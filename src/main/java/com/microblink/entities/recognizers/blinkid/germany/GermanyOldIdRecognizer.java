/*
 * Wraps a legacy recognizer for the front of older German identity cards, whose Result also
 * exposes machine-readable-zone fields through MRTDResult. Construction links three native handles
 * in a fixed order: the settings' native context produces the recognizer context through
 * nativeConstruct, which produces the result context through nativeGetNativeResultContext, which
 * backs the Result given to the base class. Setters and queries forward to the shared
 * recognizerSettings. Result getters read a legacy recognition result and fall back to null, or to
 * false for the two MRZ status checks, when no result is held. Parcelling and cloning rebuild the
 * native recognizer from settings rather than reusing an existing handle.
 */
package com.microblink.entities.recognizers.blinkid.germany;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.entities.settings.image.FullDocumentImageExtensionOptions;
import com.microblink.entities.settings.image.ImageExtensionFactors;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.germany.old.front.GermanOldIDRecognitionResult;
import com.microblink.recognizers.blinkid.germany.old.front.GermanOldIDRecognizerSettings;
import com.microblink.recognizers.blinkid.mrtd.MRTDResult;
import com.microblink.results.date.Date;
import com.microblink.results.ocr.OcrResult;

/**
 * GermanyOldIdRecognizer is extension of {@link BaseLegacyRecognizerWrapper} which can recognize
 * front side of old german identification card.
 * <p/>
 * In addition to returning text it can also return {@link com.microblink.image.Image},
 * which can be controlled using {@link FullDocumentImageOptions}, {@link FaceImageOptions}
 * and {@link SignatureImageOptions}.
 */
public class GermanyOldIdRecognizer extends BaseLegacyRecognizerWrapper<GermanOldIDRecognizerSettings, GermanyOldIdRecognizer.Result> implements
                                                                                                                                      FaceImageOptions,
                                                                                                                                      FullDocumentImageOptions,
                                                                                                                                      SignatureImageOptions,
                                                                                                                                      GlareDetectorOptions,
                                                                                                                                      FullDocumentImageExtensionOptions {
    /**
     * Construct GermanyOldIdRecognizer with default parameters.
     */
    public GermanyOldIdRecognizer() {
        // Starts from a fresh settings object and lets the one-argument constructor create the
        // matching native recognizer.
        this(new GermanOldIDRecognizerSettings());
    }

    private GermanyOldIdRecognizer(GermanOldIDRecognizerSettings recognizerSettings) {
        // nativeConstruct runs before the two-argument constructor, so the recognizer context
        // passed on is always created from this settings object's native context.
        this(recognizerSettings, nativeConstruct(recognizerSettings.getNativeContext()));
    }

    private GermanyOldIdRecognizer(GermanOldIDRecognizerSettings recognizerSettings,
                                   long nativeContext) {
        // The Result is bound to the result context derived from nativeContext, so it reads its
        // values from this native recognizer.
        super(recognizerSettings, new GermanyOldIdRecognizer.Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    private GermanyOldIdRecognizer(Parcel parcel, GermanOldIDRecognizerSettings recognizerSettings, long nativeContext) {
        // Used only when unparcelling; the parcel goes to the base constructor after the settings
        // and native handles are in place, so the base class can read the data that follows the
        // settings.
        super(nativeContext, recognizerSettings, new GermanyOldIdRecognizer.Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    public GermanyOldIdRecognizer clone() {
        // The cloned settings give the copy a separate settings object, and a new native
        // recognizer is constructed from their context instead of sharing this instance's
        // nativeContext.
        GermanOldIDRecognizerSettings clonedSettings = recognizerSettings.clone();
        return new GermanyOldIdRecognizer(clonedSettings, nativeConstruct(clonedSettings.getNativeContext()));
    }

    /**
     * Place of birth is the only field-extraction toggle this recognizer exposes; the flag is
     * stored in recognizerSettings, not in the wrapper.
     */
    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        recognizerSettings.setExtractPlaceOfBirth(extractPlaceOfBirth);
    }

    public boolean shouldExtractPlaceOfBirth() {
        return recognizerSettings.shouldExtractPlaceOfBirth();
    }

    /**
     * The image, glare and extension options are pure delegation to recognizerSettings, which lets
     * the recognizer be configured through FaceImageOptions, SignatureImageOptions,
     * FullDocumentImageOptions, GlareDetectorOptions or FullDocumentImageExtensionOptions
     * references.
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        recognizerSettings.setReturnFaceImage(returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return recognizerSettings.shouldReturnFaceImage();
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        recognizerSettings.setReturnSignatureImage(returnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return recognizerSettings.shouldReturnSignatureImage();
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        recognizerSettings.setReturnFullDocumentImage(returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return recognizerSettings.shouldReturnFullDocumentImage();
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        recognizerSettings.setDetectGlare(detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        recognizerSettings.setFullDocumentImageExtensionFactors(factors);
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return recognizerSettings.getFullDocumentImageExtensionFactors();
    }
    /**
     * Result of <code>GermanyOldIdRecognizer</code>. See {@link BaseLegacyRecognizerWrapper.Result }
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<GermanOldIDRecognitionResult> implements FaceImageResult,
                                                                                                                        FullDocumentImageResult,
                                                                                                                        SignatureImageResult,
                                                                                                                        MRTDResult {

        /**
         * Receives a native result context: from the recognizer constructors it is the context
         * derived from their own native recognizer, and from clone() it is a native copy.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Returns place of birth
         *
         * @return place of birth or null
         */
        @Nullable
        public String getPlaceOfBirth() {
            // Like every accessor below, this returns null when getRecognitionResult() yields null
            // and otherwise forwards to the matching getter of the legacy result.
            return getRecognitionResult() != null ? getRecognitionResult().getPlaceOfBirth() : null;
        }

        /**
         * Returns Title
         *
         * @return Title or null
         */
        public String getTitle() {
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        /**
         * Returns image of document face or <code>null</code>
         * if image is not extracted.
         *
         * @return image of face or <code>null</code>
         */
        @Override
        public Image getFaceImage() {
            // The image getters implement the image-result interfaces, so generic code can fetch
            // face, signature and full-document images without knowing this concrete type.
            return getRecognitionResult() != null ? getRecognitionResult().getFaceImage() : null;
        }

        /**
         * Returns image of user signature or <code>null</code>
         * if image is not extracted.
         *
         * @return image of signature or <code>null</code>
         */
        @Override
        public Image getSignatureImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getSignatureImage() : null;
        }

        /**
         * Returns image of document or <code>null</code>
         * if image is not extracted.
         *
         * @return image of document or <code>null</code>
         */
        @Override
        public Image getFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
        }

        @Nullable
        @Override
        public String getPrimaryId() {
            // This and the following overrides implement MRTDResult by forwarding to the same
            // legacy result, so code written against MRTDResult can read primary and secondary
            // IDs, issuer, dates and optional fields from this recognizer.
            return getRecognitionResult() != null ? getRecognitionResult().getPrimaryId() : null;
        }

        @Nullable
        @Override
        public String getSecondaryId() {
            return getRecognitionResult() != null ? getRecognitionResult().getSecondaryId() : null;
        }

        @Nullable
        @Override
        public String getIssuer() {
            return getRecognitionResult() != null ? getRecognitionResult().getIssuer() : null;
        }

        @Nullable
        @Override
        public Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        @Nullable
        @Override
        public String getRawDateOfBirth() {
            // Returns the date of birth as raw text, next to getDateOfBirth, which returns the
            // parsed Date; both come from the same recognition result, and each is null when no
            // result is held.
            return getRecognitionResult() != null ? getRecognitionResult().getRawDateOfBirth() : null;
        }

        @Nullable
        @Override
        public String getDocumentNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentNumber() : null;
        }

        @Nullable
        @Override
        public String getNationality() {
            return getRecognitionResult() != null ? getRecognitionResult().getNationality() : null;
        }

        @Nullable
        @Override
        public String getSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
        }

        @Nullable
        @Override
        public String getDocumentCode() {
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentCode() : null;
        }

        @Nullable
        @Override
        public Date getDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfExpiry() : null;
        }

        @Nullable
        @Override
        public String getRawDateOfExpiry() {
            // Raw-text form of the expiry date, kept alongside the parsed Date from
            // getDateOfExpiry.
            return getRecognitionResult() != null ? getRecognitionResult().getRawDateOfExpiry() : null;
        }

        @Nullable
        @Override
        public String getOpt1() {
            return getRecognitionResult() != null ? getRecognitionResult().getOpt1() : null;
        }

        @Nullable
        @Override
        public String getOpt2() {
            return getRecognitionResult() != null ? getRecognitionResult().getOpt2() : null;
        }

        @Nullable
        @Override
        public String getMrzText() {
            return getRecognitionResult() != null ? getRecognitionResult().getMrzText() : null;
        }

        @Nullable
        public OcrResult getOcrResult() {
            // Not part of MRTDResult; it exposes the legacy OCR result directly and uses the same
            // null guard.
            return getRecognitionResult() != null ? getRecognitionResult().getOcrResult() : null;
        }

        @Override
        public boolean isMrzParsed() {
            // The && short-circuit returns false when no recognition result exists, so this check
            // never dereferences a missing result and never reports the MRZ as parsed without one.
            return getRecognitionResult() != null && getRecognitionResult().isMrzParsed();
        }

        @Override
        public boolean isMrzVerified() {
            // Uses the same short-circuit as isMrzParsed: false both when the legacy result says
            // the MRZ is not verified and when no result is held.
            return getRecognitionResult() != null && getRecognitionResult().isMrzVerified();
        }

        /**
         * Creator for unparcelling result
         */
        public static final Parcelable.Creator<GermanyOldIdRecognizer.Result> CREATOR = new ResultCreator();

        /**
         * Android calls this creator when reading a Result from a Parcel; createFromParcel defers
         * to the private parcel constructor, and newArray allocates i null slots.
         */
        private static final class ResultCreator implements Parcelable.Creator<GermanyOldIdRecognizer.Result> {

            @Override
            public GermanyOldIdRecognizer.Result createFromParcel(Parcel parcel) {
                return new GermanyOldIdRecognizer.Result(parcel);
            }

            @Override
            public GermanyOldIdRecognizer.Result[] newArray(int i) {
                return new GermanyOldIdRecognizer.Result[i];
            }
        }

        private Result(Parcel parcel) {
            // -1 goes to the base constructor in place of a recognizer-derived context, and
            // readFromParcel then fills the result; the base object must exist before its state
            // can be read.
            super(-1);
            readFromParcel(parcel);
        }

        @Override
        public BaseLegacyRecognizerWrapper.Result clone() {
            // Wraps a native copy of this result's context in a new Result; because the declared
            // return type is the base Result, callers must cast to reach the MRZ getters.
            return new GermanyOldIdRecognizer.Result(nativeCopy(getNativeContext()));
        }

    }

    public static final class RecognizerCreator implements Parcelable.Creator<GermanyOldIdRecognizer> {

        @Override
        public GermanyOldIdRecognizer createFromParcel(Parcel parcel) {
            // The settings parcelable is read before the recognizer is built, because
            // nativeConstruct needs its native context; the base constructor then consumes the
            // rest of the parcel, so the read order must match the write order.
            GermanOldIDRecognizerSettings recognizerSettings = parcel.readParcelable(GermanOldIDRecognizerSettings.class.getClassLoader());
            return new GermanyOldIdRecognizer(parcel, recognizerSettings, nativeConstruct(recognizerSettings.getNativeContext()));
        }

        @Override
        public GermanyOldIdRecognizer[] newArray(int i) {
            // Allocates a typed array of i null slots, as Parcelable.Creator requires.
            return new GermanyOldIdRecognizer[i];
        }
    }

    /**
     * Creator used for unparcelling.
     */
    public static final Parcelable.Creator<GermanyOldIdRecognizer> CREATOR = new RecognizerCreator();
}
