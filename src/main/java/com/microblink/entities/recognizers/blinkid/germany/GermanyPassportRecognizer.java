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
import com.microblink.recognizers.blinkid.germany.passport.GermanPassportRecognitionResult;
import com.microblink.recognizers.blinkid.germany.passport.GermanPassportRecognizerSettings;
import com.microblink.recognizers.blinkid.mrtd.MRTDResult;
import com.microblink.results.date.Date;
import com.microblink.results.ocr.OcrResult;

/**
 * Recognizer used to perform data extraction from German passports.
 * The result of the scanning operation will be available through {@link Result} object, which can be obtained via
 * {@link #getResult()} method. Fields can be enabled through {@link GermanyPassportRecognizer} properties:
 * <ul>
 *     <li> {@link #setExtractDateOfIssue(boolean)} - enables extraction of document issue date,
 *     <li> {@link #setExtractAuthority(boolean)} - enables extraction of issuing authority,
 *     <li> {@link #setExtractPlaceOfBirth(boolean)} - enables extraction of place of birth,
 *     <li> {@link #setExtractName(boolean)} - enables extraction of person's name,
 *     <li> {@link #setExtractSurname(boolean)} - enables extraction of person's surname,
 *     <li> {@link #setExtractNationality(boolean)} - enables extraction of person's nationality.
 * </ul>
 */
