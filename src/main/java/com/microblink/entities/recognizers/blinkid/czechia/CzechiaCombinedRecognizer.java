/*
 * Wraps a legacy native recognizer for the front and back sides of Czech identity cards, exposing
 * its settings and parsed fields through the SDK's option and result interfaces. Every constructor
 * path first gets a native recognizer pointer from nativeConstruct using the settings' native
 * context. It then wraps nativeGetNativeResultContext of that pointer in a Result and hands both,
 * with the settings, to the superclass. Option setters and getters all read and write the one
 * recognizerSettings object. Result getters forward to the wrapped recognition result and fall
 * back to null, false or 0 when there is none; two Parcelable creators rebuild recognizers and
 * results from parcels.
 */
package com.microblink.entities.recognizers.blinkid.czechia;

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
import com.microblink.recognizers.blinkid.czechia.combined.CzechIDCombinedRecognitionResult;
import com.microblink.recognizers.blinkid.czechia.combined.CzechIDCombinedRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * Scans the front and the back side of Czechia ID.
 */
public class CzechiaCombinedRecognizer extends BaseLegacyRecognizerWrapper<CzechIDCombinedRecognizerSettings, CzechiaCombinedRecognizer.Result> implements CombinedRecognizer, DigitalSignatureOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, GlareDetectorOptions {

    /**
     * Android uses this to rebuild a recognizer from a parcel; it reads the settings before
     * anything else in that parcel.
     */
    public static final Parcelable.Creator<CzechiaCombinedRecognizer> CREATOR = new RecognizerCreator();

    /**
     * Construct new recognizer.
     *
     * @param settings Recognizer settings.
     * @param nRecognizerPtr Pointer to native Czechia combined recognizer.
     */
    private CzechiaCombinedRecognizer(CzechIDCombinedRecognizerSettings settings, long nRecognizerPtr) {
        // The Result is bound to the result context of this same native pointer, so the pointer
        // has to exist before the superclass call and is queried for that context here.
        super(settings, new CzechiaCombinedRecognizer.Result(nativeGetNativeResultContext(nRecognizerPtr)), nRecognizerPtr);
    }

    /**
     * Construct new recognizer.
     *
     * @param settings Recognizer settings.
     */
    private CzechiaCombinedRecognizer(CzechIDCombinedRecognizerSettings settings) {
        // The settings object exists before the native recognizer, because its native context is
        // the input to nativeConstruct; the resulting pointer is then passed on with the same
        // settings.
        this(settings, nativeConstruct(settings.getNativeContext()));
    }


    /**
     * Construct new recognizer from parcel data.
     *
     * @param source parcel data.
     * @param settings Recognizer settings.
     * @param nRecognizerPtr Pointer to native Czechia combined recognizer.
     */
    private CzechiaCombinedRecognizer(Parcel source, CzechIDCombinedRecognizerSettings settings, long nRecognizerPtr) {
        // Same wiring as the two-argument constructor, but the superclass also gets the parcel,
        // whose settings RecognizerCreator has already read; note the argument order differs from
        // the other super call.
        super(nRecognizerPtr, settings, new CzechiaCombinedRecognizer.Result(nativeGetNativeResultContext(nRecognizerPtr)), source);
    }

    @Override
    public CzechiaCombinedRecognizer clone() {
        // The settings are cloned first because the new native recognizer is built from the copy's
        // native context, not from this instance's.
        CzechIDCombinedRecognizerSettings copiedSettings = recognizerSettings.clone();
        // A new native recognizer is constructed instead of reusing this instance's pointer, and
        // the private constructor attaches a fresh Result for that new pointer rather than sharing
        // this instance's Result.
        return new CzechiaCombinedRecognizer(copiedSettings, nativeConstruct(copiedSettings.getNativeContext()));
    }

    /**
     * Creates new recognizer.
     */
    public CzechiaCombinedRecognizer() {
        // Starts from settings built by their no-argument constructor, so every option keeps that
        // constructor's defaults until one of the setters below changes it.
        this(new CzechIDCombinedRecognizerSettings());
    }

