/*
 * Pairs a legacy back-side settings object with a native recognizer context and exposes extraction
 * toggles, full-document image and glare options, and a Result that forwards each field from the
 * legacy recognition result. Construction runs from settings to nativeConstruct on the settings'
 * native context, then to a Result bound to the native result context taken from that recognizer
 * context. Every option setter and getter here delegates to the shared recognizerSettings. Parcel
 * restore reads the settings first, then builds a fresh native context before the base constructor
 * takes the parcel. Result getters yield null, or false for the MRZ flags, while no recognition
 * result exists.
 */
package com.microblink.entities.recognizers.blinkid.czechia;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.czechia.back.CzechIDBackSideRecognitionResult;
import com.microblink.recognizers.blinkid.czechia.back.CzechIDBackSideRecognizerSettings;
import com.microblink.recognizers.blinkid.mrtd.MRTDResult;
import com.microblink.results.date.Date;
import com.microblink.results.ocr.OcrResult;

/**
 * Recognizer for scanning the back side of Czechian ID.
 */
public class CzechiaIdBackRecognizer extends BaseLegacyRecognizerWrapper<CzechIDBackSideRecognizerSettings, CzechiaIdBackRecognizer.Result> implements FullDocumentImageOptions, GlareDetectorOptions {

    /**
     * Parcelable requires this static field; RecognizerCreator reads the settings first and then
     * rebuilds the recognizer from the parcel.
     */
    public static final Parcelable.Creator<CzechiaIdBackRecognizer> CREATOR = new RecognizerCreator();

    public CzechiaIdBackRecognizer() {
        // Each default instance gets its own new settings object, so two default recognizers never
        // share option state.
        this(new CzechIDBackSideRecognizerSettings());
    }

    /**
     * Creates new instance of this recognizer using settings provided by given recognizer settings instance.
     *
     * @param recognizerSettings settings for this recognizer
     */
    private CzechiaIdBackRecognizer(CzechIDBackSideRecognizerSettings recognizerSettings) {
        // nativeConstruct must run on the settings' native context before the two-argument
        // constructor, because that constructor derives the result context from the recognizer
        // context returned here.
        this(recognizerSettings, nativeConstruct(recognizerSettings.getNativeContext()));
    }

