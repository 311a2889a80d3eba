package com.microblink.entities.recognizers.blinkid.jordan;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.entities.settings.image.FullDocumentImageDpiOptions;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.jordan.front.JordanIDFrontRecognitionResult;
import com.microblink.recognizers.blinkid.jordan.front.JordanIDFrontRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * The wrapper keeps no option state of its own. Every option getter and setter forwards to
 * recognizerSettings, and the recognizer is built from that settings object.
 */
public class JordanIdFrontRecognizer extends BaseLegacyRecognizerWrapper<JordanIDFrontRecognizerSettings, JordanIdFrontRecognizer.Result>
        implements FaceImageOptions, FullDocumentImageOptions, GlareDetectorOptions, FullDocumentImageDpiOptions {

    /**
     * Android looks up this public static field by the exact name CREATOR to rebuild the
     * recognizer from a Parcel. Renaming or removing it breaks unparcelling.
     */
    public static final Parcelable.Creator<JordanIdFrontRecognizer> CREATOR = new RecognizerCreator();

    /**
     * Create the recognizer
     */
    public JordanIdFrontRecognizer() {
        // Starts from a fresh settings object with its default options. Options are changed
        // afterwards through the setters below.
        this(new JordanIDFrontRecognizerSettings());
    }

    private JordanIdFrontRecognizer(JordanIDFrontRecognizerSettings settings) {
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    /**
     * The Result is bound to a result context obtained from this recognizer's native context, so
     * the native recognizer must be constructed before the Result. Passing nativeContext in as an
     * argument enforces that order within one constructor chain.
     */
    private JordanIdFrontRecognizer(JordanIDFrontRecognizerSettings settings, long nativeContext) {
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }


    /**
     * The settings have already been read from this Parcel, and super reads the rest. The
     * remaining reads must therefore follow the order in which the data was written.
     */
    private JordanIdFrontRecognizer(Parcel in, JordanIDFrontRecognizerSettings settings, long nativeContext) {
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public JordanIdFrontRecognizer clone() {
        // The new native recognizer is built from a clone of the settings, not the current
        // settings object. Later option changes on the copy therefore go through its own settings
        // object.
        final JordanIDFrontRecognizerSettings newSettings = recognizerSettings.clone();
        return new JordanIdFrontRecognizer(newSettings, nativeConstruct(newSettings.getNativeContext()));
    }

    /**
     * If this option is set to true, then this recognizer will extract name from
     * the front side of the Jordanian ID.
     *
     * @param isExtractName whether to extract name
     */
    public void setExtractName(boolean isExtractName) {
        recognizerSettings.setExtractName(isExtractName);
    }

    /**
     * @return whether the recognizer is configured to extract name from
     * the front side of the Jordanian ID
     */
    public boolean shouldExtractName() {
        return recognizerSettings.shouldExtractName();
    }

    /**
     * If this option is set to true, then this recognizer will extract sex from
     * the front side of the Jordanian ID.
     *
     * @param isExtractSex whether to extract sex
     */
    public void setExtractSex(boolean isExtractSex) {
        recognizerSettings.setExtractSex(isExtractSex);
    }

    /**
     * @return whether the recognizer is configured to extract sex from
     * the front side of the Jordanian ID
     */
    public boolean shouldExtractSex() {
        return recognizerSettings.shouldExtractSex();
    }

    /**
     * If this option is set to true, then this recognizer will extract date of birth from
     * the front side of the Jordanian ID.
     *
     * @param isExtractDateOfBirth whether to extract date of birth
     */
    public void setExtractDateOfBirth(boolean isExtractDateOfBirth) {
        recognizerSettings.setExtractDateOfBirth(isExtractDateOfBirth);
    }

    /**
     * @return whether the recognizer is configured to extract date of birth from
     * the front side of the Jordanian ID
     */
    public boolean shouldExtractDateOfBirth() {
        return recognizerSettings.shouldExtractDateOfBirth();
    }

    /**
     * Use this method to enable or disable extracting the face image from the document.
     * The image can be obtained from the result object using {@link Result#getFaceImage()}
     * method.
     *
     * @param shouldReturnFaceImage whether to return the face image
     */
    @Override
    public void setReturnFaceImage(boolean shouldReturnFaceImage) {
        recognizerSettings.setReturnFaceImage(shouldReturnFaceImage);
    }

    /**
     * Check whether the face image is configured to be extracted from the document.
     *
     * @return true if the face image will be extracted, false otherwise.
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return recognizerSettings.shouldReturnFaceImage();
    }

    /**
     * Use this method to enable or disable extracting the image of full document
     * as captured by the camera. The image can be obtained from the result object
     * using {@link Result#getFullDocumentImage()} method.
     *
     * @param shouldReturnFullDocumentImage whether to return full document image
     */
    @Override
    public void setReturnFullDocumentImage(boolean shouldReturnFullDocumentImage) {
        recognizerSettings.setReturnFullDocumentImage(shouldReturnFullDocumentImage);
    }

    /**
     * Check whether the full document image is configured to be extracted from the document.
     *
     * @return true if the full document image will be extracted, false otherwise.
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return recognizerSettings.shouldReturnFullDocumentImage();
    }

    /**
     * Sets whether the recognizer should check for glare on the document
     * @param detectGlare whether glare should be detected while recognition
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        recognizerSettings.setDetectGlare(detectGlare);
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        recognizerSettings.setFullDocumentImageDpi(dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return recognizerSettings.getFullDocumentImageDpi();
    }

    /**
     * @return whether to check for glare on the document
     */
    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }

    public static final class RecognizerCreator implements Parcelable.Creator<JordanIdFrontRecognizer> {
    /**
     * {@inheritDoc}
     */
    @Override
        public final JordanIdFrontRecognizer createFromParcel(final Parcel in) {
            // Settings must be read first because the native recognizer is constructed from their
            // native context before super consumes the rest of the Parcel. If readParcelable
            // yields null, getNativeContext() throws a NullPointerException.
            JordanIDFrontRecognizerSettings settings = in.readParcelable(JordanIDFrontRecognizerSettings.class.getClassLoader());
            return new JordanIdFrontRecognizer(in, settings, nativeConstruct(settings.getNativeContext()));
        }

    /**
     * {@inheritDoc}
     */
    @Override
        public final JordanIdFrontRecognizer[] newArray(final int size) {
            return new JordanIdFrontRecognizer[size];
        }

    }

    private static final class ResultCreator implements Parcelable.Creator<JordanIdFrontRecognizer.Result> {

        /**
         * {@inheritDoc}
         */
        @Override
        public final JordanIdFrontRecognizer.Result createFromParcel(final Parcel in) {
            return new JordanIdFrontRecognizer.Result(in);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final JordanIdFrontRecognizer.Result[] newArray(final int size) {
            return new JordanIdFrontRecognizer.Result[size];
        }
    }

    /**
     * Result object for {@link JordanIdFrontRecognizer}
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<JordanIDFrontRecognitionResult> implements FaceImageResult, FullDocumentImageResult {

        public static final Parcelable.Creator<JordanIdFrontRecognizer.Result> CREATOR = new JordanIdFrontRecognizer.ResultCreator();

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private Result(Parcel in) {
            // Passes -1 in place of a native result context. The field values come from
            // readFromParcel instead.
            super(-1);
            readFromParcel(in);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // Copies the native result, so the clone gets its own native context rather than
            // sharing this one.
            return new Result(nativeCopy(getNativeContext()));
        }



        @Nullable
        public final String getNationalNumber() {
            // Like every getter below, this returns null instead of throwing when there is no
            // recognition result.
            return getRecognitionResult() != null ? getRecognitionResult().getNationalNumber() : null;
        }

        @Nullable
        public final String getName() {
            return getRecognitionResult() != null ?getRecognitionResult().getName() : null;
        }

        @Nullable
        public final String getSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
        }

        @Nullable
        public final Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        /**
         * Returns null when there is no recognition result, just like the annotated getters.
         */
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

}
