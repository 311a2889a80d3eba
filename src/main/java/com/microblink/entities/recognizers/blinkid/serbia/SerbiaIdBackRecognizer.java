package com.microblink.entities.recognizers.blinkid.serbia;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.mrtd.MRTDResult;
import com.microblink.recognizers.blinkid.serbia.back.SerbianIDBackSideRecognitionResult;
import com.microblink.recognizers.blinkid.serbia.back.SerbianIDBackSideRecognizerSettings;
import com.microblink.results.date.Date;
import com.microblink.results.ocr.OcrResult;

/**
 * Use this recognizer to perform the OCR on the back side of the Serbian ID.
 */
@SuppressWarnings("unused")
public class SerbiaIdBackRecognizer extends BaseLegacyRecognizerWrapper<SerbianIDBackSideRecognizerSettings, SerbiaIdBackRecognizer.Result> implements FullDocumentImageOptions, GlareDetectorOptions {

    /**
     * Android restores this recognizer through this field. Creation order is settings first, then
     * the native recognizer.
     */
    public final static Parcelable.Creator<SerbiaIdBackRecognizer> CREATOR = new RecognizerCreator();

    public static final class RecognizerCreator implements Parcelable.Creator<SerbiaIdBackRecognizer> {
        @Override
        public final SerbiaIdBackRecognizer createFromParcel(Parcel source) {
            // Passing the settings class's loader lets readParcelable locate the settings'
            // creator.
            // The settings must be the first item in the parcel. Any writer of this recognizer has
            // to put them there.
            SerbianIDBackSideRecognizerSettings settings = source.readParcelable(SerbianIDBackSideRecognizerSettings.class.getClassLoader());
            // A new native recognizer is built from the restored settings before the constructor
            // runs, because the base constructor needs its handle.
            return new SerbiaIdBackRecognizer(source, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final SerbiaIdBackRecognizer[] newArray(int size) {
            return new SerbiaIdBackRecognizer[size];
        }
    }

    /**
     * Wrapper class for recognition results of {@link SerbiaIdBackRecognizer}
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<SerbianIDBackSideRecognitionResult> implements FullDocumentImageResult, MRTDResult {

        /**
         * This is the field Android uses to rebuild a Result from a parcel.
         */
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        // Create result from parcel
        private Result(Parcel source) {
            // -1 stands in for the native context of a result restored from a parcel. All data is
            // read back by readFromParcel.
            super(-1);
            readFromParcel(source);
        }

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // The clone gets the context returned by nativeCopy, so it does not hold this result's
            // handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        public final String getTitle() {
            // This is null when no recognition result is attached. Every getter below follows the
            // same rule.
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        @Override
        public final Image getFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
        }

        /**
         * Get the primary ID.
         * @return the primary ID string, might be null if not present or recognized
         */
        @Override
        @Nullable
        public final String getPrimaryId(){
            return getRecognitionResult() != null ? getRecognitionResult().getPrimaryId() : null;
        }

        /**
         * Get the secondary ID.
         * @return the secondary ID string, might be null if not present or recognized
         */
        @Override
        @Nullable
        public final String getSecondaryId(){
            return getRecognitionResult() != null ? getRecognitionResult().getSecondaryId() : null;
        }

        /**
         * Get the document issuer. Might be null if not present or recognized.
         * @return the document issuer string, might be null if not present or recognized
         */
        @Override
        @Nullable
        public final String getIssuer() {
            return getRecognitionResult() != null ? getRecognitionResult().getIssuer() : null;
        }

        /**
         * Get the holder date of birth. Might be null if not present or recognized.
         * @return the date of birth date object, might be null if not present or recognized
         */
        @Override
        @Nullable
        public final Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        /**
         * Get the raw (unparsed) holder date of birth. Might be null if not present or recognized.
         * @return date of birth in plain text, might be null if not present or recognized
         */
        @Override
        @Nullable
        public final String getRawDateOfBirth(){
            return getRecognitionResult() != null ? getRecognitionResult().getRawDateOfBirth() : null;
        }

        /**
         * Get the document identifier. Might also be null.
         * @return the document id string, might be null if not present or recognized
         */
        @Override
        @Nullable
        public final String getDocumentNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentNumber() : null;
        }

        /**
         * Get the holder nationality. Might also be null if not present or recognized.
         * @return holder nationality string, might be null if not present or recognized
         */
        @Override
        @Nullable
        public final String getNationality(){
            return getRecognitionResult() != null ? getRecognitionResult().getNationality() : null;
        }

        /**
         * Get the holder sex.
         * @return holder sex string, might be null if not present or recognized
         */
        @Override
        @Nullable
        public final String getSex(){
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
        }

