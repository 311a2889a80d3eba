/*
 * Wraps a native recognizer for the back side of the Slovak ID card behind the
 * BaseLegacyRecognizerWrapper API. The constructors chain so that one native recognizer is built
 * from the settings' native context. Its native result context is wrapped in a Result, and both
 * are then handed to the superclass. Every option setter and query only forwards to
 * recognizerSettings. Result reads each field, including the MRZ data, from the legacy recognition
 * result, and both the recognizer and Result can be rebuilt from a Parcel through their CREATOR
 * fields.
 */
package com.microblink.entities.recognizers.blinkid.slovakia;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.mrtd.MRTDResult;
import com.microblink.recognizers.blinkid.slovakia.back.SlovakIDBackSideRecognitionResult;
import com.microblink.recognizers.blinkid.slovakia.back.SlovakIDBackSideRecognizerSettings;
import com.microblink.results.date.Date;
import com.microblink.results.ocr.OcrResult;

/**
 * Recognizer that performs scanning of the Slovakia ID Card back side.
 */
public class SlovakiaIdBackRecognizer
        extends BaseLegacyRecognizerWrapper<SlovakIDBackSideRecognizerSettings, SlovakiaIdBackRecognizer.Result>
        implements FullDocumentImageOptions, GlareDetectorOptions {

    /**
     * Create a new recognizer with default settings.
     */
    public SlovakiaIdBackRecognizer() {
        // Default settings are created here, and the private constructors below then build the
        // native recognizer from them.
        this(new SlovakIDBackSideRecognizerSettings());
    }

    /**
     * Java allows this(...) only as the first statement, so the native recognizer is constructed
     * inside the argument and passed on. The next constructor needs that same context twice: once
     * for the Result and once for the superclass.
     */
    private SlovakiaIdBackRecognizer(SlovakIDBackSideRecognizerSettings settings) {
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    private SlovakiaIdBackRecognizer(SlovakIDBackSideRecognizerSettings settings, long nativeContext) {
        // The Result wraps the result context belonging to nativeContext, so the result and the
        // recognizer given to super refer to the same native recognizer.
        super(settings, new SlovakiaIdBackRecognizer.Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    /**
     * Called only from RecognizerCreator, after the settings have already been read from the
     * Parcel; the superclass constructor reads the remaining state from that same Parcel.
     */
    private SlovakiaIdBackRecognizer(Parcel in, SlovakIDBackSideRecognizerSettings settings, long nativeContext) {
        super(nativeContext, settings, new SlovakiaIdBackRecognizer.Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public SlovakiaIdBackRecognizer clone() {
        // The copy is built from recognizerSettings.clone() and from a native recognizer
        // constructed for the clone's native context, not from this recognizer's nativeContext.
        // Its Result wraps that new recognizer's result context.
        SlovakIDBackSideRecognizerSettings clonedSettings = recognizerSettings.clone();
        return new SlovakiaIdBackRecognizer(clonedSettings, nativeConstruct(clonedSettings.getNativeContext()));
    }

    /**
     * Each setter and should... query from here to shouldDetectGlare only forwards to
     * recognizerSettings, the settings object passed to the superclass at construction.
     */
    public void setExtractSurnameAtBirth(boolean extractSurnameAtBirth) {
        recognizerSettings.setExtractSurnameAtBirth(extractSurnameAtBirth);
    }

    public boolean shouldExtractSurnameAtBirth() {
        return recognizerSettings.shouldExtractSurnameAtBirth();
    }

    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        recognizerSettings.setExtractPlaceOfBirth(extractPlaceOfBirth);
    }

    public boolean shouldExtractPlaceOfBirth() {
        return recognizerSettings.shouldExtractPlaceOfBirth();
    }

    public void setExtractSpecialRemarks(boolean extractSpecialRemarks) {
        recognizerSettings.setExtractSpecialRemarks(extractSpecialRemarks);
    }

    public boolean shouldExtractSpecialRemarks() {
        return recognizerSettings.shouldExtractSpecialRemarks();
    }

    /**
     * This flag comes from FullDocumentImageOptions; the image itself is read back through
     * Result.getFullDocumentImage.
     */
    @Override
    public void setReturnFullDocumentImage(boolean shouldReturnFullDocumentImage) {
        recognizerSettings.setReturnFullDocumentImage(shouldReturnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return recognizerSettings.shouldReturnFullDocumentImage();
    }

    /**
     * Instruct the recognizer to detect glare on the document.
     *
     * @param shouldDetectGlare true if glare should be detected, false otherwise
     */
    @Override
    public void setDetectGlare(boolean shouldDetectGlare) {
        recognizerSettings.setDetectGlare(shouldDetectGlare);
    }

    /**
     * Query whether the recognizer should detect glare on the document.
     *
     * @return true if the recognizer should detect glare, false otherwise
     */
    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }

    /**
     * Every field is read from the SlovakIDBackSideRecognitionResult returned by
     * getRecognitionResult(). MRTDResult is implemented so that the MRZ getters below can be used
     * through that interface.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<SlovakIDBackSideRecognitionResult> implements FullDocumentImageResult, MRTDResult {

        /**
         * Parcelable requires this public static CREATOR; it rebuilds a Result through the private
         * Parcel constructor.
         */
        public static final Parcelable.Creator<SlovakiaIdBackRecognizer.Result> CREATOR = new ResultCreator();

        /**
         * Receives the native result context that the recognizer constructors obtain from
         * nativeGetNativeResultContext.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private Result(Parcel in) {
            // A Result restored from a Parcel starts with -1L rather than a context taken from a
            // recognizer, and its state comes only from readFromParcel.
            super(-1L);
            readFromParcel(in);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // The clone wraps the context that nativeCopy returns for this result's native
            // context. The declared return type is the base Result, so callers must cast to reach
            // these getters.
            return new SlovakiaIdBackRecognizer.Result(nativeCopy(getNativeContext()));
        }

        @Nullable
        public final String getAddress() {
            // Every getter below returns null, or false for the boolean checks, while getRecognitionResult()
            // is null, so callers must handle a missing result.
            return getRecognitionResult() != null ? getRecognitionResult().getAddress() : null;
        }

        @Nullable
        public final String getPlaceOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getPlaceOfBirth() : null;
        }

        @Nullable
        public final String getSurnameAtBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getSurnameAtBirth() : null;
        }

        @Nullable
        public final String getSpecialRemarks() {
            return getRecognitionResult() != null ? getRecognitionResult().getSpecialRemarks() : null;
        }

        public final String getTitle() {
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        @Override
        public final Image getFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
        }

        /**
         * The getters from here down to isMrzVerified override MRTDResult methods.
         */
        @Nullable
        @Override
        public final String getPrimaryId() {
            return getRecognitionResult() != null ? getRecognitionResult().getPrimaryId() : null;
        }

        @Nullable
        @Override
        public final String getSecondaryId() {
            return getRecognitionResult() != null ? getRecognitionResult().getSecondaryId() : null;
        }

        @Nullable
        @Override
        public final String getIssuer() {
            return getRecognitionResult() != null ? getRecognitionResult().getIssuer() : null;
        }

        @Nullable
        @Override
        public final Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        @Nullable
        @Override
        public final String getRawDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getRawDateOfBirth() : null;
        }

        @Nullable
        @Override
        public final String getDocumentNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentNumber() : null;
        }

        @Nullable
        @Override
        public final String getNationality() {
            return getRecognitionResult() != null ? getRecognitionResult().getNationality() : null;
        }

        @Nullable
        @Override
        public final String getSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
        }

        @Nullable
        @Override
        public final String getDocumentCode() {
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentCode() : null;
        }

        @Nullable
        @Override
        public final Date getDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfExpiry() : null;
        }

        @Nullable
        @Override
        public final String getRawDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getRawDateOfExpiry() : null;
        }

        @Nullable
        @Override
        public final String getOpt1() {
            return getRecognitionResult() != null ? getRecognitionResult().getOpt1() : null;
        }

        @Nullable
        @Override
        public final String getOpt2() {
            return getRecognitionResult() != null ? getRecognitionResult().getOpt2() : null;
        }

        @Nullable
        @Override
        public final String getMrzText() {
            return getRecognitionResult() != null ? getRecognitionResult().getMrzText() : null;
        }

        @Nullable
        public final OcrResult getOcrResult() {
            return getRecognitionResult() != null ? getRecognitionResult().getOcrResult() : null;
        }

        @Override
        public final boolean isMrzParsed() {
            // The && short-circuits, so with no recognition result this returns false without
            // touching the legacy result.
            return getRecognitionResult() != null && getRecognitionResult().isMrzParsed();
        }

        @Override
        public final boolean isMrzVerified() {
            // Like isMrzParsed, this is false whenever there is no recognition result.
            return getRecognitionResult() != null && getRecognitionResult().isMrzVerified();
        }
    }

    /**
     * Private, so it is reached only through Result.CREATOR.
     */
    private static final class ResultCreator implements Parcelable.Creator<SlovakiaIdBackRecognizer.Result> {

        @Override
        public final SlovakiaIdBackRecognizer.Result createFromParcel(Parcel in) {
            return new SlovakiaIdBackRecognizer.Result(in);
        }

        @Override
        public final SlovakiaIdBackRecognizer.Result[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new SlovakiaIdBackRecognizer.Result[size];
        }
    }

    /**
     * Parcel order matters here. The settings Parcelable must be the first item, and the rest is
     * left for the superclass constructor reached through the private Parcel constructor.
     */
    public static final class RecognizerCreator implements Parcelable.Creator<SlovakiaIdBackRecognizer> {

        @Override
        public final SlovakiaIdBackRecognizer createFromParcel(Parcel in) {
            // If the Parcel yields null settings, the getNativeContext call on the next statement
            // throws NullPointerException.
            SlovakIDBackSideRecognizerSettings settings = in.readParcelable(SlovakIDBackSideRecognizerSettings.class.getClassLoader());
            // Builds a new native recognizer from the restored settings.
            return new SlovakiaIdBackRecognizer(in, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final SlovakiaIdBackRecognizer[] newArray(int size) {
            return new SlovakiaIdBackRecognizer[size];
        }
    }

    /**
     * The recognizer's own Parcelable CREATOR, separate from Result.CREATOR, which restores only
     * results.
     */
    public static final Parcelable.Creator<SlovakiaIdBackRecognizer> CREATOR = new RecognizerCreator();
}
