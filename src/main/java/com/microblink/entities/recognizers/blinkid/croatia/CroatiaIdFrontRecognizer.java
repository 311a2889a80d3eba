package com.microblink.entities.recognizers.blinkid.croatia;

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
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.croatia.front.CroatianIDFrontSideRecognitionResult;
import com.microblink.recognizers.blinkid.croatia.front.CroatianIDFrontSideRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * Scans the front side of Croatian ID.
 */
public class CroatiaIdFrontRecognizer extends BaseLegacyRecognizerWrapper<CroatianIDFrontSideRecognizerSettings, CroatiaIdFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, GlareDetectorOptions {

    /**
     * Android rebuilds this recognizer from a parcel only through this public static field.
     * RecognizerCreator reads the settings first and builds a new native recognizer from them.
     */
    public static final Parcelable.Creator<CroatiaIdFrontRecognizer> CREATOR = new RecognizerCreator();

    /**
     * Construct new recognizer.
     *
     * @param settings Recognizer settings.
     * @param nRecognizerPtr Pointer to native Croatian ID front recognizer.
     */
    private CroatiaIdFrontRecognizer(CroatianIDFrontSideRecognizerSettings settings, long nRecognizerPtr) {
        // The Result wraps the native result context of this native recognizer, so the recognizer
        // and the result it returns share one native object.
        super(settings, new Result(nativeGetNativeResultContext(nRecognizerPtr)), nRecognizerPtr);
    }

    /**
     * Construct new recognizer.
     *
     * @param settings Recognizer settings.
     */
    private CroatiaIdFrontRecognizer(CroatianIDFrontSideRecognizerSettings settings) {
        // The native recognizer is built from the settings' native context, so the settings object
        // must exist before the native recognizer does.
        this(settings, nativeConstruct(settings.getNativeContext()));
    }


    /**
     * Construct new recognizer from parcel data.
     *
     * @param source parcel data.
     * @param settings Recognizer settings.
     * @param nRecognizerPtr Pointer to native Croatian ID front recognizer.
     */
    private CroatiaIdFrontRecognizer(Parcel source, CroatianIDFrontSideRecognizerSettings settings, long nRecognizerPtr) {
        // This is the parcel variant. The settings and native pointer come from RecognizerCreator,
        // which has already read the settings from the parcel. The base class reads the rest of
        // the parcel.
        super(nRecognizerPtr, settings, new Result(nativeGetNativeResultContext(nRecognizerPtr)), source);
    }

    /**
     * The clone gets its own copy of the settings and a new native recognizer built from that
     * copy. Setters on one instance therefore never change the other. The clone also starts with
     * the fresh result of its new native recognizer, not with this one's scan data.
     */
    @Override
    public CroatiaIdFrontRecognizer clone() {
        CroatianIDFrontSideRecognizerSettings copiedSettings = recognizerSettings.clone();
        return new CroatiaIdFrontRecognizer(copiedSettings, nativeConstruct(copiedSettings.getNativeContext()));
    }

    /**
     * Creates new recognizer.
     */
    public CroatiaIdFrontRecognizer() {
        this(new CroatianIDFrontSideRecognizerSettings());
    }

    /**
     * Enable or disable sex extraction.
     *
     * @param extractSex True when extraction should be enabled, otherwise false.
     */
    public void setExtractSex(boolean extractSex) {
        // Each option setter and getter only forwards to the settings object, so the value is kept
        // there and travels with it when parcelled or cloned.
        recognizerSettings.setExtractSex(extractSex);
    }

    /**
     * Whether sex should be extracted.
     *
     * @return True when sex extraction is enabled, otherwise false.
     */
    public boolean shouldExtractSex() {
        return recognizerSettings.shouldExtractSex();
    }

    /**
     * Enable or disable citizenship extraction.
     *
     * @param extractCitizenship True when extraction should be enabled, otherwise false.
     */
    public void setExtractCitizenship(boolean extractCitizenship) {
        recognizerSettings.setExtractCitizenship(extractCitizenship);
    }

    /**
     * Whether citizenship should be extracted.
     *
     * @return True when citizenship extraction is enabled, otherwise false.
     */
    public boolean shouldExtractCitizenship() {
        return recognizerSettings.shouldExtractCitizenship();
    }

    /**
     * Enable or disable date of birth extraction.
     *
     * @param extractDateOfBirth True when extraction should be enabled, otherwise false.
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        recognizerSettings.setExtractDateOfBirth(extractDateOfBirth);
    }

    /**
     * Whether date of birth should be extracted.
     *
     * @return True when date of birth extraction is enabled, otherwise false.
     */
    public boolean shouldExtractDateOfBirth() {
        return recognizerSettings.shouldExtractDateOfBirth();
    }