    private CzechiaIdBackRecognizer(CzechIDBackSideRecognizerSettings recognizerSettings, long nativeContext) {
        // The Result is built from nativeGetNativeResultContext of this recognizer's context, so
        // the native context has to exist before the Result and the base class receive both.
        super(recognizerSettings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    private CzechiaIdBackRecognizer(Parcel parcel, CzechIDBackSideRecognizerSettings recognizerSettings, long nativeContext) {
        // The parcel reaches the base constructor already positioned past the settings that
        // RecognizerCreator read, so whatever the base consumes must follow them in the parcel.
        super(nativeContext, recognizerSettings, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    public CzechiaIdBackRecognizer clone() {
        // Settings are cloned before a new native context is built from them, so the clone's
        // option setters cannot change this recognizer's settings.
        CzechIDBackSideRecognizerSettings cloneOfSettings = recognizerSettings.clone();
        return new CzechiaIdBackRecognizer(cloneOfSettings,
                                           nativeConstruct(cloneOfSettings.getNativeContext()));
    }

    /**
     * Tells the recognizer whether or not to extract permanent stay field.
     *
     * @param extractPermanentStay extracting permanent stay
     */
    public void setExtractPermanentStay(boolean extractPermanentStay) {
        // Writes straight into recognizerSettings; no copy of the flag is kept in this class.
        recognizerSettings.setExtractPermanentStay(extractPermanentStay);
    }

    /**
     * Check if the recognizer is set to extract the permanent stay field
     *
     * @return whether the permanent stay field is extracted
     */
    public boolean shouldExtractPermanentStay() {
        // Reads back from the settings, so it reflects the last setter call or the settings'
        // initial value.
        return recognizerSettings.shouldExtractPermanentStay();
    }

    /**
     * Tells the recognizer whether or not to extract personal number field.
     *
     * @param extractPersonalNumber extracting personal number
     */
    public void setExtractPersonalNumber(boolean extractPersonalNumber) {
        recognizerSettings.setExtractPersonalNumber(extractPersonalNumber);
    }

    /**
     * Check if the recognizer is set to extract the personal number field
     *
     * @return whether the personal number field is extracted
     */
    public boolean shouldExtractPersonalNumber() {
        return recognizerSettings.shouldExtractPersonalNumber();
    }

    /**
     * Tells the recognizer whether or not to extract authority field.
     *
     * @param extractAuthority extracting authority
     */
    public void setExtractAuthority(boolean extractAuthority) {
        recognizerSettings.setExtractAuthority(extractAuthority);
    }

    /**
     * Check if the recognizer is set to extract the authority field
     *
     * @return whether the authority field is extracted
     */
    public boolean shouldExtractAuthority() {
        return recognizerSettings.shouldExtractAuthority();
    }

    /**
     * Implements FullDocumentImageOptions by forwarding to the settings, like the extraction
     * toggles above.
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
     * Implements GlareDetectorOptions the same way; the flag lives only in recognizerSettings.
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
     * Public so the static CREATOR above can be used by Android's Parcelable machinery.
     */
    public static final class RecognizerCreator implements Parcelable.Creator<CzechiaIdBackRecognizer> {

        public RecognizerCreator() {
        }

        @Override
        public final CzechiaIdBackRecognizer createFromParcel(final Parcel source) {
            // Settings come first in the parcel and are read with their own class loader so
            // readParcelable can instantiate that type.
            CzechIDBackSideRecognizerSettings settings =
                    source.readParcelable(CzechIDBackSideRecognizerSettings.class.getClassLoader());
            // A new native context is constructed from the restored settings instead of being read
            // from the parcel.
            return new CzechiaIdBackRecognizer(source, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final CzechiaIdBackRecognizer[] newArray(final int count) {
            // Returns an array of count null slots, as Parcelable.Creator expects.
            return new CzechiaIdBackRecognizer[count];
        }
    }

    /**
     * Implements MRTDResult besides the image result, so the back side also exposes MRZ fields;
     * each getter checks getRecognitionResult for null before reading.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<CzechIDBackSideRecognitionResult> implements FullDocumentImageResult, MRTDResult {
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private Result(Parcel parcel) {
            // Unlike the native-context constructor, this one gets no context from a recognizer;
            // it passes -1 and then restores state through readFromParcel.
            super(-1);
            readFromParcel(parcel);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // The clone is built from nativeCopy of this result's native context rather than
            // sharing that context.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Nullable
        public final String getAuthority() {
            // Returns null until a recognition result is available, instead of throwing.
            return getRecognitionResult() != null ? getRecognitionResult().getAuthority() : null;
        }

        @Nullable
        public final String getPermanentStay() {
            return getRecognitionResult() != null ? getRecognitionResult().getPermanentStay() : null;
        }

        @Nullable
        public final String getPersonalNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getPersonalNumber() : null;
        }

        public final String getTitle() {
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        @Override
        public final Image getFullDocumentImage() {
            // Also returns null without a recognition result, though unannotated.
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
        }

        @Nullable
        @Override
        public final String getPrimaryId() {
            // The MRTDResult getters start here; each repeats the same null guard.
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

        /**
         * Not an interface override; the raw OCR output comes from the legacy result under the
         * same guard.
         */
        @Nullable
        public final OcrResult getOcrResult() {
            return getRecognitionResult() != null ? getRecognitionResult().getOcrResult() : null;
        }

        @Override
        public final boolean isMrzParsed() {
            // A primitive boolean cannot be null, so a missing recognition result reports false.
            return getRecognitionResult() != null ? getRecognitionResult().isMrzParsed() : false;
        }

        @Override
        public final boolean isMrzVerified() {
            // Same fallback as isMrzParsed: false when no recognition result exists.
            return getRecognitionResult() != null ? getRecognitionResult().isMrzVerified() : false;
        }
    }

    /**
     * Private, so it is reachable only through Result.CREATOR.
     */
    private static final class ResultCreator implements Parcelable.Creator<Result> {

        private ResultCreator() {
        }

        @Override
        public final Result createFromParcel(final Parcel source) {
            // Routes to the private parcel constructor, which calls readFromParcel.
            return new Result(source);
        }

        @Override
        public final Result[] newArray(final int count) {
            // Returns count null slots for the framework to fill.
            return new Result[count];
        }
    }
}
