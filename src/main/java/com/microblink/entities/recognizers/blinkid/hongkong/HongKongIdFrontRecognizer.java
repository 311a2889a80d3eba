package com.microblink.entities.recognizers.blinkid.hongkong;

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
import com.microblink.recognizers.blinkid.hongkong.front.HongKongIDFrontRecognitionResult;
import com.microblink.recognizers.blinkid.hongkong.front.HongKongIDFrontRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * Recognizer used to perform scanning of front side of the Hong Kong SAR ID cards.
 * The result of the scanning operation will be available through {@link Result} object, which can be obtained via
 * {@link #getResult()} method. Fields to extract can be enabled through {@link HongKongIdFrontRecognizer} properties:
 * <ul>
 *     <li> {@link #setExtractFullName(boolean)} - enables extraction of person's full name,
 *     <li> {@link #setExtractCommercialCode(boolean)} - enables extraction of person's commercial code,
 *     <li> {@link #setExtractDateOfIssue(boolean)} - enables extraction of document issue date,
 *     <li> {@link #setExtractDateOfBirth(boolean)} - enables extraction of person's date of birth,
 *     <li> {@link #setExtractSex(boolean)} - enables extraction of person's sex.
 * </ul>
 */
public class HongKongIdFrontRecognizer extends BaseLegacyRecognizerWrapper<HongKongIDFrontRecognizerSettings, HongKongIdFrontRecognizer.Result>
        implements FaceImageOptions, FullDocumentImageOptions, GlareDetectorOptions {

    /**
     * Creates default settings; the native recognizer is then built from their native context.
     */
    public HongKongIdFrontRecognizer() {
        this(new HongKongIDFrontRecognizerSettings());
    }
    
    /**
     * The native recognizer has to exist before super is called, so it is constructed here and
     * passed on as nativeContext.
     */
    private HongKongIdFrontRecognizer(HongKongIDFrontRecognizerSettings settings) {
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    /**
     * The Result wraps the native result context taken from nativeContext, which ties it to this
     * recognizer's native object.
     */
    private HongKongIdFrontRecognizer(HongKongIDFrontRecognizerSettings settings, long nativeContext) {
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    @Override
    public HongKongIdFrontRecognizer clone() {
        // The copy is built from a clone of the settings, not from this recognizer's settings
        // object.
        HongKongIDFrontRecognizerSettings internalSettings = recognizerSettings.clone();
        // A separate native recognizer is constructed for the copy, with a Result bound to that
        // new object. The current result is not carried over.
        return new HongKongIdFrontRecognizer(internalSettings, nativeConstruct(internalSettings.getNativeContext()));
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocument) {
        // Image, glare and extraction options are stored only in the settings object. Each getter
        // reports whatever the settings hold.
        recognizerSettings.setReturnFullDocumentImage(returnFullDocument);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return recognizerSettings.shouldReturnFullDocumentImage();
    }

    @Override
    public void setReturnFaceImage(boolean returnFace) {
        recognizerSettings.setReturnFaceImage(returnFace);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return recognizerSettings.shouldReturnFaceImage();
    }

    /**
     * Checks whether full name will be extracted. See {@link HongKongIDFrontRecognitionResult#getFullName()}
     * @return whether full name will be extracted
     */
    public boolean shouldExtractFullName() {
        return recognizerSettings.shouldExtractFullName();
    }

    /**
     * Sets whether full name will be extracted. See {@link HongKongIDFrontRecognitionResult#getFullName()}
     * @param extractFullName whether full name will be extracted
     */
    public void setExtractFullName(boolean extractFullName) {
        recognizerSettings.setExtractFullName(extractFullName);
    }

    /**
     * Checks whether commercial code will be extracted. See {@link HongKongIDFrontRecognitionResult#getCommercialCode()}
     * @return whether commercial code will be extracted
     */
    public boolean shouldExtractCommercialCode() {
        return recognizerSettings.shouldExtractCommercialCode();
    }

    /**
     * Sets whether commercial code will be extracted. See {@link HongKongIDFrontRecognitionResult#getCommercialCode()}
     * @param extractCommercialCode whether commercial code will be extracted
     */
    public void setExtractCommercialCode(boolean extractCommercialCode) {
        recognizerSettings.setExtractCommercialCode(extractCommercialCode);
    }

    /**
     * Checks whether date of birth will be extracted. See {@link HongKongIDFrontRecognitionResult#getDateOfBirth()}
     * @return whether date of birth will be extracted
     */
    public boolean shouldExtractDateOfBirth() {
        return recognizerSettings.shouldExtractDateOfBirth();
    }

    /**
     * Sets whether date of birth will be extracted. See {@link HongKongIDFrontRecognitionResult#getDateOfBirth()}
     * @param extractDateOfBirth whether date of birth will be extracted
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        recognizerSettings.setExtractDateOfBirth(extractDateOfBirth);
    }

    /**
     * Checks whether sex will be extracted. See {@link HongKongIDFrontRecognitionResult#getSex()}
     * @return whether sex will be extracted
     */
    public boolean shouldExtractSex() {
        return recognizerSettings.shouldExtractSex();
    }

    /**
     * Sets whether sex will be extracted. See {@link HongKongIDFrontRecognitionResult#getSex()}
     * @param extractSex whether sex will be extracted
     */
    public void setExtractSex(boolean extractSex) {
        recognizerSettings.setExtractSex(extractSex);
    }

    /**
     * Checks whether date of issue will be extracted. See {@link HongKongIDFrontRecognitionResult#getDateOfIssue()}
     * @return whether date of issue will be extracted
     */
    public boolean shouldExtractDateOfIssue() {
        return recognizerSettings.shouldExtractDateOfIssue();
    }

    /**
     * Sets whether date of issue will be extracted. See {@link HongKongIDFrontRecognitionResult#getDateOfIssue()}
     * @param extractDateOfIssue whether date of issue will be extracted
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        recognizerSettings.setExtractDateOfIssue(extractDateOfIssue);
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
     * Result object that is produced by {@link HongKongIdFrontRecognizer}.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<HongKongIDFrontRecognitionResult> 
            implements FaceImageResult, FullDocumentImageResult {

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
         * Get document number
         *
         * @return document number
         */
        public final String getDocumentNumber() {
            // Returns null when no recognition result is available. Every getter in this class
            // behaves the same way.
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentNumber() : null;
        }

        /**
         * Get person's sex
         *
         * @return sex of the document holder
         */
        @Nullable
        public final String getSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
        }

        /**
         * Get person's full name
         *
         * @return full name of the document holder
         */
        @Nullable
        public final String getFullName() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullName() : null;
        }

        /**
         * Get person's commercial code
         *
         * @return commercial code of the documentation holder
         */
        @Nullable
        public final String getCommercialCode() {
            return getRecognitionResult() != null ? getRecognitionResult().getCommercialCode() : null;
        }

        /**
         * Get document issue date
         *
         * @return Document issue date
         */
        @Nullable
        public final Date getDateOfIssue() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfIssue() : null;
        }

        /**
         * Get person's date of birth
         *
         * @return date of birth of the document holder
         */
        @Nullable
        public final Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        /**
         * Get person's title
         *
         * @return title of the document holder
         */
        public final String getTitle() {
            // Returns null without a recognition result, the same as the annotated getters.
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
        public final Image getFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
        }

        private Result(Parcel in) {
            // Starts with a native context of -1, and all state is then restored by readFromParcel
            // after the super call.
            super(-1);
            readFromParcel(in);
        }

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

    private HongKongIdFrontRecognizer(Parcel in, HongKongIDFrontRecognizerSettings settings, long nativeContext) {
        // The parcel is handed to super after the settings and result. The settings have already
        // been read from it by then.
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    public static final class RecognizerCreator implements Parcelable.Creator<HongKongIdFrontRecognizer> {
        @Override
        public final HongKongIdFrontRecognizer createFromParcel(Parcel in) {
            // Settings are the first item read, so they must be the first item written. A parcel
            // without settings leaves settings null, and the next line then throws.
            HongKongIDFrontRecognizerSettings settings = in.readParcelable(HongKongIDFrontRecognizerSettings.class.getClassLoader());
            // The native recognizer is built from the parcelled settings before the constructor
            // runs.
            return new HongKongIdFrontRecognizer(in, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final HongKongIdFrontRecognizer[] newArray(int size) {
            return new HongKongIdFrontRecognizer[size];
        }
    }

    /**
     * Static object needed for Android deserialization process.
     */
    public static final Parcelable.Creator<HongKongIdFrontRecognizer> CREATOR = new RecognizerCreator();
}