    /**
     * Enable or disable date of expiry extraction.
     *
     * @param extractDateOfExpiry True when extraction should be enabled, otherwise false.
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        recognizerSettings.setExtractDateOfExpiry(extractDateOfExpiry);
    }

    /**
     * Whether date of expiry should be extracted.
     *
     * @return True when date of expiry extraction is enabled, otherwise false.
     */
    public boolean shouldExtractDateOfExpiry() {
        return recognizerSettings.shouldExtractDateOfExpiry();
    }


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
    public void setDetectGlare(boolean glareDetectionEnabled) {
        recognizerSettings.setDetectGlare(glareDetectionEnabled);
    }

    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }

    /**
     * The result of {@link CroatiaIdFrontRecognizer}.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<CroatianIDFrontSideRecognitionResult> implements FaceImageResult, FullDocumentImageResult, SignatureImageResult {


        /**
         * Android reads a parcelled Result back only through this public static field. The private
         * ResultCreator is reached only through it.
         */
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        /**
         * Creates a new result.
         *
         * @param nResultPtr Pointer to the native result.
         */
        protected Result(long nResultPtr) {
            super(nResultPtr);
        }

        /**
         * Creates a result and reads its data from parcel.
         *
         * @param source parcel data.
         */
        private Result(Parcel source) {
            // No native result pointer exists on this path. All state is filled by readFromParcel
            // on the next line, so nothing may be read before that call.
            super(-1);
            readFromParcel(source);
        }

        /**
         * The copy wraps the context returned by nativeCopy for this result's context, not this
         * object's own pointer.
         */
        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }


        /**
         * Get first name of the document holder
         *
         * @return parsed first name.
         */
        public final @Nullable String getFirstName() {
            // Every getter here returns null, false or no image when getRecognitionResult() is
            // null, and calls it again to read the field.
            return getRecognitionResult() != null ? getRecognitionResult().getFirstName() : null;
        }

        /**
         * Get last name of the document holder
         *
         * @return parsed last name.
         */
        public final @Nullable String getLastName() {
            return getRecognitionResult() != null ? getRecognitionResult().getLastName() : null;
        }

        /**
         * Get identity card number
         *
         * @return parsed id card number.
         */
        public final @Nullable String getIdentityCardNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getIdentityCardNumber() : null;
        }

        /**
         * Get sex of the document holder
         *
         * @return parsed sex.
         */
        public final @Nullable String getSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
        }

        /**
         * Get document holder citizenship
         *
         * @return parsed citizenship.
         */
        public final @Nullable String getCitizenship() {
            return getRecognitionResult() != null ? getRecognitionResult().getCitizenship() : null;
        }

        /**
         * Get date of birth of document holder
         *
         * @return parsed date of birth.
         */
        public final @Nullable Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        /**
         * Get date of expiry of document
         *
         * @return parsed date of expiry.
         */
        public final @Nullable Date getDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfExpiry() : null;
        }

        /**
         * Returns true if date of expiry is permanent, otherwise false.
         *
         * @return is date of expiry permanent.
         */
        public final @Nullable boolean isDateOfExpiryPermanent() {
            // False is returned both when no recognition result is present and when the date is
            // not permanent, so false alone does not show that a scan happened.
            return getRecognitionResult() != null ? getRecognitionResult().isDateOfExpiryPermanent() : false;
        }

        /**
         * Returns true if document is bilingual, otherwise false.
         *
         * @return is document bilingual.
         */
        public final @Nullable boolean isDocumentBilingual() {
            // False here has the same two meanings: no recognition result, or a document that is
            // not bilingual.
            return getRecognitionResult() != null ? getRecognitionResult().isDocumentBilingual() : false;
        }

        /**
         * Get document title.
         * @return document title.
         */
        public final String getTitle() {
            // Like the annotated getters, this returns null when no recognition result is present.
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }


        /**
         * The face, signature and full document images are null when no recognition result is
         * present. Settings such as setReturnFaceImage decide what the result holds.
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
    }

    private static final class ResultCreator implements Parcelable.Creator<Result> {

        @Override
        public Result createFromParcel(Parcel source) {
            return new Result(source);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    }

    /**
     * createFromParcel must read the fields in the same order they were written. The settings come
     * first because the native recognizer is built from them before the base constructor reads the
     * rest.
     */
    public static final class RecognizerCreator implements Parcelable.Creator<CroatiaIdFrontRecognizer> {

        @Override
        public CroatiaIdFrontRecognizer createFromParcel(Parcel source) {
            // The settings must be read with their own class loader. The next line uses them at
            // once to build the native recognizer, so a settings read that fails stops it there.
            CroatianIDFrontSideRecognizerSettings settings = source.readParcelable(CroatianIDFrontSideRecognizerSettings.class.getClassLoader());
            return new CroatiaIdFrontRecognizer(source, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public CroatiaIdFrontRecognizer[] newArray(int size) {

            return new CroatiaIdFrontRecognizer[size];
        }
    }
}
