/*
 * Wraps a legacy recognizer for the front side of German identity cards so it can be configured,
 * cloned and sent through an Android Parcel. Every construction path runs the same chain: a
 * settings object gives its native context to nativeConstruct, nativeGetNativeResultContext turns
 * the returned recognizer context into a result context, and that result context backs a new
 * Result, which the base class receives along with the settings. Configuration methods only
 * forward to the recognizerSettings field, and each Result getter reads the wrapped legacy
 * recognition result, returning null when there is none. Unparcelling has to read the settings
 * first, because the native recognizer is built from them.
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
import com.microblink.recognizers.blinkid.germany.front.GermanIDFrontSideRecognitionResult;
import com.microblink.recognizers.blinkid.germany.front.GermanIDFrontSideRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * GermanyIdFrontRecognizer is extension of {@link BaseLegacyRecognizerWrapper} which can recognize
 * front side of german identification card.
 * <p/>
 * In addition to returning text it can also return {@link com.microblink.image.Image},
 * which can be controlled using {@link FullDocumentImageOptions}, {@link FaceImageOptions}
 * and {@link SignatureImageOptions}.
 */
public class GermanyIdFrontRecognizer extends BaseLegacyRecognizerWrapper<GermanIDFrontSideRecognizerSettings, GermanyIdFrontRecognizer.Result> implements
                                                                                                                                             FaceImageOptions,
                                                                                                                                             FullDocumentImageOptions,
                                                                                                                                             SignatureImageOptions,
                                                                                                                                             GlareDetectorOptions,
                                                                                                                                             FullDocumentImageExtensionOptions {
    /**
     * Construct GermanyIdFrontRecognizer with default parameters.
     */
    public GermanyIdFrontRecognizer() {
        // Default path: a newly created settings object goes to the one-argument constructor,
        // which builds the native recognizer from it.
        this(new GermanIDFrontSideRecognizerSettings());
    }

    /**
     * The native recognizer is built from these settings' native context before delegating, so the
     * next constructor always gets a context made for exactly this settings object.
     */
    private GermanyIdFrontRecognizer(GermanIDFrontSideRecognizerSettings recognizerSettings) {
        this(recognizerSettings, nativeConstruct(recognizerSettings.getNativeContext()));
    }

    private GermanyIdFrontRecognizer(GermanIDFrontSideRecognizerSettings recognizerSettings,
                                     long nativeContext) {
        // The Result is created from the result context that nativeGetNativeResultContext derives
        // from nativeContext, which ties the Result to this particular native recognizer.
        super(recognizerSettings, new GermanyIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    private GermanyIdFrontRecognizer(Parcel parcel, GermanIDFrontSideRecognizerSettings recognizerSettings, long nativeContext) {
        // Unparcelling variant: it binds the Result the same way as the normal constructor, but it
        // also passes the parcel to a different base constructor, which reads whatever the parcel
        // holds after the settings.
        super(nativeContext, recognizerSettings, new GermanyIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    public GermanyIdFrontRecognizer clone() {
        // The settings are cloned first, so the copy does not hold this instance's
        // recognizerSettings reference; the copy then gets a native recognizer newly constructed
        // from the cloned settings' context instead of sharing nativeContext.
        GermanIDFrontSideRecognizerSettings clonedSettings = recognizerSettings.clone();
        return new GermanyIdFrontRecognizer(clonedSettings, nativeConstruct(clonedSettings.getNativeContext()));
    }

    /**
     * Each setExtract and shouldExtract pair reads and writes one flag on recognizerSettings; the
     * wrapper stores no flag itself, so these choices live only in the settings object that
     * clone() duplicates.
     */
    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        recognizerSettings.setExtractPlaceOfBirth(extractPlaceOfBirth);
    }

    public boolean shouldExtractPlaceOfBirth() {
        return recognizerSettings.shouldExtractPlaceOfBirth();
    }

    public void setExtractDocumentNumber(boolean extractDocumentNumber) {
        recognizerSettings.setExtractDocumentNumber(extractDocumentNumber);
    }

    public boolean shouldExtractDocumentNumber() {
        return recognizerSettings.shouldExtractDocumentNumber();
    }

    public void setExtractSurname(boolean extractSurname) {
        recognizerSettings.setExtractSurname(extractSurname);
    }

    public boolean shouldExtractSurname() {
        return recognizerSettings.shouldExtractSurname();
    }

    public void setExtractGivenNames(boolean extractGivenNames) {
        recognizerSettings.setExtractGivenNames(extractGivenNames);
    }

    public boolean shouldExtractGivenNames() {
        return recognizerSettings.shouldExtractGivenNames();
    }

    public void setExtractNationality(boolean extractNationality) {
        recognizerSettings.setExtractNationality(extractNationality);
    }

    public boolean shouldExtractNationality() {
        return recognizerSettings.shouldExtractNationality();
    }

    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        recognizerSettings.setExtractDateOfExpiry(extractDateOfExpiry);
    }

    public boolean shouldExtractDateOfExpiry() {
        return recognizerSettings.shouldExtractDateOfExpiry();
    }

    public void setExtractCanNumber(boolean extractCanNumber) {
        recognizerSettings.setExtractCanNumber(extractCanNumber);
    }

    public boolean shouldExtractCanNumber() {
        return recognizerSettings.shouldExtractCanNumber();
    }

    /**
     * The image, glare and extension methods implement their option interfaces by the same
     * delegation, so code that holds only a FaceImageOptions or GlareDetectorOptions reference
     * still changes this recognizer's settings.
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
        // The factors object is handed to the settings unchanged; any copying or validation is
        // left to the settings class.
        recognizerSettings.setFullDocumentImageExtensionFactors(factors);
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return recognizerSettings.getFullDocumentImageExtensionFactors();
    }
    /**
     * Result of <code>GermanyIdFrontRecognizer</code>. See {@link BaseLegacyRecognizerWrapper.Result }
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<GermanIDFrontSideRecognitionResult> implements FaceImageResult,
                                                                                                                             FullDocumentImageResult,
                                                                                                                             SignatureImageResult {

        /**
         * Built only from a native result context: the recognizer constructors pass the context
         * derived from their own native recognizer, and clone() passes a native copy.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Returns given name(s)
         *
         * @return given name or null
         */
        @Nullable
        public String getFirstName() {
            // Every accessor in this class follows the same guard: if getRecognitionResult()
            // yields null, the getter returns null instead of throwing; otherwise it forwards to
            // the matching getter of the legacy recognition result.
            return getRecognitionResult() != null ? getRecognitionResult().getFirstName() : null;
        }

        /**
         * Returns surname
         *
         * @return surname or null
         */
        @Nullable
        public String getLastName() {
            return getRecognitionResult() != null ? getRecognitionResult().getLastName() : null;
        }

        /**
         * Returns document number
         *
         * @return document number or null
         */
        @Nullable
        public String getDocumentNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentNumber() : null;
        }

        /**
         * Returns nationality
         *
         * @return nationality or null
         */
        @Nullable
        public String getNationality() {
            return getRecognitionResult() != null ? getRecognitionResult().getNationality() : null;
        }

        /**
         * Returns date of birth
         *
         * @return date of birth or null
         */
        @Nullable
        public Date getDateOfBirth() {
            // There is no extraction toggle for date of birth on the recognizer, but the value is
            // still read from the recognition result like the other fields.
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        /**
         * Returns date of expiry
         *
         * @return date of expiry or null
         */
        @Nullable
        public Date getDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfExpiry() : null;
        }

        /**
         * Returns place of birth
         *
         * @return place of birth or null
         */
        @Nullable
        public String getPlaceOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getPlaceOfBirth() : null;
        }

        /**
         * Returns CAN number
         *
         * @return CAN number or null
         */
        @Nullable
        public String getCanNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getCanNumber() : null;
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
            // The three image getters satisfy FaceImageResult, SignatureImageResult and
            // FullDocumentImageResult, so callers can read images through those interfaces without
            // knowing the concrete recognizer.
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
        
        /**
         * Creator for unparcelling result
         */
        public static final Parcelable.Creator<GermanyIdFrontRecognizer.Result> CREATOR = new ResultCreator();

        /**
         * Android calls this creator when it reads a Result from a Parcel: createFromParcel hands
         * off to the private parcel constructor, and newArray only allocates a typed array of i
         * null slots.
         */
        private static final class ResultCreator implements Parcelable.Creator<GermanyIdFrontRecognizer.Result> {

            @Override
            public GermanyIdFrontRecognizer.Result createFromParcel(Parcel parcel) {
                return new GermanyIdFrontRecognizer.Result(parcel);
            }

            @Override
            public GermanyIdFrontRecognizer.Result[] newArray(int i) {
                return new GermanyIdFrontRecognizer.Result[i];
            }
        }

        private Result(Parcel parcel) {
            // Instead of a context taken from a recognizer, -1 goes to the base constructor;
            // readFromParcel then fills the result from the parcel, which it can only do once the
            // base object exists.
            super(-1);
            readFromParcel(parcel);
        }

        @Override
        public BaseLegacyRecognizerWrapper.Result clone() {
            // nativeCopy duplicates the native result and a new Result wraps the copied context;
            // the declared return type is the base Result, so a caller needs a cast to reach the
            // German field getters.
            return new GermanyIdFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

    }

    public static final class RecognizerCreator implements Parcelable.Creator<GermanyIdFrontRecognizer> {

        @Override
        public GermanyIdFrontRecognizer createFromParcel(Parcel parcel) {
            // The settings must be read from the parcel first, because their native context is
            // needed to construct the native recognizer; the rest of the parcel then goes to the
            // base constructor, so the reads must follow the order in which the recognizer was
            // written.
            GermanIDFrontSideRecognizerSettings recognizerSettings = parcel.readParcelable(GermanIDFrontSideRecognizerSettings.class.getClassLoader());
            return new GermanyIdFrontRecognizer(parcel, recognizerSettings, nativeConstruct(recognizerSettings.getNativeContext()));
        }

        @Override
        public GermanyIdFrontRecognizer[] newArray(int i) {
            // Allocates a typed array of i null slots, as Parcelable.Creator requires for array
            // unparcelling.
            return new GermanyIdFrontRecognizer[i];
        }
    }

    /**
     * Creator used for unparcelling.
     */
    public static final Parcelable.Creator<GermanyIdFrontRecognizer> CREATOR = new RecognizerCreator();
}
