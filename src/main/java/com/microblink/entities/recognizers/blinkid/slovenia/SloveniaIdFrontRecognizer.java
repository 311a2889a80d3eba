package com.microblink.entities.recognizers.blinkid.slovenia;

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
import com.microblink.recognizers.blinkid.slovenia.front.SlovenianIDFrontSideRecognitionResult;
import com.microblink.recognizers.blinkid.slovenia.front.SlovenianIDFrontSideRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * Recognizer for Slovenian ID Card front side.
 */
public class SloveniaIdFrontRecognizer extends BaseLegacyRecognizerWrapper<SlovenianIDFrontSideRecognizerSettings, SloveniaIdFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, GlareDetectorOptions {

    /**
     * Android uses this to rebuild a recognizer from a parcel. The reading order in
     * createFromParcel fixes the parcel layout: settings first, then the base state.
     */
    public static final Parcelable.Creator<SloveniaIdFrontRecognizer> CREATOR = new RecognizerCreator();

    private SloveniaIdFrontRecognizer(Parcel parcel, SlovenianIDFrontSideRecognizerSettings settings, long nativeContext) {
        // The Result wraps the result context taken from this recognizer's native context, so both
        // are set up in the same constructor call.
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    private SloveniaIdFrontRecognizer(SlovenianIDFrontSideRecognizerSettings settings) {
        // Every recognizer built from settings gets a new native object from nativeConstruct,
        // using the settings' native context as its input.
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    private SloveniaIdFrontRecognizer(SlovenianIDFrontSideRecognizerSettings settings, long nativeContext) {
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    /**
     * Creates a new Slovenian ID Card recognizer using default settings.
     */
    public SloveniaIdFrontRecognizer() {
        // Each default-constructed recognizer owns its own settings object and its own native
        // object.
        this(new SlovenianIDFrontSideRecognizerSettings());
    }

    @Override
    public SloveniaIdFrontRecognizer clone() {
        // The settings are cloned first and a separate native context is built from the clone. The
        // copy therefore never reuses this recognizer's native context or its settings object.
        final SlovenianIDFrontSideRecognizerSettings clonedSettings = recognizerSettings.clone();
        return new SloveniaIdFrontRecognizer(clonedSettings, nativeConstruct(clonedSettings.getNativeContext()));
    }

    /**
     * Sets whether to extract sex of the person.
     *
     * @param extractSex <code>true</code> if sex extraction should be performed, <code>false</code> otherwise
     */
    public void setExtractSex(boolean extractSex) {
        recognizerSettings.setExtractSex(extractSex);
    }

    /**
     * Checks if the sex of the person will be extracted.
     *
     * @return <code>true</code> if sex will be extracted, <code>false</code> otherwise
     */
    public boolean shouldExtractSex() {
        return recognizerSettings.shouldExtractSex();
    }

    /**
     * Sets whether to extract nationality of the person.
     *
     * @param extractNationality <code>true</code> if nationality extraction should be performed, <code>false</code> otherwise
     */
    public void setExtractNationality(boolean extractNationality) {
        recognizerSettings.setExtractNationality(extractNationality);
    }

    /**
     * Checks if the nationality of the person will be extracted.
     *
     * @return <code>true</code> if nationality will be extracted, <code>false</code> otherwise
     */
    public boolean shouldExtractNationality() {
        return recognizerSettings.shouldExtractNationality();
    }

    /**
     * Sets whether to extract date of birth
     *
     * @param extractDateOfBirth <code>true</code> if date of birth extraction should be performed, <code>false</code> otherwise
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        recognizerSettings.setExtractDateOfBirth(extractDateOfBirth);
    }

    /**
     * Checks if date of birth will be extracted.
     *
     * @return <code>true</code> if date of birth will be extracted, <code>false</code> otherwise
     */
    public boolean shouldExtractDateOfBirth() {
        return recognizerSettings.shouldExtractDateOfBirth();
    }

    /**
     * Sets whether to extract date of expiry
     *
     * @param extractDateOfExpiry <code>true</code> if date of expiry extraction should be performed, <code>false</code> otherwise
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        recognizerSettings.setExtractDateOfExpiry(extractDateOfExpiry);
    }

    /**
     * Checks if date of expiry will be extracted.
     *
     * @return <code>true</code> if date of expiry will be extracted, <code>false</code> otherwise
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
    public void setDetectGlare(boolean detectGlare) {
        recognizerSettings.setDetectGlare(detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }

    public static final class Result extends BaseLegacyRecognizerWrapper.Result<SlovenianIDFrontSideRecognitionResult> implements FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        private Result(Parcel parcel) {
            // A result rebuilt from a parcel has no native context of its own. -1 is passed in its
            // place, and the fields come from readFromParcel.
            super(-1);
            readFromParcel(parcel);
        }

        /**
         * Creates instance of {@link Result} out of native context.
         *
         * @param nativeContext pointer to native result object
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // The clone wraps the context returned by nativeCopy, not this result's own context.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Nullable
        public final String getFirstName() {
            // Every getter in this class returns null when no recognition result is available.
            // Callers must check for null even for fields whose extraction was turned on.
            return getRecognitionResult() != null ? getRecognitionResult().getFirstName() : null;
        }

        @Nullable
        public final String getLastName() {
            return getRecognitionResult() != null ? getRecognitionResult().getLastName() : null;
        }

        @Nullable
        public final Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        @Nullable
        public final Date getDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfExpiry() : null;
        }

        @Nullable
        public final String getSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
        }

        @Nullable
        public final String getNationality() {
            return getRecognitionResult() != null ? getRecognitionResult().getNationality() : null;
        }

        public final String getTitle() {
            // This can also return null when no recognition result is available, even though it
            // carries no @Nullable annotation.
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        @Override
        public final Image getFaceImage() {
            // Null when no recognition result is available, like the other getters.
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

    public static final class RecognizerCreator implements Parcelable.Creator<SloveniaIdFrontRecognizer> {

        @Override
        public final SloveniaIdFrontRecognizer createFromParcel(Parcel parcel) {
            final SlovenianIDFrontSideRecognizerSettings recognizerSettings = parcel.readParcelable(SlovenianIDFrontSideRecognizerSettings.class.getClassLoader());
            // The settings are read before the parcel is handed on, so they must be the first
            // entry in the parcel. The base constructor then reads the rest from the same
            // position. A new native object is built from those settings; none is carried in the
            // parcel.
            return new SloveniaIdFrontRecognizer(parcel, recognizerSettings, nativeConstruct(recognizerSettings.getNativeContext()));
        }

        @Override
        public final SloveniaIdFrontRecognizer[] newArray(int size) {
            // As the Parcelable.Creator contract requires, this returns an array of the given size
            // with every slot null.
            return new SloveniaIdFrontRecognizer[size];
        }
    }

    private static final class ResultCreator implements Parcelable.Creator<Result> {

        @Override
        public final Result createFromParcel(Parcel parcel) {
            // The result is rebuilt without a native context; see the parcel constructor.
            return new Result(parcel);
        }

        @Override
        public final Result[] newArray(int size) {
            return new Result[size];
        }
    }
}