    @Override
    public CombinedResult getCombinedResult() {
        // Returns the same object as getResult(), seen through the CombinedResult interface that
        // Result implements.
        return getResult();
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // This and the option methods below write straight through to recognizerSettings, the
        // object whose native context built this recognizer; this class keeps no option state of
        // its own.
        recognizerSettings.setReturnFaceImage(returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return recognizerSettings.shouldReturnFaceImage();
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        // Encoding is a separate flag from returning the face image; this setter changes only the
        // encode flag and leaves the return flag as it was.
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
        // A single flag covers the full document image option, while the Result exposes front and
        // back images and their encoded bytes separately.
        recognizerSettings.setReturnFullDocumentImage(returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return recognizerSettings.shouldReturnFullDocumentImage();
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // Affects the encoded byte arrays read through getEncodedFrontFullDocumentImage and
        // getEncodedBackFullDocumentImage, not the Image getters.
        recognizerSettings.setEncodeFullDocumentImage(encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return recognizerSettings.shouldEncodeFullDocumentImage();
    }

    @Override
    public void setDetectGlare(boolean glareDetectionEnabled) {
        // Glare detection is stored in the same settings object as the image options, so toggling
        // it goes through recognizerSettings like every other option here.
        recognizerSettings.setDetectGlare(glareDetectionEnabled);
    }

    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }


    @Override
    public void setSignResult(boolean signResult) {
        // The result side of this option is read through getDigitalSignature and
        // getDigitalSignatureVersion on the Result.
        recognizerSettings.setSignResult(signResult);
    }

    @Override
    public boolean shouldSignResult() {
        return recognizerSettings.shouldSignResult();
    }

    /**
     * The result of {@link CzechiaCombinedRecognizer}.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<CzechIDCombinedRecognitionResult> implements Parcelable, CombinedResult, DigitalSignatureResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult, EncodedFaceImageResult, EncodedSignatureImageResult, FaceImageResult, SignatureImageResult {


        /**
         * Rebuilds a Result from a parcel by way of the private parcel constructor.
         */
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        /**
         * Creates a new result.
         *
         * @param nResultPtr Pointer to the native result.
         */
        protected Result(long nResultPtr) {
            // In this file the pointer comes from nativeGetNativeResultContext in the recognizer
            // constructors or from nativeCopy in clone.
            super(nResultPtr);
        }

        /**
         * Creates a result and reads its data from parcel.
         *
         * @param source parcel data.
         */
        private Result(Parcel source) {
            // This path has no pointer from a native call, so the constant -1 is passed and the
            // data comes from the parcel instead.
            super(-1);
            // Reads the rest of the parcel into this result; Java already forces it to run after
            // the superclass constructor.
            readFromParcel(source);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // Wraps the pointer returned by nativeCopy rather than this result's own context, so
            // the clone does not hold this result's pointer.
            return new Result(nativeCopy(getNativeContext()));
        }


        /**
         * Get first name of the document holder
         *
         * @return parsed first name.
         */
        public final @Nullable String getFirstName() {
            // Each getter from here on uses this pattern: when getRecognitionResult() is null it
            // returns null for objects, false for booleans, or 0 for the signature version.
            return getRecognitionResult() != null ? getRecognitionResult().getFirstName() : null;
        }

        /**
         * Get last name of the document holder
         *
         * @return parsed last name.
         */
        public final @Nullable String getLastName() {
            return getRecognitionResult() != null ? getRecognitionResult().getLastName() : null;
        }

        /**
         * Get place of birth of document holder
         *
         * @return parsed place of birth.
         */
        public final @Nullable String getPlaceOfBirth() {
            // Place of birth is one of the fields exposed by the combined Result that the Croatian
            // front-side Result does not have.
            return getRecognitionResult() != null ? getRecognitionResult().getPlaceOfBirth() : null;
        }

        /**
         * Get identity card number
         *
         * @return parsed id card number.
         */
        public final @Nullable String getIdentityCardNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getIdentityCardNumber() : null;
        }

        /**
         * Get sex of the document holder
         *
         * @return parsed sex.
         */
        public final @Nullable String getSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
        }

        /**
         * Get document holder nationality
         *
         * @return parsed nationality.
         */
        public final @Nullable String getNationality() {
            return getRecognitionResult() != null ? getRecognitionResult().getNationality() : null;
        }

        /**
         * Get date of birth of document holder
         *
         * @return parsed date of birth.
         */
        public final @Nullable Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        /**
         * Get date of expiry of document
         *
         * @return parsed date of expiry.
         */
        public final @Nullable Date getDateOfExpiry() {
            // Null can mean either that there is no recognition result yet or that the recognition
            // result itself gave null.
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfExpiry() : null;
        }

        /**
         * Get document holder address
         *
         * @return parsed address.
         */
        public final @Nullable String getAddress() {
            return getRecognitionResult() != null ? getRecognitionResult().getAddress() : null;
        }

        /**
         * Get issuing authority of document
         *
         * @return parsed issuing authority.
         */
        public final @Nullable String getIssuingAuthority() {
            return getRecognitionResult() != null ? getRecognitionResult().getIssuingAuthority() : null;
        }

