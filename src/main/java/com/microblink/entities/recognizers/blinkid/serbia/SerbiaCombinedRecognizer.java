package com.microblink.entities.recognizers.blinkid.serbia;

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
import com.microblink.recognizers.blinkid.serbia.combined.SerbianIDCombinedRecognitionResult;
import com.microblink.recognizers.blinkid.serbia.combined.SerbianIDCombinedRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * Use this recognizer to perform the OCR on both sides of the Serbian ID.
 */
@SuppressWarnings("WeakerAccess")
public class SerbiaCombinedRecognizer extends BaseLegacyRecognizerWrapper<SerbianIDCombinedRecognizerSettings, SerbiaCombinedRecognizer.Result> implements CombinedRecognizer, DigitalSignatureOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, GlareDetectorOptions {

    /**
     * Android restores a Parcelable through its static CREATOR field. This one rebuilds the
     * settings and then a new native recognizer from them.
     */
    public final static Parcelable.Creator<SerbiaCombinedRecognizer> CREATOR = new RecognizerCreator();

    public static final class RecognizerCreator implements Parcelable.Creator<SerbiaCombinedRecognizer> {
        @Override
        public final SerbiaCombinedRecognizer createFromParcel(Parcel source) {
            // The settings class's own loader is passed so that readParcelable can find the
            // settings' creator. Without it, the default loader might not see this library's
            // classes.
            // The settings are read first from the parcel, so whatever writes a recognizer must
            // write its settings first. The rest of the parcel goes on to the constructor.
            SerbianIDCombinedRecognizerSettings settings = source.readParcelable(SerbianIDCombinedRecognizerSettings.class.getClassLoader());
            // The native recognizer is made from the restored settings' native context. This
            // happens before the constructor runs, because the base constructor needs the handle.
            return new SerbiaCombinedRecognizer(source, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final SerbiaCombinedRecognizer[] newArray(int size) {
            return new SerbiaCombinedRecognizer[size];
        }
    }

    /**
     * Wrapper class for recognition results of {@link SerbiaCombinedRecognizer}
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<SerbianIDCombinedRecognitionResult> implements Parcelable, CombinedResult, DigitalSignatureResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult, EncodedFaceImageResult, EncodedSignatureImageResult, FaceImageResult, SignatureImageResult {

        /**
         * Android looks up this field to restore a Result from a parcel.
         */
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        // Create result from parcel
        private Result(Parcel source) {
            // A restored result passes -1 in place of a native context. Its contents come only
            // from readFromParcel below.
            super(-1);
            readFromParcel(source);
        }

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // The clone wraps the context returned by nativeCopy, not this result's own handle.
            // Releasing one should therefore not affect the other.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Get identity card number ("Broj lične karte" on Serbian ID)
         *
         * @return identity card number
         */
        @Nullable
        public final String getIdentityCardNumber() {
            // Like every getter in this class, this returns null when no recognition result is
            // attached instead of throwing.
            return getRecognitionResult() != null ? getRecognitionResult().getIdentityCardNumber() : null;
        }

        /**
         * Get Date Of Expiry ("Datum isticanja" on Serbian ID)
         *
         * @return date of expiry
         */
        @Nullable
        public final Date getDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfExpiry() : null;
        }

        /**
         * Get Date Of Issue ("Datum izdavanja" on Serbian ID)
         *
         * @return date of issue
         */
        @Nullable
        public final Date getDateOfIssue() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfIssue() : null;
        }

        /**
         * Get Date Of Birth ("Datum rodjenja" on Serbian ID)
         *
         * @return date of birth
         */
        @Nullable
        public final Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        /**
         * Get Unique Master Citizen Number ("JMBG" on Serbian ID)
         *
         * @return unique master citizen number
         */
        @Nullable
        public final String getJmbg() {
            return getRecognitionResult() != null ? getRecognitionResult().getJmbg() : null;
        }

        /**
         * Get First Name ("Ime" on Serbian ID)
         *
         * @return first name
         */
        @Nullable
        public final String getFirstName() {
            return getRecognitionResult() != null ? getRecognitionResult().getFirstName() : null;
        }

        /**
         * Get Last Name ("Prezime" on Serbian ID)
         *
         * @return last name
         */
        @Nullable
        public final String getLastName() {
            return getRecognitionResult() != null ? getRecognitionResult().getLastName() : null;
        }

        /**
         * Get Nationality
         *
         * @return nationality
         */
        @Nullable
        public final String getNationality() {
            return getRecognitionResult() != null ? getRecognitionResult().getNationality() : null;
        }

        /**
         * Get Issuer
         *
         * @return issuer
         */
        @Nullable
        public final String getIssuer() {
            return getRecognitionResult() != null ? getRecognitionResult().getIssuer() : null;
        }

