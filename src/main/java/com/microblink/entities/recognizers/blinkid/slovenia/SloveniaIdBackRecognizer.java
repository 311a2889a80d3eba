/*
 * Configures a back-side ID recognizer and exposes what it reads: the fields of the MRTDResult
 * interface, plus authority, address, title and date of issue. Setup follows the same scheme as
 * the combined recognizer in this package. The settings hold every option, a native context is
 * built from the settings' native context, and Result is bound to the result context taken from
 * it. A parcel restore reads the settings first and hands the rest of the parcel to the base
 * class. Result getters read the wrapped recognition result on each call and return null or false
 * when there is none.
 */
package com.microblink.entities.recognizers.blinkid.slovenia;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.mrtd.MRTDResult;
import com.microblink.recognizers.blinkid.slovenia.back.SlovenianIDBackSideRecognitionResult;
import com.microblink.recognizers.blinkid.slovenia.back.SlovenianIDBackSideRecognizerSettings;
import com.microblink.results.date.Date;
import com.microblink.results.ocr.OcrResult;

/**
 * Only full-document-image and glare options come through interfaces; the extract-authority and
 * extract-date-of-issue options are methods of this class alone, so callers holding it only as an
 * interface type cannot reach them.
 */
public class SloveniaIdBackRecognizer extends BaseLegacyRecognizerWrapper<SlovenianIDBackSideRecognizerSettings, SloveniaIdBackRecognizer.Result> implements FullDocumentImageOptions, GlareDetectorOptions {

    public static final Parcelable.Creator<SloveniaIdBackRecognizer> CREATOR = new RecognizerCreator();

