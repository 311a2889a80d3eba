/*
 * Lets a two-sided ID scan be configured, copied, parcelled and read back as typed fields, backed
 * by a settings object and a native recognizer context. Every option setter and getter passes
 * straight to the held settings object, so the settings carry the whole configuration. Each
 * constructor path ends in a base-class constructor with two things: a native context built from
 * the settings' own native context, and a Result bound to the result context taken from that
 * native context. Result reads each field from the wrapped recognition result at call time. It
 * returns null, false or 0 when there is no recognition result.
 */
package com.microblink.entities.recognizers.blinkid.slovenia;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.CombinedRecognizer;
import com.microblink.entities.recognizers.blinkid.CombinedResult;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureOptions;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureResult;
import com.microblink.entities.recognizers.blinkid.imageoptions.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.EncodeSignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.slovenia.combined.SlovenianIDCombinedRecognitionResult;
import com.microblink.recognizers.blinkid.slovenia.combined.SlovenianIDCombinedRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * Each option and result interface listed here is met by one-line delegation, to
 * recognizerSettings or to Result, so adding an interface means adding matching pass-throughs
 * there.
 */
public class SloveniaCombinedRecognizer extends BaseLegacyRecognizerWrapper<SlovenianIDCombinedRecognizerSettings, SloveniaCombinedRecognizer.Result> implements CombinedRecognizer, DigitalSignatureOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, GlareDetectorOptions {

    /**
     * Parcel restore goes through RecognizerCreator: the settings are read first, and a fresh
     * native context is then built from them.
     */
    public static final Parcelable.Creator<SloveniaCombinedRecognizer> CREATOR = new RecognizerCreator();

    /**
     * Used by RecognizerCreator after the settings have already been read from the parcel, so the
     * parcel handed on to the base class is positioned just past the settings.
     */
    SloveniaCombinedRecognizer(Parcel in, SlovenianIDCombinedRecognizerSettings settings, long nativeContext) {
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    public SloveniaCombinedRecognizer() {
        // A fresh settings object with its own defaults, so a recognizer built this way shares no
        // configuration with any other.
        this(new SlovenianIDCombinedRecognizerSettings());
    }

    private SloveniaCombinedRecognizer(SlovenianIDCombinedRecognizerSettings recognizerSettings) {
        // The native context has to be built before the base constructor runs, because a this() or
        // super() call must come first in a constructor body; building it in a chained call's
        // argument list meets that rule.
        this(recognizerSettings, nativeConstruct(recognizerSettings.getNativeContext()));
    }

    private SloveniaCombinedRecognizer(SlovenianIDCombinedRecognizerSettings recognizerSettings, long nativeContext) {
        // The Result is bound to the result context derived from this same nativeContext, so the
        // recognizer and its result are tied to one context.
        super(recognizerSettings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    @Override
    public SloveniaCombinedRecognizer clone() {
        // The settings are cloned first and the new native context is built from the copy, so
        // changes to the clone's options do not reach this instance; the clone's Result is bound
        // to the new context, not to this one's.
        SlovenianIDCombinedRecognizerSettings copySettings = this.recognizerSettings.clone();
        return new SloveniaCombinedRecognizer(copySettings, nativeConstruct(copySettings.getNativeContext()));
    }

    @Override
    public CombinedResult getCombinedResult() {
        // getResult already yields a Result, which implements CombinedResult, so it is returned
        // without conversion.
        return getResult();
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // No option value is cached in this class; each setter and getter pair below reads and
        // writes recognizerSettings, so a change made on the settings object shows up here too.
        recognizerSettings.setReturnFaceImage(returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return recognizerSettings.shouldReturnFaceImage();
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        recognizerSettings.setEncodeFaceImage(encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return recognizerSettings.shouldEncodeFaceImage();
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
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        recognizerSettings.setEncodeSignatureImage(encodeSignatureImage);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return recognizerSettings.shouldEncodeSignatureImage();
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
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        recognizerSettings.setEncodeFullDocumentImage(encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return recognizerSettings.shouldEncodeFullDocumentImage();
    }

    @Override
    public void setDetectGlare(boolean enable) {
        recognizerSettings.setDetectGlare(enable);
    }

    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }

    @Override
    public void setSignResult(boolean signResult) {
        recognizerSettings.setSignResult(signResult);
    }

    @Override
    public boolean shouldSignResult() {
        return recognizerSettings.shouldSignResult();
    }

    public static final class RecognizerCreator implements Parcelable.Creator<SloveniaCombinedRecognizer> {

        @Override
        public final SloveniaCombinedRecognizer createFromParcel(Parcel in) {
            // The settings must be the first item in the parcel; constructing the recognizer from
            // them depends on their native context, and the rest of the parcel is passed on
            // unread.
            SlovenianIDCombinedRecognizerSettings recognizerSettings = in.readParcelable(SlovenianIDCombinedRecognizerSettings.class.getClassLoader());
            return new SloveniaCombinedRecognizer(in, recognizerSettings, nativeConstruct(recognizerSettings.getNativeContext()));
        }

        @Override
        public final SloveniaCombinedRecognizer[] newArray(int size) {
            // Only allocates an array of nulls; elements are filled by the caller.
            return new SloveniaCombinedRecognizer[size];
        }
    }

    /**
     * Private, so Result.CREATOR is the only way to reach it.
     */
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
     * Every getter reads from getRecognitionResult() at call time rather than copying values, so
     * the answers follow the current state of the wrapped result.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<SlovenianIDCombinedRecognitionResult> implements Parcelable, CombinedResult, DigitalSignatureResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult, EncodedFaceImageResult, EncodedSignatureImageResult, FaceImageResult, SignatureImageResult {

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
            // nativeCopy is applied to this Result's native context, and the new Result wraps the
            // context it returns, so the copy is not bound to this Result's context.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Nullable
        public final String getFirstName() {
            // Pattern for every getter below: getRecognitionResult() is called once for the null
            // check and again for the read, and a missing recognition result yields null here.
            return getRecognitionResult() != null ? getRecognitionResult().getFirstName() : null;
        }

        @Nullable
        public final String getLastName() {
            return getRecognitionResult() != null ? getRecognitionResult().getLastName() : null;
        }

        @Nullable
        public final String getIdentityCardNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getIdentityCardNumber() : null;
        }

        @Nullable
        public final String getSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
        }

        @Nullable
        public final String getCitizenship() {
            return getRecognitionResult() != null ? getRecognitionResult().getCitizenship() : null;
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
        public final String getAddress() {
            return getRecognitionResult() != null ? getRecognitionResult().getAddress() : null;
        }

        @Nullable
        public final String getIssuingAuthority() {
            return getRecognitionResult() != null ? getRecognitionResult().getIssuingAuthority() : null;
        }

        @Nullable
        public final Date getDateOfIssue() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfIssue() : null;
        }

        @Nullable
        public final String getPersonalIdentificationNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getPersonalIdentificationNumber() : null;
        }

        public final boolean isMrzVerified() {
            // With no recognition result this reports false, so a missing result reads the same as
            // an unverified MRZ.
            return getRecognitionResult() != null ? getRecognitionResult().isMrzVerified() : false;
        }

        @Override
        public final byte[] getEncodedFaceImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getEncodedFaceImage() : null;
        }

        @Override
        public final byte[] getEncodedSignatureImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getEncodedSignatureImage() : null;
        }

        @Override
        public final byte[] getEncodedFrontFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getEncodedFrontFullDocumentImage() : null;
        }

