/*
 * Wraps a native recognizer for the front side of the Slovak ID card behind the
 * BaseLegacyRecognizerWrapper API, following the same construction chain as the back-side wrapper.
 * Settings are created or restored first. A native recognizer is constructed from their native
 * context, and its result context is wrapped in a Result before the superclass receives all three.
 * The option methods forward extraction, image and glare flags to recognizerSettings. Result
 * exposes names, dates, document data and the face, signature and full document images, and it has
 * no MRZ getters.
 */
package com.microblink.entities.recognizers.blinkid.slovakia;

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
import com.microblink.recognizers.blinkid.slovakia.front.SlovakIDFrontSideRecognitionResult;
import com.microblink.recognizers.blinkid.slovakia.front.SlovakIDFrontSideRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * Recognizer that performs scanning of the Slovakia ID Card front side.
 */
public class SlovakiaIdFrontRecognizer
        extends BaseLegacyRecognizerWrapper<SlovakIDFrontSideRecognizerSettings, SlovakiaIdFrontRecognizer.Result>
        implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, GlareDetectorOptions {

    /**
     * Create a new recognizer with default settings.
     */
    public SlovakiaIdFrontRecognizer() {
        // Starts from default settings; the private constructors then create the native recognizer
        // and its Result.
        this(new SlovakIDFrontSideRecognizerSettings());
    }

    private SlovakiaIdFrontRecognizer(SlovakIDFrontSideRecognizerSettings settings) {
        // The native recognizer is built inside the this(...) argument because that call must come
        // first. This lets the next constructor use one context value for both the Result and the
        // superclass.
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    private SlovakiaIdFrontRecognizer(SlovakIDFrontSideRecognizerSettings settings, long nativeContext) {
        // The Result is bound to the result context of nativeContext, so the recognizer and its
        // Result share one native recognizer.
        super(settings, new SlovakiaIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    /**
     * Reached only from RecognizerCreator once the settings have been taken from the Parcel; super
     * consumes the rest of that Parcel.
     */
    private SlovakiaIdFrontRecognizer(Parcel in, SlovakIDFrontSideRecognizerSettings settings, long nativeContext) {
        super(nativeContext, settings, new SlovakiaIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public SlovakiaIdFrontRecognizer clone() {
        // The clone gets settings from recognizerSettings.clone() and a native recognizer
        // constructed for the cloned settings' context, not this recognizer's native context.
        SlovakIDFrontSideRecognizerSettings clonedSettings = recognizerSettings.clone();
        return new SlovakiaIdFrontRecognizer(clonedSettings, nativeConstruct(clonedSettings.getNativeContext()));
    }

    /**
     * The seven extraction flag pairs below only store to and read from recognizerSettings;
     * nothing in this class keeps its own copy of a flag.
     */
    public void setExtractSex(boolean extractSex) {
        recognizerSettings.setExtractSex(extractSex);
    }

    public boolean shouldExtractSex() {
        return recognizerSettings.shouldExtractSex();
    }

    public void setExtractNationality(boolean extractNationality) {
        recognizerSettings.setExtractNationality(extractNationality);
    }

    public boolean shouldExtractNationality() {
        return recognizerSettings.shouldExtractNationality();
    }

    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        recognizerSettings.setExtractDateOfBirth(extractDateOfBirth);
    }

    public boolean shouldExtractDateOfBirth() {
        return recognizerSettings.shouldExtractDateOfBirth();
    }

    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        recognizerSettings.setExtractDateOfExpiry(extractDateOfExpiry);
    }

    public boolean shouldExtractDateOfExpiry() {
        return recognizerSettings.shouldExtractDateOfExpiry();
    }

    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        recognizerSettings.setExtractDateOfIssue(extractDateOfIssue);
    }

    public boolean shouldExtractDateOfIssue() {
        return recognizerSettings.shouldExtractDateOfIssue();
    }

    public void setExtractIssuedBy(boolean extractIssuedBy) {
        recognizerSettings.setExtractIssuedBy(extractIssuedBy);
    }

    public boolean shouldExtractIssuedBy() {
        return recognizerSettings.shouldExtractIssuedBy();
    }

    public void setExtractDocumentNumber(boolean extractDocumentNumber) {
        recognizerSettings.setExtractDocumentNumber(extractDocumentNumber);
    }

    public boolean shouldExtractDocumentNumber() {
        return recognizerSettings.shouldExtractDocumentNumber();
    }

    /**
     * The face, signature and full document image flags come from the image option interfaces; the
     * matching images are read through the Result getters of the same names.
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

    /**
     * Instruct the recognizer to detect glare on the document.
     *
     * @param detectGlare true if glare should be detected, false otherwise
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        recognizerSettings.setDetectGlare(detectGlare);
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
     * Each getter reads one field from the SlovakIDFrontSideRecognitionResult returned by
     * getRecognitionResult(). This Result implements only the image result interfaces and not
     * MRTDResult.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<SlovakIDFrontSideRecognitionResult>
            implements FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        /**
         * The static CREATOR that Parcelable needs for Result; it delegates to the private Parcel
         * constructor.
         */
        public static final Parcelable.Creator<SlovakiaIdFrontRecognizer.Result> CREATOR = new ResultCreator();

        /**
         * Takes the native result context fetched by the recognizer constructors through
         * nativeGetNativeResultContext.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private Result(Parcel in) {
            // -1L is passed instead of a context from a recognizer, and every value of a parcelled
            // Result comes from readFromParcel.
            super(-1L);
            readFromParcel(in);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // The clone wraps whatever context nativeCopy returns for this result's context. The
            // return type is the base Result, so a cast is needed for these getters.
            return new SlovakiaIdFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        @Nullable
        public final String getFirstName() {
            // All getters below return null while getRecognitionResult() is null, so callers must check for a
            // missing result.
            return getRecognitionResult() != null ? getRecognitionResult().getFirstName() : null;
        }

        @Nullable
        public final String getLastName() {
            return getRecognitionResult() != null ? getRecognitionResult().getLastName() : null;
        }

        @Nullable
        public final String getDocumentNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentNumber() : null;
        }

        @Nullable
        public final String getSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
        }

        @Nullable
        public final String getNationality() {
            return getRecognitionResult() != null ? getRecognitionResult().getNationality() : null;
        }

        @Nullable
        public final String getIssuedBy() {
            return getRecognitionResult() != null ? getRecognitionResult().getIssuedBy() : null;
        }

        @Nullable
        public final String getPersonalNumber() {
            // The personal number has no extraction flag among this recognizer's setters, so it is
            // read whenever a recognition result exists.
            return getRecognitionResult() != null ? getRecognitionResult().getPersonalNumber() : null;
        }

        @Nullable
        public final Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        @Nullable
        public final Date getDateOfIssue() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfIssue() : null;
        }

        @Nullable
        public final Date getDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfExpiry() : null;
        }

        public final String getTitle() {
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        /**
         * Images are null both when no result exists and whatever the legacy result returns
         * otherwise; enable them with the matching setReturn... flag.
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

    /**
     * Private, and used only as Result.CREATOR.
     */
    private static final class ResultCreator implements Parcelable.Creator<SlovakiaIdFrontRecognizer.Result> {

        @Override
        public final SlovakiaIdFrontRecognizer.Result createFromParcel(Parcel in) {
            return new SlovakiaIdFrontRecognizer.Result(in);
        }

        @Override
        public final SlovakiaIdFrontRecognizer.Result[] newArray(int size) {
            // The returned array holds only nulls.
            return new SlovakiaIdFrontRecognizer.Result[size];
        }
    }

    /**
     * Reads the settings Parcelable as the first item, so writing must put the settings first; the
     * remaining data goes to the superclass through the private Parcel constructor.
     */
    public static final class RecognizerCreator implements Parcelable.Creator<SlovakiaIdFrontRecognizer> {

        @Override
        public final SlovakiaIdFrontRecognizer createFromParcel(Parcel in) {
            // A null settings entry in the Parcel makes the following getNativeContext call throw
            // NullPointerException.
            SlovakIDFrontSideRecognizerSettings settings = in.readParcelable(SlovakIDFrontSideRecognizerSettings.class.getClassLoader());
            // Builds a new native recognizer from the restored settings.
            return new SlovakiaIdFrontRecognizer(in, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final SlovakiaIdFrontRecognizer[] newArray(int size) {
            return new SlovakiaIdFrontRecognizer[size];
        }
    }

    /**
     * The CREATOR for the recognizer itself, distinct from Result.CREATOR.
     */
    public static final Parcelable.Creator<SlovakiaIdFrontRecognizer> CREATOR = new RecognizerCreator();
}
