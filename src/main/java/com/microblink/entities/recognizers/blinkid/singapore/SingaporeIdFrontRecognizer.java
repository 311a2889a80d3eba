/*
 * Exposes Singaporean ID front-side scanning as a recognizer that wraps a legacy settings object
 * and a native recognizer context. Each option setter and getter forwards to that settings object.
 * The Result class reads fields and images from the wrapped recognition result and returns null
 * when no result is present. Both parcel creators rebuild state in order: the recognizer creator
 * reads the settings first, then builds a native context from them, and the result creator
 * restores its state from the parcel.
 */
package com.microblink.entities.recognizers.blinkid.singapore;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.singapore.front.SingaporeIDFrontRecognitionResult;
import com.microblink.recognizers.blinkid.singapore.front.SingaporeIDFrontRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * Class used to perform Singaporean ID front side scanning.
 * See {@link SingaporeIdFrontRecognizer.Result} for list of all
 * results that can be obtained by Singapore ID Front Recognizer.
 *
 * @see SingaporeIdFrontRecognizer.Result
 */
public class SingaporeIdFrontRecognizer extends BaseLegacyRecognizerWrapper<SingaporeIDFrontRecognizerSettings, SingaporeIdFrontRecognizer.Result>
    implements FaceImageOptions, FullDocumentImageOptions, GlareDetectorOptions {

    /**
     * Android's Parcelable machinery uses this to rebuild a recognizer; it reads the settings from
     * the parcel first because the native context is constructed from them.
     */
    public static final Parcelable.Creator<SingaporeIdFrontRecognizer> CREATOR = new RecognizerCreator();

    /**
     * Constructor. Construct the Singapore ID Front Recognizer with default settings.
     */
    public SingaporeIdFrontRecognizer() {
        // A fresh settings object holds the default options, and the next constructor derives the
        // native recognizer from it.
        this(new SingaporeIDFrontRecognizerSettings());
    }

    /**
     * Constructor. Initialize the recognizer with settings obtained from the settings object.
     * @param settings recognizer settings
     */
    private SingaporeIdFrontRecognizer(SingaporeIDFrontRecognizerSettings settings) {
        // The native recognizer is built from the settings' own native context before delegating,
        // so the settings must exist before any native state is created.
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    private SingaporeIdFrontRecognizer(SingaporeIDFrontRecognizerSettings settings, long ctx) {
        // The result is bound to the result context obtained from this recognizer's native
        // context, so reading the result reflects what this native recognizer produced.
        super(settings, new Result(nativeGetNativeResultContext(ctx)), ctx);
    }

    private SingaporeIdFrontRecognizer(Parcel source, SingaporeIDFrontRecognizerSettings settings, long ctx) {
        // Passing the parcel to the base constructor lets it read the remaining fields after the
        // settings that the creator already consumed.
        super(ctx, settings, new Result(nativeGetNativeResultContext(ctx)), source);
    }

    @Override
    public SingaporeIdFrontRecognizer clone() {
        // The cloned settings get their own newly constructed native recognizer instead of reusing
        // this instance's context, so the two recognizers do not share native state.
        SingaporeIDFrontRecognizerSettings newSettings = this.recognizerSettings.clone();
        return new SingaporeIdFrontRecognizer(newSettings, nativeConstruct(newSettings.getNativeContext()));
    }

    /**
     * @see SingaporeIDFrontRecognizerSettings#setExtractRace(boolean)
     */
    public void setExtractRace(boolean extractRace) {
        // Each extraction toggle only updates the settings object; the recognizer keeps no copy of
        // these flags.
        recognizerSettings.setExtractRace(extractRace);
    }

    /**
     * @see SingaporeIDFrontRecognizerSettings#shouldExtractRace()
     */
    public boolean shouldExtractRace() {
        return recognizerSettings.shouldExtractRace();
    }

    /**
     * @see SingaporeIDFrontRecognizerSettings#setExtractDateOfBirth(boolean)
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        recognizerSettings.setExtractDateOfBirth(extractDateOfBirth);
    }

    /**
     * @see SingaporeIDFrontRecognizerSettings#shouldExtractDateOfBirth()
     */
    public boolean shouldExtractDateOfBirth() {
        return recognizerSettings.shouldExtractDateOfBirth();
    }

    /**
     * @see SingaporeIDFrontRecognizerSettings#setExtractSex(boolean)
     */
    public void setExtractSex(boolean extractSex) {
        recognizerSettings.setExtractSex(extractSex);
    }

    /**
     * @see SingaporeIDFrontRecognizerSettings#shouldExtractSex()
     */
    public boolean shouldExtractSex() {
        return recognizerSettings.shouldExtractSex();
    }

    /**
     * @see SingaporeIDFrontRecognizerSettings#setExtractCountryOfBirth(boolean)
     */
    public void setExtractCountryOfBirth(boolean extractCountryOfBirth) {
        recognizerSettings.setExtractCountryOfBirth(extractCountryOfBirth);
    }

    /**
     * @see SingaporeIDFrontRecognizerSettings#shouldExtractCountryOfBirth()
     */
    public boolean shouldExtractCountryOfBirth() {
        return recognizerSettings.shouldExtractCountryOfBirth();
    }

    /**
     * The face image option is stored in the same settings object, so this method and
     * shouldReturnFaceImage read and write one flag.
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        recognizerSettings.setReturnFaceImage(returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return recognizerSettings.shouldReturnFaceImage();
    }

    /**
     * The full document image flag is also kept only in the settings object.
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        recognizerSettings.setReturnFullDocumentImage(returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return recognizerSettings.shouldReturnFullDocumentImage();
    }

    /**
     * The glare detection flag is stored in the settings object as well.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        recognizerSettings.setDetectGlare(detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }

    /**
     * Every accessor checks getRecognitionResult for null and returns null when no recognition
     * result is available, so callers must handle null before scanning has produced anything.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<SingaporeIDFrontRecognitionResult>
                implements FaceImageResult, FullDocumentImageResult {

        /**
         * Used when a Result is unparceled independently of its recognizer.
         */
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private Result(Parcel source) {
            // A result restored from a parcel has no native context to attach to, so it passes -1L
            // and then fills its state from the parcel.
            super(-1L);
            readFromParcel(source);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // nativeCopy duplicates the native result context, so the clone holds its own copy
            // rather than sharing this result's context.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Returns card number string.
         */
        public final String getCardNumber() {
            // Although not annotated @Nullable, this returns null in the same case as the other
            // getters.
            return getRecognitionResult() != null ? getRecognitionResult().getCardNumber() : null;
        }

        /**
         * Returns holder's full name
         */
        @Nullable
        public final String getName() {
            return getRecognitionResult() != null ? getRecognitionResult().getName() : null;
        }

        /**
         * Returns race
         */
        @Nullable
        public final String getRace() {
            return getRecognitionResult() != null ? getRecognitionResult().getRace() : null;
        }

        /**
         * Returns date of birth
         */
        @Nullable
        public final Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        /**
         * Returns gender
         */
        @Nullable
        public final String getSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
        }

        /**
         * Returns country of birth
         */
        @Nullable
        public final String getCountryOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getCountryOfBirth() : null;
        }

        @Override
        public final Image getFaceImage() {
            // Comes from the same recognition result as the text fields, so it is null when they
            // are.
            return getRecognitionResult() != null ? getRecognitionResult().getFaceImage() : null;
        }

        @Override
        public final Image getFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
        }
    }

    /**
     * Private, and reached only through Result.CREATOR.
     */
    private static final class ResultCreator implements Parcelable.Creator<SingaporeIdFrontRecognizer.Result> {

        @Override
        public final SingaporeIdFrontRecognizer.Result createFromParcel(Parcel source) {
            return new SingaporeIdFrontRecognizer.Result(source);
        }

        @Override
        public final SingaporeIdFrontRecognizer.Result[] newArray(int size) {
            // Returns an array of nulls of the given size, as the Parcelable contract expects.
            return new SingaporeIdFrontRecognizer.Result[size];
        }
    }

    public static final class RecognizerCreator implements Parcelable.Creator<SingaporeIdFrontRecognizer> {

        @Override
        public final SingaporeIdFrontRecognizer createFromParcel(Parcel source) {
            // Settings are read first since parcels are read sequentially and the native context
            // below depends on them.
            SingaporeIDFrontRecognizerSettings settings = source.readParcelable(SingaporeIDFrontRecognizerSettings.class.getClassLoader());
            // The same parcel continues into the private constructor, where the base class reads
            // the fields that follow the settings.
            return new SingaporeIdFrontRecognizer(source, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final SingaporeIdFrontRecognizer[] newArray(int size) {
            return new SingaporeIdFrontRecognizer[size];
        }
    }
}
