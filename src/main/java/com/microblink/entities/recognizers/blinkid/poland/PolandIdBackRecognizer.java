/*
 * Adapts a legacy back-side Polish ID recognizer, driven by a settings object, to the newer
 * recognizer API. Each wrapper builds a native recognizer from the settings' native context, then
 * binds a Result to that recognizer's native result context. Result getters forward to the legacy
 * recognition result. Parcel support rebuilds a wrapper by reading the settings first,
 * constructing the native recognizer from them, and handing the rest of the parcel to the base
 * class. The option methods read and write the shared settings object directly.
 */
package com.microblink.entities.recognizers.blinkid.poland;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.mrtd.MRTDResult;
import com.microblink.recognizers.blinkid.poland.back.PolishIDBackSideRecognitionResult;
import com.microblink.recognizers.blinkid.poland.back.PolishIDBackSideRecognizerSettings;
import com.microblink.results.date.Date;
import com.microblink.results.ocr.OcrResult;

/**
 * Recognizer objects that can be used for scanning the back side of Polish ID cards.
 */
public class PolandIdBackRecognizer extends BaseLegacyRecognizerWrapper<PolishIDBackSideRecognizerSettings, PolandIdBackRecognizer.Result> implements FullDocumentImageOptions, GlareDetectorOptions {

    /**
     * Android uses this creator to rebuild a recognizer from a parcel; the work is done by
     * RecognizerCreator.
     */
    public static final Parcelable.Creator<PolandIdBackRecognizer> CREATOR = new RecognizerCreator();

    /**
     * Exposes the legacy back-side result through the full-document-image and MRTD result
     * interfaces, so callers can read both the image and the machine-readable fields.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<PolishIDBackSideRecognitionResult> implements FullDocumentImageResult, MRTDResult {

        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Used only by ResultCreator: the base is given -1 as its native context, and all state
         * then comes from readFromParcel.
         */
        private Result(Parcel parcel) {
            super(-1);
            readFromParcel(parcel);
        }

        /**
         * Creates a deep copy of this object. The returned object is fully independent.
         */
        @Override
        public BaseLegacyRecognizerWrapper.Result clone() {
            // nativeCopy duplicates the native result, and the copy gets its own context, so
            // changing or releasing one result leaves the other intact.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Gets title as a raw string, for example Pan, Pani etc.
         */
        public String getTitle() {
            // Every getter in Result follows this guard: it returns null when no recognition
            // result is present, and otherwise returns the legacy result's value unchanged.
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        @Override
        public Image getFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
        }

        @Nullable
        @Override
        public String getPrimaryId() {
            return getRecognitionResult() != null ? getRecognitionResult().getPrimaryId() : null;
        }

        @Nullable
        @Override
        public String getSecondaryId() {
            return getRecognitionResult() != null ? getRecognitionResult().getSecondaryId() : null;
        }

        @Nullable
        @Override
        public String getIssuer() {
            return getRecognitionResult() != null ? getRecognitionResult().getIssuer() : null;
        }

        @Nullable
        @Override
        public Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        @Nullable
        @Override
        public String getRawDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getRawDateOfBirth() : null;
        }

        @Nullable
        @Override
        public String getDocumentNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentNumber() : null;
        }

        @Nullable
        @Override
        public String getNationality() {
            return getRecognitionResult() != null ? getRecognitionResult().getNationality() : null;
        }

        @Nullable
        @Override
        public String getSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
        }

        @Nullable
        @Override
        public String getDocumentCode() {
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentCode() : null;
        }

        @Nullable
        @Override
        public Date getDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfExpiry() : null;
        }

        @Nullable
        @Override
        public String getRawDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getRawDateOfExpiry() : null;
        }

        @Nullable
        @Override
        public String getOpt1() {
            return getRecognitionResult() != null ? getRecognitionResult().getOpt1() : null;
        }

        @Nullable
        @Override
        public String getOpt2() {
            return getRecognitionResult() != null ? getRecognitionResult().getOpt2() : null;
        }

        @Nullable
        @Override
        public String getMrzText() {
            return getRecognitionResult() != null ? getRecognitionResult().getMrzText() : null;
        }

        /**
         * Not part of MRTDResult; it is offered as an extra, with the same null guard as the other
         * getters.
         */
        @Nullable
        public OcrResult getOcrResult() {
            return getRecognitionResult() != null ? getRecognitionResult().getOcrResult() : null;
        }

        @Override
        public boolean isMrzParsed() {
            // The && short-circuits, so without a recognition result this reports false rather
            // than throwing; isMrzVerified behaves the same way.
            return getRecognitionResult() != null && getRecognitionResult().isMrzParsed();
        }

        @Override
        public boolean isMrzVerified() {
            return getRecognitionResult() != null && getRecognitionResult().isMrzVerified();
        }
    }

    public static final class RecognizerCreator implements Parcelable.Creator<PolandIdBackRecognizer> {
        @Override
        public final PolandIdBackRecognizer createFromParcel(Parcel in) {
            // The settings are read first because the native recognizer is built from their native
            // context; the remaining parcel data is read later by the base constructor, in the
            // order it was written.
            PolishIDBackSideRecognizerSettings settings = in.readParcelable(PolishIDBackSideRecognizerSettings.class.getClassLoader());
            return new PolandIdBackRecognizer(in, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final PolandIdBackRecognizer[] newArray(int i) {
            return new PolandIdBackRecognizer[i];
        }
    }

    /**
     * Private, so Result.CREATOR is the only way to unparcel a Result.
     */
    private final static class ResultCreator implements Parcelable.Creator<Result> {
        @Override
        public final Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public final Result[] newArray(int i) {
            return new Result[i];
        }
    }

    /**
     * Starts from freshly constructed default settings.
     */
    public PolandIdBackRecognizer () {
        this(new PolishIDBackSideRecognizerSettings());
    }

    private PolandIdBackRecognizer(PolishIDBackSideRecognizerSettings settings) {
        // Builds the native recognizer from the settings' native context before the wrapper
        // exists, because the next constructor needs that context to locate the result.
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    private PolandIdBackRecognizer(PolishIDBackSideRecognizerSettings settings, long nativeContext) {
        // The Result wraps the result context owned by this native recognizer, so recognition
        // output appears there without extra copying.
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    private PolandIdBackRecognizer(Parcel parcel, PolishIDBackSideRecognizerSettings settings, long nativeContext) {
        // Same wiring as the constructor above, except that the base also restores its remaining
        // state from the parcel.
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }
    
    /**
     * Creates a deep copy of this object. The returned object is fully independent.
     */
    @Override
    public PolandIdBackRecognizer clone() {
        // The settings are cloned before the native recognizer is built, so the copy and the
        // original never share settings: changing an option on one does not reach the other.
        PolishIDBackSideRecognizerSettings copySettings = recognizerSettings.clone();
        return new PolandIdBackRecognizer(copySettings, nativeConstruct(copySettings.getNativeContext()));
    }

    @Override
    public void setReturnFullDocumentImage(boolean shouldReturnFullDocumentImage) {
        // The option accessors below keep no state of their own; each reads or writes the wrapped
        // settings object.
        recognizerSettings.setReturnFullDocumentImage(shouldReturnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return recognizerSettings.shouldReturnFullDocumentImage();
    }

    @Override
    public void setDetectGlare(boolean shouldDetectGlare) {
        recognizerSettings.setDetectGlare(shouldDetectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }
}
