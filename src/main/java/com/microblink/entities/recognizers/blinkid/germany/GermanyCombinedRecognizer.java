/*
 * Provides a recognizer for two-sided German ID scanning by pairing a settings object with a
 * native recognizer handle and a Result bound to that handle. Every construction path derives the
 * native context from the settings' own native context, then asks for that context's result
 * context to build the Result. Option setters and getters keep no state of their own and forward
 * to the wrapped settings. Result reads each field from the wrapped recognition result on every
 * call and falls back to null, false or 0 when none is attached. Both the recognizer and its
 * Result can be sent through a Parcel using their CREATOR fields.
 */
package com.microblink.entities.recognizers.blinkid.germany;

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
import com.microblink.entities.settings.image.FullDocumentImageExtensionOptions;
import com.microblink.entities.settings.image.ImageExtensionFactors;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.germany.combined.GermanIDCombinedRecognitionResult;
import com.microblink.recognizers.blinkid.germany.combined.GermanIDCombinedRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * The base wrapper is typed with the settings class and this class's Result. Each option interface
 * listed here is satisfied by a setter and getter pair that forwards to recognizerSettings.
 */
public class GermanyCombinedRecognizer extends BaseLegacyRecognizerWrapper<GermanIDCombinedRecognizerSettings, GermanyCombinedRecognizer.Result> implements CombinedRecognizer,
                                                                                                                                                          DigitalSignatureOptions,
                                                                                                                                                          EncodeFaceImageOptions,
                                                                                                                                                          EncodeFullDocumentImagesOptions,
                                                                                                                                                          EncodeSignatureImageOptions,
                                                                                                                                                          FaceImageOptions,
                                                                                                                                                          FullDocumentImageOptions,
                                                                                                                                                          SignatureImageOptions,
                                                                                                                                                          GlareDetectorOptions,
                                                                                                                                                          FullDocumentImageExtensionOptions {
    // Private creator, reachable only through Result.CREATOR, which is the field the Parcelable
    // mechanism looks up.
    private static final class ResultCreator implements Parcelable.Creator<Result> {
        @Override
        public final Result createFromParcel(Parcel source) {
            // Restoring the fields is left to the private parcel constructor, so this creator
            // stays a one-line factory.
            return new Result(source);
        }

        @Override
        public final Result[] newArray(int size) {
            return new Result[size];
        }
    }

    // Rebuilds a recognizer from a parcel. A new native handle is created for it rather than one
    // being read back from the parcel.
    public static final class RecognizerCreator implements Parcelable.Creator<GermanyCombinedRecognizer> {
        @Override
        public final GermanyCombinedRecognizer createFromParcel(Parcel source) {
            // The settings are read before anything else, and the remaining parcel is then passed
            // to the base constructor. Reading them in any other order would misalign the values
            // taken from the parcel.
            GermanIDCombinedRecognizerSettings settings = source.readParcelable(GermanIDCombinedRecognizerSettings.class.getClassLoader());
            // The native recognizer is constructed from the restored settings' native context,
            // just as the public constructor does with fresh settings.
            return new GermanyCombinedRecognizer(source, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final GermanyCombinedRecognizer[] newArray(int size) {
            return new GermanyCombinedRecognizer[size];
        }
    }

    // Starts from default settings. Every option can be changed afterwards through the setters
    // below.
    public GermanyCombinedRecognizer() {
        this(new GermanIDCombinedRecognizerSettings());
    }

    // Creates the native handle before delegating, so the next constructor always receives a
    // settings object together with its matching handle.
    private GermanyCombinedRecognizer(GermanIDCombinedRecognizerSettings settings) {
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    // The Result is built from the result context of this same native handle, so reading the
    // Result shows what this recognizer produced and nothing from another instance.
    private GermanyCombinedRecognizer(GermanIDCombinedRecognizerSettings settings, long nativeContext) {
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    // Uses the same handle-to-result pairing as the constructor above. The base constructor
    // additionally receives the parcel to restore the rest of its state, and its argument order
    // differs from the other super call.
    private GermanyCombinedRecognizer(Parcel source, GermanIDCombinedRecognizerSettings settings, long nativeContext) {
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), source);
    }

    @Override
    public GermanyCombinedRecognizer clone() {
        // NOTE: create settings clone and create a new instance of this class with copied settings
        GermanIDCombinedRecognizerSettings clonedSettings = recognizerSettings.clone();
        // Because a new native context is built from the cloned settings, the clone never shares a
        // handle with this instance. Its Result also starts from that new context, so the clone
        // holds none of this instance's output.
        return new GermanyCombinedRecognizer(clonedSettings, nativeConstruct(clonedSettings.getNativeContext()));
    }

    // Returns the same Result instance that getResult gives. This works because Result implements
    // CombinedResult.
    @Override
    public CombinedResult getCombinedResult() {
        return getResult();
    }

    // Unlike the @Override options below, no implemented interface declares this one. It writes
    // straight to the settings.
    public void setExtractAddress(boolean shouldExtractAddress) {
        recognizerSettings.setExtractAddress(shouldExtractAddress);
    }

    // Reads the value back from the settings, so it always reflects the last call to
    // setExtractAddress on this instance.
    public boolean shouldExtractAddress() {
        return recognizerSettings.shouldExtractAddress();
    }

    // This and every following setter write through to recognizerSettings. The matching getter
    // reads the same object, so a set followed by a get returns the value just set.
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        recognizerSettings.setReturnFaceImage(returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return recognizerSettings.shouldReturnFaceImage();
    }

    // Whether a face image is encoded is a separate flag from whether it is returned at all. The
    // encoded bytes appear through Result.getEncodedFaceImage.
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        recognizerSettings.setEncodeFaceImage(encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return recognizerSettings.shouldEncodeFaceImage();
    }

    // The signature image is controlled in the same way, with one flag to return it and another to
    // encode it.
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

    // A single flag covers the full-document image. The Result exposes both a front and a back
    // image, plus encoded versions of each.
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

    // The glare option is stored on the settings object in the same way as the image options.
    @Override
    public void setDetectGlare(boolean detectGlare) {
        recognizerSettings.setDetectGlare(detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }

    // Controls whether the Result carries a value from getDigitalSignature and
    // getDigitalSignatureVersion.
    @Override
    public void setSignResult(boolean signResult) {
        recognizerSettings.setSignResult(signResult);
    }

    @Override
    public boolean shouldSignResult() {
        return recognizerSettings.shouldSignResult();
    }

    // The factors object is handed to the settings as is. The getter below returns whatever the
    // settings currently hold.
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        recognizerSettings.setFullDocumentImageExtensionFactors(factors);
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return recognizerSettings.getFullDocumentImageExtensionFactors();
    }

    // Every field comes from getRecognitionResult() at the moment of the call. No field is cached
    // in this object, so two calls may differ if the wrapped result changes in between.
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<GermanIDCombinedRecognitionResult> implements Parcelable,
                                                                                                                            CombinedResult,
                                                                                                                            DigitalSignatureResult,
                                                                                                                            CombinedFullDocumentImageResult,
                                                                                                                            EncodedCombinedFullDocumentImageResult,
                                                                                                                            EncodedFaceImageResult,
                                                                                                                            EncodedSignatureImageResult,
                                                                                                                            FaceImageResult,
                                                                                                                            SignatureImageResult {
        /**
         * Parcelable requires a public static field with exactly this name. It is the single entry
         * point for unparcelling a Result.
         */
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        /**
         * Protected, and in this class it is called only with a result context taken from a
         * recognizer's native handle, or with a context from nativeCopy.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private Result(Parcel source) {
            // Passes -1 in place of a native handle from a recognizer, and then all state comes
            // from readFromParcel. The call to super must come first, as Java requires.
            super(-1);
            readFromParcel(source);
        }

        /**
         * The clone wraps the context returned by nativeCopy for this result's context, rather
         * than this result's own context.
         */
        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Every getter here follows the same pattern. When no recognition result is attached it
         * returns null, or false or 0 for primitive types, and otherwise it returns the wrapped
         * result's value.
         */
        @Nullable
        public final String getFirstName() {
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
        public final String getNationality() {
            return getRecognitionResult() != null ? getRecognitionResult().getNationality() : null;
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
        public final String getPlaceOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getPlaceOfBirth() : null;
        }

        @Nullable
        public final String getHeight() {
            return getRecognitionResult() != null ? getRecognitionResult().getHeight() : null;
        }

        @Nullable
        public final String getEyeColor() {
            return getRecognitionResult() != null ? getRecognitionResult().getEyeColor() : null;
        }

        /**
         * Returns false both when verification fails and when no recognition result exists, so
         * callers cannot tell those two cases apart from this value alone.
         */
        public final boolean isMrzVerified() {
            return getRecognitionResult() != null ? getRecognitionResult().isMrzVerified() : false;
        }

        @Nullable
        public final String getCanNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getCanNumber() : null;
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

        /**
         * As with isMrzVerified, false also covers the case where no recognition result is
         * present.
         */
        @Override
        public final boolean isDocumentDataMatch() {
            return getRecognitionResult() != null ? getRecognitionResult().isDocumentDataMatch() : false;
        }

        /**
         * Falls back to false without a recognition result, so a caller polling this before any
         * result exists sees the first side as not done.
         */
        @Override
        public final boolean isScanningFirstSideDone() {
            return getRecognitionResult() != null ? getRecognitionResult().isScanningFirstSideDone() : false;
        }

        public final String getTitle() {
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        /**
         * The four image getters return the Image objects held by the wrapped result, or null when
         * there is none.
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
        public final Image getFullDocumentFrontImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentFrontImage() : null;
        }

        @Override
        public final Image getFullDocumentBackImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentBackImage() : null;
        }

        @Nullable
        @Override
        public final byte[] getDigitalSignature() {
            // Returns the signature bytes from the wrapped result, or null when no recognition
            // result exists.
            return getRecognitionResult() != null ? getRecognitionResult().getDigitalSignature() : null;
        }

        @Nullable
        @Override
        public final int getDigitalSignatureVersion() {
            // Yields 0 when no recognition result is attached, so a 0 here can mean there is no
            // result at all.
            return getRecognitionResult() != null ? getRecognitionResult().getDigitalSignatureVersion() : 0;
        }
    }

    // The public creator that the Parcelable mechanism uses to rebuild a recognizer. It delegates
    // to RecognizerCreator, which reads the settings and creates a new native handle.
    public static final Parcelable.Creator<GermanyCombinedRecognizer> CREATOR = new RecognizerCreator();
}