        /**
         * Get Sex
         *
         * @return sex
         */
        @Nullable
        public final String getSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
        }

        /**
         * Check if MRZ text is verified
         *
         * @return is MRZ text verified
         */
        public final boolean isMrzVerified() {
            // The && makes this false when no recognition result is attached.
            return getRecognitionResult() != null && getRecognitionResult().isMrzVerified();
        }

        /**
         * Get the raw encoded face image
         */
        @Override
        public final byte[] getEncodedFaceImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getEncodedFaceImage() : null;
        }

        /**
         * Get the raw encoded signature image
         */
        @Override
        public final byte[] getEncodedSignatureImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getEncodedSignatureImage() : null;
        }

        /**
         * Get the raw encoded full document image of the front side of the document
         */
        @Override
        public final byte[] getEncodedFrontFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getEncodedFrontFullDocumentImage() : null;
        }

        /**
         * Get the raw encoded full document image of the back side of the document
         */
        @Override
        public final byte[] getEncodedBackFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getEncodedBackFullDocumentImage() : null;
        }

        /**
         * Check if data from both sides of the document match
         *
         * @return true if the document data matches, or false if not
         */
        @Override
        public final boolean isDocumentDataMatch() {
            // This is false when there is no recognition result, so a missing result never reads
            // as a match.
            return getRecognitionResult() != null ? getRecognitionResult().isDocumentDataMatch() : false;
        }

        /**
         * Returns true if the first side of the document has been scanned or false otherwise.
         *
         * @return whether scanning of the first side is done
         */
        @Override
        public final boolean isScanningFirstSideDone() {
            // This is false without a recognition result. Callers polling for the first side will
            // keep waiting.
            return getRecognitionResult() != null ? getRecognitionResult().isScanningFirstSideDone() : false;
        }

        public final String getTitle() {
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        @Override
        public final Image getFaceImage() {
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

        /**
         * Get the digital signature data
         *
         * @return digital signature data or null if no digital signature was defined
         */
        @Nullable
        @Override
        public final byte[] getDigitalSignature() {
            return getRecognitionResult() != null ? getRecognitionResult().getDigitalSignature() : null;
        }

        /**
         * Get the digital signature algorithm version
         *
         * @return version or 0 if no digital signature was defined
         */
        @Nullable
        @Override
        public final int getDigitalSignatureVersion() {
            // This is 0 without a recognition result, the same value documented for "no digital
            // signature defined".
            return getRecognitionResult() != null ? getRecognitionResult().getDigitalSignatureVersion() : 0;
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
    private SerbiaCombinedRecognizer(Parcel source, SerbianIDCombinedRecognizerSettings settings, long nativeContext) {
        // The result wraps the result context of the native recognizer just built, so
        // nativeConstruct must already have run. This base constructor takes the native context
        // first, unlike the one used by the other constructors.
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), source);
    }

    /**
     * Constructs the recognizer with default settings.
     */
    public SerbiaCombinedRecognizer() {
        // This uses default settings. Options can be changed afterwards through the setters below.
        this(new SerbianIDCombinedRecognizerSettings());
    }

    private SerbiaCombinedRecognizer(SerbianIDCombinedRecognizerSettings settings) {
        // Java allows no statement before this(...). The native recognizer is therefore created
        // inside the argument, so its handle exists before the base constructor runs.
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    private SerbiaCombinedRecognizer(SerbianIDCombinedRecognizerSettings settings, long nativeContext) {
        // The native context is passed last here, unlike in the parcel constructor. Keep the
        // argument order matched to the base constructor being called.
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    @Override
    public SerbiaCombinedRecognizer clone() {
        // The settings are cloned before building the new native recognizer. Setters called on the
        // clone then change only its own settings object, not the original's.
        SerbianIDCombinedRecognizerSettings newSettings = recognizerSettings.clone();
        return new SerbiaCombinedRecognizer(newSettings, nativeConstruct(newSettings.getNativeContext()));
    }

    @Override
    public CombinedResult getCombinedResult() {
        // This is the same Result object that getResult returns, seen through the CombinedResult
        // interface.
        return getResult();
    }

    // EncodeFaceImageOptions

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // Every option setter and getter below goes straight to the settings object. The
        // recognizer keeps no copy of its own, so settings and recognizer cannot disagree.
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

    // EncodeSignatureImageOptions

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

    // EncodeFullDocumentImagesOptions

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

    // GlareDetectorOptions

    @Override
    public void setDetectGlare(boolean detectGlare) {
        recognizerSettings.setDetectGlare(detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }

    // DigitalSignatureOptions

    @Override
    public void setSignResult(boolean signResult) {
        recognizerSettings.setSignResult(signResult);
    }

    @Override
    public boolean shouldSignResult() {
        return recognizerSettings.shouldSignResult();
    }
}