public class GermanyPassportRecognizer extends BaseLegacyRecognizerWrapper<GermanPassportRecognizerSettings, GermanyPassportRecognizer.Result>
        implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions,
        GlareDetectorOptions, FullDocumentImageExtensionOptions  {

    /**
     * Creates default settings; the native recognizer is then built from their native context.
     */
    public GermanyPassportRecognizer() {
        this(new GermanPassportRecognizerSettings());
    }

    /**
     * The native recognizer has to exist before super is called, so it is constructed here from
     * the settings and passed on as nativeContext.
     */
    private GermanyPassportRecognizer(GermanPassportRecognizerSettings settings) {
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    /**
     * The Result wraps the native result context taken from nativeContext. It is therefore tied to
     * this recognizer's native object and to no other.
     */
    private GermanyPassportRecognizer(GermanPassportRecognizerSettings settings, long nativeContext) {
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    @Override
    public GermanyPassportRecognizer clone() {
        // The copy is built from a clone of the settings, not from this recognizer's settings
        // object.
        GermanPassportRecognizerSettings internalSettings = recognizerSettings.clone();
        // A separate native recognizer is constructed for the copy, and its Result is bound to
        // that new native object. This recognizer's current result is not carried over.
        return new GermanyPassportRecognizer(internalSettings, nativeConstruct(internalSettings.getNativeContext()));
    }

    /**
     * Set whether recognizer should extract owner's surname.
     *
     * @param extractSurname whether recognizer should extract surname.
     */
    public void setExtractSurname(boolean extractSurname) {
        // Every extraction option is stored only in the settings object; this wrapper keeps no
        // field of its own. Each getter therefore reports whatever the settings hold.
        recognizerSettings.setExtractSurname(extractSurname);
    }

    /**
     * Check whether recognizer extracts owner's surname.
     *
     * @return true if it is set that recognizer should extract surname. false otherwise.
     */
    public boolean shouldExtractSurname() {
        return recognizerSettings.shouldExtractSurname();
    }

    /**
     * Set whether recognizer should extract owner's name.
     *
     * @param extractName whether recognizer should extract name.
     */
    public void setExtractName(boolean extractName) {
        recognizerSettings.setExtractName(extractName);
    }

    /**
     * Check whether recognizer extracts owner's name.
     *
     * @return true if it is set that recognizer should extract name. false otherwise.
     */
    public boolean shouldExtractName() {
        return recognizerSettings.shouldExtractName();
    }

    /**
     * Set whether recognizer should extract owner's nationality.
     *
     * @param extractNationality whether recognizer should extract nationality.
     */
    public void setExtractNationality(boolean extractNationality) {
        recognizerSettings.setExtractNationality(extractNationality);
    }

    /**
     * Check whether recognizer extracts owner's nationality.
     *
     * @return true if it is set that recognizer should extract nationality. false otherwise.
     */
    public boolean shouldExtractNationality() {
        return recognizerSettings.shouldExtractNationality();
    }

    /**
     * Set whether recognizer should extract owner's place of birth.
     *
     * @param extractPlace whether recognizer should extract place of birth.
     */
    public void setExtractPlaceOfBirth(boolean extractPlace) {
        recognizerSettings.setExtractPlaceOfBirth(extractPlace);
    }

    /**
     * Check whether recognizer extracts owner's place of birth.
     *
     * @return true if it is set that recognizer should extract place of birth. false otherwise.
     */
    public boolean shouldExtractPlaceOfBirth() {
        return recognizerSettings.shouldExtractPlaceOfBirth();
    }

    /**
     * Set whether recognizer should extract document's date of issue.
     *
     * @param extractDate whether recognizer should extract date of issue.
     */
    public void setExtractDateOfIssue(boolean extractDate) {
        recognizerSettings.setExtractDateOfIssue(extractDate);
    }

    /**
     * Check whether recognizer extracts document's date of issue.
     *
     * @return true if it is set that recognizer should extract date of issue. false otherwise.
     */
    public boolean shouldExtractDateOfIssue() {
        return recognizerSettings.shouldExtractDateOfIssue();
    }

    /**
     * Set whether recognizer should extract document's issuing authority.
     *
     * @param extractAuthority whether recognizer should extract issuing authority.
     */
    public void setExtractAuthority(boolean extractAuthority) {
        recognizerSettings.setExtractAuthority(extractAuthority);
    }

    /**
     * Check whether recognizer extracts document's issuing authority.
     *
     * @return true if it is set that recognizer should extract issuing authority. false otherwise.
     */
    public boolean shouldExtractAuthority() {
        return recognizerSettings.shouldExtractAuthority();
    }

    /**
     * Options from the implemented image and glare interfaces are likewise held only in the
     * settings.
     */
    @Override
    public void setReturnSignatureImage(boolean returnSignature) {
        recognizerSettings.setReturnSignatureImage(returnSignature);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return recognizerSettings.shouldReturnSignatureImage();
    }

    @Override
    public void setReturnFaceImage(boolean returnFace) {
        recognizerSettings.setReturnFaceImage(returnFace);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return recognizerSettings.shouldReturnFaceImage();
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocument) {
        recognizerSettings.setReturnFullDocumentImage(returnFullDocument);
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
        // The factors object is handed straight to the settings, with no checking in this wrapper.
        recognizerSettings.setFullDocumentImageExtensionFactors(factors);
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return recognizerSettings.getFullDocumentImageExtensionFactors();
    }

    /**
     * Result object that is produced by {@link GermanyPassportRecognizer}.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<GermanPassportRecognitionResult> implements FaceImageResult, FullDocumentImageResult, SignatureImageResult, MRTDResult {

        /**
         * Used by Android to rebuild a Result from a parcel.
         */
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        /**
         * nativeContext identifies the native result that every getter reads through
         * getRecognitionResult().
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // The copy wraps the context returned by nativeCopy, not this result's own native
            // context.
            return new Result(nativeCopy(this.getNativeContext()));
        }

        /**
         * Get document owner's surname.
         *
         * @return document owner's surname.
         */
        @Nullable
        public final String getSurname() {
            // Each getter returns null when no recognition result is available, so callers must
            // handle null even after a scan.
            return getRecognitionResult() != null ? getRecognitionResult().getSurname() : null;
        }

        /**
         * Get document owner's name.
         *
         * @return document owner's name.
         */
        @Nullable
        public final String getName() {
            return getRecognitionResult() != null ? getRecognitionResult().getName() : null;
        }

        /**
         * Get document owner's nationality.
         *
         * @return document owner's nationality.
         */
        @Override
        @Nullable
        public final String getNationality() {
            return getRecognitionResult() != null ? getRecognitionResult().getNationality() : null;
        }

        /**
         * Get document owner's place of birth.
         *
         * @return document owner's place of birth.
         */
        @Nullable
        public final String getPlaceOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getPlaceOfBirth() : null;
        }

        /**
         * Get document issue authority.
         *
         * @return Document issue authority.
         */
        @Nullable
        public final String getAuthority() {
            return getRecognitionResult() != null ? getRecognitionResult().getAuthority() : null;
        }

        /**
         * Get document issue date.
         *
         * @return Document issue date.
         */
        @Nullable
        public final Date getDateOfIssue() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfIssue() : null;
        }

        /**
         * Get document owner's title
         *
         * @return document owner's title.
         */
        public final String getTitle() {
            // Returns null when there is no recognition result, the same as the annotated getters.
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        /**
         * Image getters also return null when no recognition result is available.
         */
        @Override
        public final Image getFaceImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFaceImage() : null;
        }

        @Override
        public final Image getSignatureImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getSignatureImage() : null;
        }

        @Override
        public final Image getFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
        }

        /**
         * The MRTDResult fields come from the same recognition result as the passport-specific
         * fields above.
         */
        @Override
        @Nullable
        public final String getPrimaryId() {
            return getRecognitionResult() != null ? getRecognitionResult().getPrimaryId() : null;
        }

        @Override
        @Nullable
        public final String getSecondaryId() {
            return getRecognitionResult() != null ? getRecognitionResult().getSecondaryId() : null;
        }

        @Override
        @Nullable
        public final String getIssuer() {
            return getRecognitionResult() != null ? getRecognitionResult().getIssuer() : null;
        }

        @Override
        @Nullable
        public final Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        @Override
        @Nullable
        public final String getRawDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getRawDateOfBirth() : null;
        }

        @Override
        @Nullable
        public final String getDocumentNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentNumber() : null;
        }

        @Override
        @Nullable
        public final String getSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
        }

        @Override
        @Nullable
        public final String getDocumentCode() {
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentCode() : null;
        }

        @Override
        @Nullable
        public final Date getDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfExpiry() : null;
        }

        @Override
        @Nullable
        public final String getRawDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getRawDateOfExpiry() : null;
        }

        @Override
        @Nullable
        public final String getOpt1() {
            return getRecognitionResult() != null ? getRecognitionResult().getOpt1() : null;
        }

        @Override
        @Nullable
        public final String getOpt2() {
            return getRecognitionResult() != null ? getRecognitionResult().getOpt2() : null;
        }

        @Override
        @Nullable
        public final String getMrzText() {
            return getRecognitionResult() != null ? getRecognitionResult().getMrzText() : null;
        }

        @Nullable
        public final OcrResult getOcrResult() {
            return getRecognitionResult() != null ? getRecognitionResult().getOcrResult() : null;
        }

        @Override
        public final boolean isMrzParsed() {
            // Without a recognition result the MRZ is reported as neither parsed nor verified.
            return getRecognitionResult() != null ? getRecognitionResult().isMrzParsed() : false;
        }

        @Override
        public final boolean isMrzVerified() {
            return getRecognitionResult() != null ? getRecognitionResult().isMrzVerified() : false;
        }

        /**
         * Construct the result object
         *
         * @param in - parcel from which to read the result
         */
        private Result(Parcel in) {
            // Starts with a native context of -1, and all state is then restored by
            // readFromParcel. That read can only happen after the super call.
            super(-1);
            readFromParcel(in);
        }

        private static final class ResultCreator implements Parcelable.Creator<Result> {

            @Override
            public final Result createFromParcel(final Parcel in) {
                return new Result(in);
            }

            @Override
            public final Result[] newArray(int size) {
                return new Result[size];
            }
        }
    }

    /**
     * The parcel is handed to super after the settings and result. By this point the settings have
     * already been read from it.
     */
    private GermanyPassportRecognizer(Parcel in, GermanPassportRecognizerSettings settings, long nativeContext) {
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    public static final class RecognizerCreator implements Parcelable.Creator<GermanyPassportRecognizer> {

        @Override
        public final GermanyPassportRecognizer createFromParcel(final Parcel in) {
            // Settings are the first item read from the parcel, so they must have been written
            // first. If the parcel holds no settings, settings is null and the next line throws.
            GermanPassportRecognizerSettings settings = in.readParcelable(GermanPassportRecognizerSettings.class.getClassLoader());
            // The native recognizer is built from the parcelled settings before the constructor
            // runs, matching the order used in the other constructors.
            return new GermanyPassportRecognizer(in, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final GermanyPassportRecognizer[] newArray(int size) {
            return new GermanyPassportRecognizer[size];
        }
    }

    /**
     * Static object needed for Android deserialization process.
     */
    public static final Parcelable.Creator<GermanyPassportRecognizer> CREATOR = new RecognizerCreator();
}
