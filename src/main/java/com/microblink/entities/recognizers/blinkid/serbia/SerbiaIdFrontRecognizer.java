/*
 * Adapts a legacy recognizer for the front of a Serbian ID to the recognizer API, pairing a
 * settings object with a native recognizer context and a Result bound to that context's native
 * result. Every configuration method forwards to recognizerSettings, and every Result getter reads
 * from getRecognitionResult(). Construction always runs in a fixed order: settings first, then
 * nativeConstruct on the settings' native context, then a Result from
 * nativeGetNativeResultContext. The parcel path keeps the same order: RecognizerCreator reads the
 * settings, and the base class then reads the rest of the parcel.
 */
package com.microblink.entities.recognizers.blinkid.serbia;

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
import com.microblink.recognizers.blinkid.serbia.front.SerbianIDFrontSideRecognitionResult;
import com.microblink.recognizers.blinkid.serbia.front.SerbianIDFrontSideRecognizerSettings;
import com.microblink.results.date.Date;

public class SerbiaIdFrontRecognizer
        extends BaseLegacyRecognizerWrapper<SerbianIDFrontSideRecognizerSettings, SerbiaIdFrontRecognizer.Result>
        implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions,
        GlareDetectorOptions {

    /**
     * Android reads this field to rebuild a recognizer from a Parcel; RecognizerCreator below does
     * the work.
     */
    public static final Parcelable.Creator<SerbiaIdFrontRecognizer> CREATOR = new RecognizerCreator();

    /**
     * Starts from default settings; the constructor chain gives every public instance a native
     * context built from those settings.
     */
    public SerbiaIdFrontRecognizer() {
        this(new SerbianIDFrontSideRecognizerSettings());
    }

    private SerbiaIdFrontRecognizer(SerbianIDFrontSideRecognizerSettings settings) {
        // The native recognizer is constructed from the settings' native context, so the settings
        // must exist before this call.
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    private SerbiaIdFrontRecognizer(SerbianIDFrontSideRecognizerSettings settings, long nativeContext) {
        // The Result is bound to the native result context taken from this recognizer's native
        // context, so it reads what the native side holds for this recognizer.
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    private SerbiaIdFrontRecognizer(Parcel in, SerbianIDFrontSideRecognizerSettings settings,
                                    long nativeContext) {
        // RecognizerCreator is the only caller: it has already read the settings from the parcel,
        // and the base constructor receives the same parcel to restore the rest.
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public SerbiaIdFrontRecognizer clone() {
        // Settings are cloned first, and the copy gets its own nativeConstruct call instead of
        // reusing this instance's native context.
        SerbianIDFrontSideRecognizerSettings clonedSettings = recognizerSettings.clone();
        return new SerbiaIdFrontRecognizer(clonedSettings, nativeConstruct(clonedSettings.getNativeContext()));
    }

    /**
     * The extraction options only forward to recognizerSettings, so they change the settings
     * object this recognizer was built with.
     */
    public void setExtractIssuingDate(boolean extractIssuingDate) {
        recognizerSettings.setExtractIssuingDate(extractIssuingDate);
    }

    public boolean shouldExtractIssuingDate() {
        return recognizerSettings.shouldExtractIssuingDate();
    }

    public void setExtractValidUntil(boolean extractValidUntil) {
        recognizerSettings.setExtractValidUntil(extractValidUntil);
    }

    public boolean shouldExtractValidUntil() {
        return recognizerSettings.shouldExtractValidUntil();
    }

    /**
     * The face, signature, full-document and glare options implement the interfaces on the class
     * declaration and also just forward to recognizerSettings.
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

    @Override
    public void setDetectGlare(boolean detectGlare) {
        recognizerSettings.setDetectGlare(detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }

    /**
     * Every getter returns null when getRecognitionResult() is null and otherwise returns the
     * same-named value of that legacy result.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<SerbianIDFrontSideRecognitionResult>
            implements FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private Result(Parcel in) {
            // On the parcel path the base is built with -1 instead of a native result context;
            // readFromParcel then restores the state.
            super(-1);
            readFromParcel(in);
        }

        @Override
        public BaseLegacyRecognizerWrapper.Result clone() {
            // The copy wraps the context returned by nativeCopy, not this result's own context.
            return new SerbiaIdFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        @Nullable
        public Date getIssuingDate() {
            return getRecognitionResult() != null ? getRecognitionResult().getIssuingDate() : null;
        }

        @Nullable
        public Date getValidUntil() {
            return getRecognitionResult() != null ? getRecognitionResult().getValidUntil() : null;
        }

        @Nullable
        public String getDocumentNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentNumber() : null;
        }

        public String getTitle() {
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        /**
         * The image getters keep the same null rule as the text and date getters.
         */
        @Override
        public Image getFaceImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFaceImage() : null;
        }

        @Override
        public Image getSignatureImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getSignatureImage() : null;
        }

        @Override
        public Image getFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
        }
    }

    /**
     * Result.CREATOR uses this; each parcel becomes a Result through the private Parcel
     * constructor.
     */
    private static final class ResultCreator implements Parcelable.Creator<Result> {
        @Override
        public final Result createFromParcel(Parcel source) {
            return new SerbiaIdFrontRecognizer.Result(source);
        }

        @Override
        public final SerbiaIdFrontRecognizer.Result[] newArray(int size) {
            return new SerbiaIdFrontRecognizer.Result[size];
        }
    }

    public static final class RecognizerCreator
            implements Parcelable.Creator<SerbiaIdFrontRecognizer> {
        @Override
        public final SerbiaIdFrontRecognizer createFromParcel(Parcel source) {
            // The settings must come first in the parcel, because the native context is
            // constructed from them before the rest of the parcel is handed to the base class.
            SerbianIDFrontSideRecognizerSettings settings =
                    source.readParcelable(SerbianIDFrontSideRecognizerSettings.class.getClassLoader());
            return new SerbiaIdFrontRecognizer(source, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final SerbiaIdFrontRecognizer[] newArray(int size) {
            return new SerbiaIdFrontRecognizer[size];
        }
    }
}
