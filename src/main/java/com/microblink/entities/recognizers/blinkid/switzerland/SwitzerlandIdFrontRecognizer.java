/*
 * Wraps the legacy Swiss ID front-side recognizer in the BaseLegacyRecognizerWrapper API, with the
 * same pairing as the back side. A SwissIDFrontSideRecognizerSettings object feeds
 * nativeConstruct, and the resulting native handle supplies the Result's native context. Name
 * toggles and the face, signature, full-document image and glare options all write through to the
 * settings. Result reads names, date of birth, title and images from the attached legacy
 * SwissIDFrontSideRecognitionResult and returns null when there is none. Cloning and parcel
 * restoring both rebuild the settings first, then a new native handle, then the Result.
 */
package com.microblink.entities.recognizers.blinkid.switzerland;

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
import com.microblink.recognizers.blinkid.switzerland.front.SwissIDFrontSideRecognitionResult;
import com.microblink.recognizers.blinkid.switzerland.front.SwissIDFrontSideRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * It implements three image-option interfaces and GlareDetectorOptions, all satisfied by
 * forwarding to the legacy settings.
 */
public class SwitzerlandIdFrontRecognizer extends BaseLegacyRecognizerWrapper<SwissIDFrontSideRecognizerSettings, SwitzerlandIdFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, GlareDetectorOptions {
    public SwitzerlandIdFrontRecognizer() {
        // Starts from default settings; the private constructors derive the native handle and
        // Result from them.
        this(new SwissIDFrontSideRecognizerSettings());
    }

    private SwitzerlandIdFrontRecognizer(SwissIDFrontSideRecognizerSettings settings) {
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    private SwitzerlandIdFrontRecognizer(SwissIDFrontSideRecognizerSettings settings, long nativeContext) {
        // The Result is built from the result context of this same handle, so the recognizer and
        // result share one native instance.
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }


    @Override
    public SwitzerlandIdFrontRecognizer clone() {
        // The settings are cloned before a new handle is built from them, so the copy owns its own
        // settings and native context.
        SwissIDFrontSideRecognizerSettings copiedSettings = recognizerSettings.clone();
        return new SwitzerlandIdFrontRecognizer(copiedSettings, nativeConstruct(copiedSettings.getNativeContext()));
    }


    /**
     *  Should we extract the surname
     *
     * @param extractSurname       Should the surname be extracted
     */
    public void setExtractSurname(boolean extractSurname) {
        // Stored only in recognizerSettings; shouldExtractSurname reads the same value back.
        recognizerSettings.setExtractSurname(extractSurname);
    }

    public boolean shouldExtractSurname() {
        return recognizerSettings.shouldExtractSurname();
    }

    /**
     *  Should we extract the given name
     *
     * @param extractGivenName        Should the given name be extracted
     */
    public void setExtractGivenName(boolean extractGivenName) {
        recognizerSettings.setExtractGivenName(extractGivenName);
    }

    public boolean shouldExtractGivenName() {
        return recognizerSettings.shouldExtractGivenName();
    }

    /**
     *  Enable the returning of the persons face image
     *
     * @param returnFaceImage   Enable the returning of the face image
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // This only sets the option; the image is read later through Result.getFaceImage.
        recognizerSettings.setReturnFaceImage(returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return recognizerSettings.shouldReturnFaceImage();
    }

    /**
     *  Enable the returning of the persons signature image
     *
     * @param returnSignatureImage          Should the persons signature image be returned or not
     */
    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        recognizerSettings.setReturnSignatureImage(returnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return recognizerSettings.shouldReturnSignatureImage();
    }

    /**
     *  Enable the returning of the documents full image
     *
     * @param returnFullDocumentImage   Should the full document image be returned or not
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        recognizerSettings.setReturnFullDocumentImage(returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return recognizerSettings.shouldReturnFullDocumentImage();
    }

    @Override
    public void setDetectGlare(boolean doDetectGlare) {
        // The glare flag lives in recognizerSettings like every other option here.
        recognizerSettings.setDetectGlare(doDetectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }



    /**
     * Every getter returns null when getRecognitionResult() is null, so callers must handle a missing legacy
     * result.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<SwissIDFrontSideRecognitionResult> implements FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        /**
         * Android's Parcelable contract needs this public static CREATOR; it routes through
         * ResultCreator to the private Parcel constructor.
         */
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private Result(Parcel in) {
            // Passes -1L as the native context since no live handle exists; readFromParcel then
            // fills the object from the parcel's current position.
            super(-1L);
            readFromParcel(in);
        }

        @Override
        public BaseLegacyRecognizerWrapper.Result clone() {
            // The clone wraps a native copy made by nativeCopy rather than this Result's handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Nullable
        public String getGivenName() {
            // Calls getRecognitionResult on each read, so the value follows the legacy result
            // currently attached.
            return getRecognitionResult() != null ? getRecognitionResult().getGivenName() : null;
        }

        @Nullable
        public String getSurname() {
            return getRecognitionResult() != null ? getRecognitionResult().getSurname() : null;
        }

        /**
         * Date of birth
         *
         * @return Date of birth
         */
        @Nullable
        public Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        /**
         * Title
         *
         * @return Persons title
         */
        public String getTitle() {
            // It yields null without a legacy result, even though it carries no @Nullable
            // annotation.
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }


        /**
         * Face Image
         *
         * @return Face Image
         */
        @Override
        public Image getFaceImage() {
            // It returns null when no legacy result exists or when that result holds no face
            // image.
            return getRecognitionResult() != null ? getRecognitionResult().getFaceImage() : null;
        }

        /**
         * Signature Image
         *
         * @return Signature Image
         */
        @Override
        public Image getSignatureImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getSignatureImage() : null;
        }


        /**
         * Full document Image
         *
         * @return Full document Image
         */

        @Override
        public Image getFullDocumentImage() {
            // It falls back to null in the same way as the face and signature images.
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
        }

    }

    private SwitzerlandIdFrontRecognizer(Parcel in, SwissIDFrontSideRecognizerSettings settings, long nativeContext) {
        // Only RecognizerCreator calls this, after the settings have been read from the parcel.
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Android's Parcelable contract requires this public static CREATOR for the recognizer.
     */
    public static final Parcelable.Creator<SwitzerlandIdFrontRecognizer> CREATOR = new RecognizerCreator();

    public static final class RecognizerCreator implements Parcelable.Creator<SwitzerlandIdFrontRecognizer> {

        @Override
        public final SwitzerlandIdFrontRecognizer createFromParcel(Parcel in) {
            // The settings are read first, so they must sit in the parcel ahead of the data the
            // base constructor reads.
            SwissIDFrontSideRecognizerSettings settings = in.readParcelable(SwissIDFrontSideRecognizerSettings.class.getClassLoader());
            // A fresh native handle is built from the restored settings before the rest of the
            // parcel goes to the base class.
            return new SwitzerlandIdFrontRecognizer(
                    in,
                    settings,
                    nativeConstruct(settings.getNativeContext())
            );
        }

        @Override
        public final SwitzerlandIdFrontRecognizer[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires.
            return new SwitzerlandIdFrontRecognizer[size];
        }
    }

    private static final class ResultCreator implements Parcelable.Creator<Result> {

        @Override
        public final Result createFromParcel(Parcel source) {
            // Delegates to the private Parcel constructor.
            return new Result(source);
        }

        @Override
        public final Result[] newArray(int size) {
            return new Result[size];
        }
    }
}