    SloveniaIdBackRecognizer(Parcel in, SlovenianIDBackSideRecognizerSettings settings, long nativeContext) {
        // Used by RecognizerCreator after the settings have already been read from the parcel; the
        // parcel is passed on positioned just past them.
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    public SloveniaIdBackRecognizer() {
        this(new SlovenianIDBackSideRecognizerSettings());
    }

    private SloveniaIdBackRecognizer(SlovenianIDBackSideRecognizerSettings recognizerSettings) {
        // The native context is built in a chained constructor's argument list because a this()
        // call must come first in a constructor body.
        this(recognizerSettings, nativeConstruct(recognizerSettings.getNativeContext()));
    }

    private SloveniaIdBackRecognizer(SlovenianIDBackSideRecognizerSettings recognizerSettings, long nativeContext) {
        super(recognizerSettings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    @Override
    public SloveniaIdBackRecognizer clone() {
        SlovenianIDBackSideRecognizerSettings copySettings = this.recognizerSettings.clone();
        // The clone gets cloned settings and a new native context built from them, so option
        // changes on either instance do not reach the other.
        return new SloveniaIdBackRecognizer(copySettings, nativeConstruct(copySettings.getNativeContext()));
    }

    public void setExtractAuthority(boolean extractAuthority) {
        // Only forwards to the settings; getAuthority on Result is the matching output.
        recognizerSettings.setExtractAuthority(extractAuthority);
    }

    public boolean shouldExtractAuthority() {
        return recognizerSettings.shouldExtractAuthority();
    }

    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        // Only forwards to the settings; getDateOfIssue on Result is the matching output.
        recognizerSettings.setExtractDateOfIssue(extractDateOfIssue);
    }

    public boolean shouldExtractDateOfIssue() {
        return recognizerSettings.shouldExtractDateOfIssue();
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
    public void setDetectGlare(boolean enable) {
        recognizerSettings.setDetectGlare(enable);
    }

    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }

    public static final class RecognizerCreator implements Parcelable.Creator<SloveniaIdBackRecognizer> {

        @Override
        public final SloveniaIdBackRecognizer createFromParcel(Parcel in) {
            // The settings must be the first item in the parcel, since the native context is built
            // from them before the rest is read.
            SlovenianIDBackSideRecognizerSettings recognizerSettings = in.readParcelable(SlovenianIDBackSideRecognizerSettings.class.getClassLoader());
            return new SloveniaIdBackRecognizer(in, recognizerSettings, nativeConstruct(recognizerSettings.getNativeContext()));
        }

        @Override
        public final SloveniaIdBackRecognizer[] newArray(int size) {
            return new SloveniaIdBackRecognizer[size];
        }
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

    /**
     * Implements MRTDResult and FullDocumentImageResult, but not Parcelable directly; the public
     * CREATOR below is how a Result is rebuilt from a parcel.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<SlovenianIDBackSideRecognitionResult> implements FullDocumentImageResult, MRTDResult {

        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private Result(Parcel in) {
            // Passes -1L instead of a context taken from a recognizer, then fills this Result from
            // the parcel with readFromParcel.
            super(-1L);
            readFromParcel(in);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // The copy wraps the context returned by nativeCopy, not this Result's context.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Nullable
        public final String getAuthority() {
            // Pattern for every getter below: a null recognition result yields null, or false for
            // the boolean checks; otherwise the value is read from it on each call.
            return getRecognitionResult() != null ? getRecognitionResult().getAuthority() : null;
        }

        @Nullable
        public final String getAddress() {
            return getRecognitionResult() != null ? getRecognitionResult().getAddress() : null;
        }

        @Nullable
        public final Date getDateOfIssue() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfIssue() : null;
        }

        public final String getTitle() {
            // Not marked @Nullable, yet it returns null when there is no recognition result.
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        @Override
        public final Image getFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
        }

        @Override
        @Nullable
        public final String getPrimaryId() {
            return getRecognitionResult() != null ? getRecognitionResult().getPrimaryId() : null;
        }

        @Override
        @Nullable
        public final String getSecondaryId() {
            return getRecognitionResult() != null ? getRecognitionResult().getSecondaryId() : null;
        }

        @Override
        @Nullable
        public final String getIssuer() {
            return getRecognitionResult() != null ? getRecognitionResult().getIssuer() : null;
        }

        @Override
        @Nullable
        public final Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        @Override
        @Nullable
        public final String getRawDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getRawDateOfBirth() : null;
        }

        @Override
        @Nullable
        public final String getDocumentNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentNumber() : null;
        }

        @Override
        @Nullable
        public final String getNationality() {
            return getRecognitionResult() != null ? getRecognitionResult().getNationality() : null;
        }

        @Override
        @Nullable
        public final String getSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
        }

        @Override
        @Nullable
        public final String getDocumentCode() {
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentCode() : null;
        }

        @Override
        @Nullable
        public final Date getDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfExpiry() : null;
        }

        @Override
        @Nullable
        public final String getRawDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getRawDateOfExpiry() : null;
        }

        @Override
        @Nullable
        public final String getOpt1() {
            return getRecognitionResult() != null ? getRecognitionResult().getOpt1() : null;
        }

        @Override
        @Nullable
        public final String getOpt2() {
            return getRecognitionResult() != null ? getRecognitionResult().getOpt2() : null;
        }

        @Override
        @Nullable
        public final String getMrzText() {
            return getRecognitionResult() != null ? getRecognitionResult().getMrzText() : null;
        }

        @Nullable
        public final OcrResult getOcrResult() {
            return getRecognitionResult() != null ? getRecognitionResult().getOcrResult() : null;
        }

        @Override
        public final boolean isMrzParsed() {
            // False when there is no recognition result, the same as an MRZ that was not parsed.
            return getRecognitionResult() != null ? getRecognitionResult().isMrzParsed() : false;
        }

        @Override
        public final boolean isMrzVerified() {
            // False when there is no recognition result; it is reported separately from
            // isMrzParsed, so a parsed MRZ can still read as unverified.
            return getRecognitionResult() != null ? getRecognitionResult().isMrzVerified() : false;
        }
    }
}