        @Override
        public final byte[] getEncodedBackFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getEncodedBackFullDocumentImage() : null;
        }

        @Override
        public final boolean isDocumentDataMatch() {
            // False when there is no recognition result, so callers cannot tell "no result" from
            // "data did not match" through this method alone.
            return getRecognitionResult() != null ? getRecognitionResult().isDocumentDataMatch() : false;
        }

        @Override
        public final boolean isScanningFirstSideDone() {
            // False when there is no recognition result, the same value as when the first side is
            // not yet done.
            return getRecognitionResult() != null ? getRecognitionResult().isScanningFirstSideDone() : false;
        }

        public final String getTitle() {
            // Not marked @Nullable, yet it returns null when there is no recognition result, as
            // the annotated getters do.
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        @Override
        public final Image getFaceImage() {
            // Images here and below are null when there is no recognition result; whether one is
            // present otherwise depends on the matching return-image options in the settings.
            return getRecognitionResult() != null ? getRecognitionResult().getFaceImage() : null;
        }

        @Override
        public final Image getSignatureImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getSignatureImage() : null;
        }

        @Override
        public final Image getFullDocumentFrontImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentFrontImage() : null;
        }

        @Override
        public final Image getFullDocumentBackImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentBackImage() : null;
        }

        @Override
        @Nullable
        public final byte[] getDigitalSignature() {
            // Null when there is no recognition result; whether a signature is present otherwise
            // depends on the setSignResult option.
            return getRecognitionResult() != null ? getRecognitionResult().getDigitalSignature() : null;
        }

        @Override
        @Nullable
        public final int getDigitalSignatureVersion() {
            // Falls back to 0 when there is no recognition result, since an int cannot be null.
            return getRecognitionResult() != null ? getRecognitionResult().getDigitalSignatureVersion() : 0;
        }
    }
}