        /**
         * Get date of issue of document
         *
         * @return parsed date of issue.
         */
        public final @Nullable Date getDateOfIssue() {
            // Date of issue uses the same Date type as the birth and expiry dates, and is null
            // when there is no recognition result.
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfIssue() : null;
        }

        /**
         * Get personal identification number.
         *
         * @return parsed personal identification number.
         */
        public final @Nullable String getPersonalIdentificationNumber() {
            // Null when there is no recognition result; otherwise whatever the recognition result
            // reports.
            return getRecognitionResult() != null ? getRecognitionResult().getPersonalIdentificationNumber() : null;
        }

        /**
         * Check if MRZ is verified.
         * @return is MRZ verified.
         */
        public final boolean isMrzVerified() {
            // False both when there is no recognition result and when the result reports an
            // unverified MRZ, so this value alone cannot tell the two apart.
            return getRecognitionResult() != null ? getRecognitionResult().isMrzVerified() : false;
        }

        @Override
        public final byte[] getEncodedFaceImage() {
            // Null here means either no recognition result or a null from the recognition result;
            // the encode flag on the recognizer relates to this array.
            return getRecognitionResult() != null ? getRecognitionResult().getEncodedFaceImage() : null;
        }

        @Override
        public final byte[] getEncodedSignatureImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getEncodedSignatureImage() : null;
        }

        @Override
        public final byte[] getEncodedFrontFullDocumentImage() {
            // The front and back encoded images come from separate getters even though one encode
            // flag on the recognizer covers both.
            return getRecognitionResult() != null ? getRecognitionResult().getEncodedFrontFullDocumentImage() : null;
        }

        @Override
        public final byte[] getEncodedBackFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getEncodedBackFullDocumentImage() : null;
        }

        @Override
        public final boolean isDocumentDataMatch() {
            // False when nothing has been recognized, which reads the same as a reported mismatch
            // between the sides.
            return getRecognitionResult() != null ? getRecognitionResult().isDocumentDataMatch() : false;
        }

        @Override
        public final boolean isScanningFirstSideDone() {
            // Stays false until a recognition result exists, so an empty result reads as the first
            // side not yet scanned.
            return getRecognitionResult() != null ? getRecognitionResult().isScanningFirstSideDone() : false;
        }

        /**
         * Get document title.
         * @return document title.
         */
        public final String getTitle() {
            // Returns null when there is no recognition result, as the other object getters do.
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
            // Front and back full document images are read separately, matching the
            // CombinedFullDocumentImageResult interface this class implements.
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentFrontImage() : null;
        }

        @Override
        public final Image getFullDocumentBackImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentBackImage() : null;
        }

        @Override
        public final @Nullable byte[] getDigitalSignature() {
            // Null when there is no recognition result, which also tells apart the 0 returned by
            // getDigitalSignatureVersion in that case.
            return getRecognitionResult() != null ? getRecognitionResult().getDigitalSignature() : null;
        }

        @Override
        public final @Nullable int getDigitalSignatureVersion() {
            // Returns 0 when there is no recognition result; checking getDigitalSignature for null
            // tells that case apart.
            return getRecognitionResult() != null ? getRecognitionResult().getDigitalSignatureVersion() : 0;
        }
    }

    /**
     * Private because only the CREATOR field of Result uses it.
     */
    private static final class ResultCreator implements Parcelable.Creator<Result> {

        @Override
        public Result createFromParcel(Parcel source) {
            // Hands the parcel to the private Result constructor, which reads it with
            // readFromParcel.
            return new Result(source);
        }

        @Override
        public Result[] newArray(int size) {
            // Arrays of objects start filled with null, which is what Parcelable.Creator expects
            // from newArray.
            return new Result[size];
        }
    }

    public static final class RecognizerCreator implements Parcelable.Creator<CzechiaCombinedRecognizer> {

        @Override
        public CzechiaCombinedRecognizer createFromParcel(Parcel source) {
            // Settings are read first, using their own class loader; the rest of the parcel is
            // read later by the superclass constructor, so this read order must match the order
            // the parcel was written in.
            CzechIDCombinedRecognizerSettings settings = source.readParcelable(CzechIDCombinedRecognizerSettings.class.getClassLoader());
            // The native recognizer is built from the unparcelled settings before the recognizer
            // object exists, because the constructor needs its pointer to get the result context.
            return new CzechiaCombinedRecognizer(source, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public CzechiaCombinedRecognizer[] newArray(int size) {

            // Returns an array of the requested size whose slots are all null.
            return new CzechiaCombinedRecognizer[size];
        }
    }
}
