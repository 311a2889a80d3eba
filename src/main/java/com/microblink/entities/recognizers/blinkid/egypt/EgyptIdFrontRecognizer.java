/*
 * Exposes front-side Egyptian ID recognition as a recognizer whose options all live in a legacy
 * settings object, with every setter and getter forwarding to it. Construction creates that
 * settings object first, builds a native recognizer from the settings' native context, and binds a
 * Result to the native result context fetched from that recognizer handle. Parcel restoration
 * follows the same path, except that the creator reads the settings from the parcel before
 * building the native recognizer. Result getters read the wrapped legacy recognition result and
 * fall back to null when there is none.
 */
package com.microblink.entities.recognizers.blinkid.egypt;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.egypt.front.EgyptIDFrontRecognitionResult;
import com.microblink.recognizers.blinkid.egypt.front.EgyptIDFrontRecognizerSettings;

/**
 * Recognizes over Egyptian ID front side document images.
 */

public class EgyptIdFrontRecognizer extends
        BaseLegacyRecognizerWrapper<EgyptIDFrontRecognizerSettings, EgyptIdFrontRecognizer.Result> implements
        FaceImageOptions, FullDocumentImageOptions, GlareDetectorOptions {

    /**
     * {@link Parcelable.Creator} instance which is used for creating {@link EgyptIdFrontRecognizer}
     * instances from {@link Parcel}.
     */
    public static final Parcelable.Creator<EgyptIdFrontRecognizer> CREATOR = new
            RecognizerCreator();

    public EgyptIdFrontRecognizer() {
        // Default settings are created here so the chain below can take the settings' native
        // context before the base class is initialized.
        this(new EgyptIDFrontRecognizerSettings());
    }

    private EgyptIdFrontRecognizer(EgyptIDFrontRecognizerSettings settings) {
        // nativeConstruct has to run before the super call, because its handle feeds both the
        // Result's native context and the base class.
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    private EgyptIdFrontRecognizer(EgyptIDFrontRecognizerSettings settings, long recognizerHandle) {
        // The Result is built from the native result context obtained through the same recognizer
        // handle, so it reads whatever that recognizer produces.
        super(settings, new Result(nativeGetNativeResultContext(recognizerHandle)), recognizerHandle);
    }

    private EgyptIdFrontRecognizer(Parcel in, EgyptIDFrontRecognizerSettings settings, long recognizerHandle) {
        // The parcel is handed on to the base constructor after the creator has already consumed
        // the settings from it, so the reads must stay in that order.
        super(recognizerHandle, settings, new Result(nativeGetNativeResultContext(recognizerHandle)), in);
    }

    @Override
    public EgyptIdFrontRecognizer clone() {
        // Cloning copies the settings and builds a fresh native recognizer from the copy, so the
        // clone gets its own handle instead of sharing this instance's handle.
        EgyptIDFrontRecognizerSettings clonedSettings = recognizerSettings.clone();
        return new EgyptIdFrontRecognizer(clonedSettings, nativeConstruct(clonedSettings.getNativeContext()));
    }

    @Override
    public void setReturnFullDocumentImage(boolean enable) {
        // Image and glare options are stored only in the settings object; the wrapper keeps no
        // copy, so the getters always reflect the current settings.
        recognizerSettings.setReturnFullDocumentImage(enable);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return recognizerSettings.shouldReturnFullDocumentImage();
    }

    @Override
    public void setReturnFaceImage(boolean enable) {
        recognizerSettings.setReturnFaceImage(enable);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return recognizerSettings.shouldReturnFaceImage();
    }

    public boolean shouldExtractNationalNumber() {
        // National number extraction is another settings flag; getNationalNumber on the Result
        // reads the field that this flag controls.
        return recognizerSettings.shouldExtractNationalNumber();
    }

    public void setExtractNationalNumber(boolean extractNationalNumber) {
        recognizerSettings.setExtractNationalNumber(extractNationalNumber);
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        recognizerSettings.setDetectGlare(detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }

    /**
     * {@link Parcelable.Creator} used to create instances of {@link EgyptIdFrontRecognizer}
     * from {@link Parcel}.
     */
    public static final class RecognizerCreator implements Parcelable.Creator<EgyptIdFrontRecognizer> {
        @Override
        public final EgyptIdFrontRecognizer createFromParcel(Parcel in) {
            // The settings must be read first because the native recognizer is constructed from
            // their native context before any other state is restored.
            EgyptIDFrontRecognizerSettings settings = in.readParcelable(EgyptIDFrontRecognizerSettings.class
                    .getClassLoader());
            return new EgyptIdFrontRecognizer(in, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final EgyptIdFrontRecognizer[] newArray(int size) {
            return new EgyptIdFrontRecognizer[size];
        }
    }

    /**
     * Holds result of {@link EgyptIdFrontRecognizer}. Extracted data are available through getters.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<EgyptIDFrontRecognitionResult>
            implements FaceImageResult, FullDocumentImageResult {
        /**
         * {@link Parcelable.Creator} instance which is used for creating {@link Result} objects from
         * {@link Parcel}.
         */
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        /**
         * Creates result with provided native context.
         *
         * @param nativeContext native context under which the result will be created
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private Result(Parcel in) {
            // A parcel-built result starts with a context value of -1 rather than a native one,
            // then fills its state through readFromParcel.
            super(-1);
            readFromParcel(in);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // nativeCopy duplicates the native result, so the clone has its own context and is
            // unaffected by later changes to this result.
            return new Result(nativeCopy(getNativeContext()));
        }

        public final String getDocumentNumber() {
            // Every getter returns null when no recognition result is present, for example before
            // any recognition has produced one, so callers must check for null.
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentNumber() : null;
        }

        public final String getNationalNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getNationalNumber() : null;
        }

        public final String getTitle() {
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        @Override
        public final Image getFaceImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFaceImage() : null;
        }

        @Override
        public final Image getFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
        }
    }

    /**
     * Creates {@link EgyptIdFrontRecognizer.Result} objects from {@link Parcel}.
     */
    private static final class ResultCreator implements Parcelable.Creator<Result> {
        @Override
        public final Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public final Result[] newArray(int size) {
            return new Result[size];
        }
    }
}