        /**
         * Get document code. Might be null if not present or recognized.
         * @return the document integrated code string, might be null if not present or recognized
         */
        @Override
        @Nullable
        public final String getDocumentCode(){
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentCode() : null;
        }

        /**
         * Get the document expiry date object. Might be null if not present or recognized.
         * @return the expiry date object, might be null if not present or recognized
         */
        @Override
        @Nullable
        public final Date getDateOfExpiry(){
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfExpiry() : null;
        }

        /**
         * Get raw, unparsed document expiry. Might be null if not present or recognized.
         * @return raw document expiry string, might be null if not present or recognized
         */
        @Override
        @Nullable
        public final String getRawDateOfExpiry(){
            return getRecognitionResult() != null ? getRecognitionResult().getRawDateOfExpiry() : null;
        }

        /**
         * Get optional data. Might be null if not present or recognized.
         * @return the optional data field string, might be null if not present or recognized
         */
        @Override
        @Nullable
        public final String getOpt1(){
            return getRecognitionResult() != null ? getRecognitionResult().getOpt1() : null;
        }

        /**
         * Get second optional data field. Might be null if not present or recognized.
         * @return the optional data field string, might be null if not present or recognized
         */
        @Override
        @Nullable
        public final String getOpt2(){
            return getRecognitionResult() != null ? getRecognitionResult().getOpt2() : null;
        }

        /**
         * Get the string representing MRZ data. Might be null if not present or recognized.
         * @return the MRZ text extracted, might be null if not present or recognized
         */
        @Override
        @Nullable
        public final String getMrzText() {
            return getRecognitionResult() != null ? getRecognitionResult().getMrzText() : null;
        }

        /**
         * Get the object that encapsulates all OCR data that was used in creating this recognition result.
         * It contains all words, lines and paragraphs that OCR engine has extracted from the document.
         *
         * @return the OCR result of the back side of the document.
         */
        @Nullable
        public final OcrResult getOcrResult() {
            return getRecognitionResult() != null ? getRecognitionResult().getOcrResult() : null;
        }

        /**
         * Check if MRZ is parsed
         *
         * @return true if MRZ has been parsed, false otherwise
         */
        @Override
        public final boolean isMrzParsed() {
            // Without a recognition result this is false, so an absent result is never treated as
            // parsed MRZ.
            return getRecognitionResult() != null && getRecognitionResult().isMrzParsed();
        }

        /**
         * Check if MRZ text is verified
         *
         * @return is MRZ text verified
         */
        @Override
        public final boolean isMrzVerified() {
            // The && yields false when no recognition result is attached.
            return getRecognitionResult() != null && getRecognitionResult().isMrzVerified();
        }
    }

    /*
     * Implementation of parcelable interface
     */

    private final static class ResultCreator implements Parcelable.Creator<Result> {
        @Override
        public final Result createFromParcel(Parcel source) {
            return new Result(source);
        }

        @Override
        public final Result[] newArray(int size) {
            return new Result[size];
        }
    }

    // Create recognizer from parcel
    private SerbiaIdBackRecognizer(Parcel source, SerbianIDBackSideRecognizerSettings settings, long nativeContext) {
        // The result wraps the result context of the native recognizer that was just constructed.
        // Here the base constructor takes the native context as its first argument.
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), source);
    }

    /**
     * Constructs the recognizer with default settings.
     */
    public SerbiaIdBackRecognizer() {
        // This starts from default back-side settings. The full document image and glare options
        // can be changed later.
        this(new SerbianIDBackSideRecognizerSettings());
    }

    private SerbiaIdBackRecognizer(SerbianIDBackSideRecognizerSettings settings) {
        // No statement may come before this(...). The native recognizer is created in the argument
        // so that its handle is ready for the base constructor.
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    private SerbiaIdBackRecognizer(SerbianIDBackSideRecognizerSettings settings, long nativeContext) {
        // The native context comes last in this base constructor, the reverse of the parcel
        // constructor.
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }


    @Override
    public SerbiaIdBackRecognizer clone() {
        // The settings are cloned so that the copy and the original do not share one settings
        // object through their setters.
        SerbianIDBackSideRecognizerSettings newSettings = recognizerSettings.clone();
        return new SerbiaIdBackRecognizer(newSettings, nativeConstruct(newSettings.getNativeContext()));
    }

    // FullDocumentImageOptions

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // Options are held only in the settings object, and this recognizer forwards to it without
        // keeping state.
        recognizerSettings.setReturnFullDocumentImage(returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return recognizerSettings.shouldReturnFullDocumentImage();
    }

    // GlareDetectorOptions

    @Override
    public void setDetectGlare(boolean detectGlare) {
        recognizerSettings.setDetectGlare(detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }
}
