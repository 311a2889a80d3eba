/*
 * Wraps a settings object and a native recognizer handle into a recognizer that reads both sides
 * of a Jordanian ID, and exposes the outcome through the nested Result. Every constructor path
 * ends in the base wrapper with three things: the settings, a native context built from the
 * settings' own native context, and a Result bound to that recognizer's native result context.
 * Option setters and getters only forward to the shared recognizerSettings. Result getters forward
 * to the underlying recognition result and fall back to null, false or 0 when there is none. Both
 * classes can be rebuilt from a Parcel through their CREATOR fields.
 */
package com.microblink.entities.recognizers.blinkid.jordan;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.CombinedRecognizer;
import com.microblink.entities.recognizers.blinkid.CombinedResult;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureOptions;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureResult;
import com.microblink.entities.recognizers.blinkid.imageoptions.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.jordan.combined.JordanIDCombinedRecognitionResult;
import com.microblink.recognizers.blinkid.jordan.combined.JordanIDCombinedRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * Combined recognizer for parsing front and back side of Jordanian ID.
 */
public class JordanCombinedRecognizer extends BaseLegacyRecognizerWrapper<JordanIDCombinedRecognizerSettings, JordanCombinedRecognizer.Result> implements CombinedRecognizer, DigitalSignatureOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FaceImageOptions, FullDocumentImageOptions, GlareDetectorOptions {


    /**
     * Parcelable entry point; RecognizerCreator restores the settings from the parcel before it
     * builds a new native recognizer.
     */
    public static final Parcelable.Creator<JordanCombinedRecognizer> CREATOR = new RecognizerCreator();

    /**
     * Starts from a fresh settings object with its defaults, then chains through the settings-only
     * constructor.
     */
    public JordanCombinedRecognizer() {
        this(new JordanIDCombinedRecognizerSettings());
    }

    /**
     * Builds the native recognizer from the settings' native context, so the settings must exist
     * and hold that context before this runs.
     */
    private JordanCombinedRecognizer(JordanIDCombinedRecognizerSettings settings) {
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    /**
     * The Result is created from the native result context of the same handle passed to the base
     * class, so recognizer and result are tied to one native object.
     */
    private JordanCombinedRecognizer(JordanIDCombinedRecognizerSettings settings, long nativeContext) {
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    /**
     * Used only by RecognizerCreator; the parcel goes on to the base constructor after the
     * settings have already been read from it.
     */
    private JordanCombinedRecognizer(Parcel parcel, JordanIDCombinedRecognizerSettings settings, long nativeContext) {
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Clones the settings first and builds a separately constructed native recognizer from the
     * clone's context, so the copy works on its own settings object instead of
     * this.recognizerSettings.
     */
    @Override
    public JordanCombinedRecognizer clone() {
        JordanIDCombinedRecognizerSettings clone = this.recognizerSettings.clone();
        return new JordanCombinedRecognizer(clone, nativeConstruct(clone.getNativeContext()));
    }

    /**
     * The Result held by the base wrapper also serves as the combined result, since Result
     * implements CombinedResult.
     */
    @Override
    public CombinedResult getCombinedResult() {
        return getResult();
    }

    /**
     * These option methods hold no state of their own; each forwards to recognizerSettings, the
     * object the native recognizer was built from, so a clone carries the flags along with its
     * cloned settings.
     */
    public void setExtractName(boolean extractName) {
        this.recognizerSettings.setExtractName(extractName);
    }

    public boolean shouldExtractName() {
        return this.recognizerSettings.shouldExtractName();
    }

    public void setExtractSex(boolean extractSex) {
        this.recognizerSettings.setExtractSex(extractSex);
    }

    public boolean shouldExtractSex() {
        return this.recognizerSettings.shouldExtractSex();
    }

    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        this.recognizerSettings.setExtractDateOfBirth(extractDateOfBirth);
    }

    public boolean shouldExtractDateOfBirth() {
        return this.recognizerSettings.shouldExtractDateOfBirth();
    }

    /**
     * Returning and encoding the face image are stored as separate settings; the Result reads them
     * back through getFaceImage and getEncodedFaceImage.
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        this.recognizerSettings.setReturnFaceImage(returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return this.recognizerSettings.shouldReturnFaceImage();
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        this.recognizerSettings.setEncodeFaceImage(encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return this.recognizerSettings.shouldEncodeFaceImage();
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        this.recognizerSettings.setReturnFullDocumentImage(returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return this.recognizerSettings.shouldReturnFullDocumentImage();
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        this.recognizerSettings.setEncodeFullDocumentImage(encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return this.recognizerSettings.shouldEncodeFullDocumentImage();
    }

    /**
     * When signing is on, the signature and its version are read from the Result through
     * getDigitalSignature and getDigitalSignatureVersion.
     */
    @Override
    public void setSignResult(boolean signResult) {
        this.recognizerSettings.setSignResult(signResult);
    }

    @Override
    public boolean shouldSignResult() {
        return this.recognizerSettings.shouldSignResult();
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        this.recognizerSettings.setDetectGlare(detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return this.recognizerSettings.shouldDetectGlare();
    }


    /**
     * Rebuilds a recognizer from a parcel in a fixed order: settings, then the native recognizer,
     * then the base wrapper reading the rest of the parcel.
     */
    public static final class RecognizerCreator implements Parcelable.Creator<JordanCombinedRecognizer> {


        @Override
        public final JordanCombinedRecognizer createFromParcel(Parcel parcel) {
            // Settings are read first, with their own class loader, because the native recognizer
            // on the next line is built from their native context.
            JordanIDCombinedRecognizerSettings settings = parcel.readParcelable(JordanIDCombinedRecognizerSettings.class.getClassLoader());
            return new JordanCombinedRecognizer(parcel, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final JordanCombinedRecognizer[] newArray(int i) {
            // Array factory required by Parcelable.Creator; the elements start as null.
            return new JordanCombinedRecognizer[i];
        }
    }


    /**
     * Read-only view of the combined recognition outcome; every getter returns null, false or 0
     * instead of throwing when getRecognitionResult() yields null.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<JordanIDCombinedRecognitionResult> implements Parcelable, CombinedResult, DigitalSignatureResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult, EncodedFaceImageResult, FaceImageResult {


        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        /**
         * Bound to the native result context of a live recognizer, as the recognizer constructors
         * do.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Restores a result sent through a Parcel; it is not taken from a recognizer's native
         * result context, and its contents come from readFromParcel.
         */
        private Result(Parcel parcel) {
            super(-1);
            readFromParcel(parcel);
        }

        /**
         * Copies the native result with nativeCopy and wraps that copy, rather than this result's
         * own native context.
         */
        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Each field getter calls getRecognitionResult() twice, once to test it and once to read
         * from it, and returns null when it is null.
         */
        @Nullable
        public final String getNationalNumber() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getNationalNumber();
            }
            return null;
        }

        @Nullable
        public final String getName() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getName();
            }
            return null;
        }

        @Nullable
        public final String getSex() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getSex();
            }
            return null;
        }

        @Nullable
        public final Date getDateOfBirth() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getDateOfBirth();
            }
            return null;
        }

        @Nullable
        public final Date getDateOfExpiry() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getDateOfExpiry();
            }
            return null;
        }

        @Nullable
        public final String getNationality() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getNationality();
            }
            return null;
        }

        @Nullable
        public final String getIssuer() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getIssuer();
            }
            return null;
        }

        @Nullable
        public final String getDocumentNumber() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getDocumentNumber();
            }
            return null;
        }

        /**
         * Boolean flags fall back to false, not null, when there is no recognition result.
         */
        public final boolean isMrzVerified() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().isMrzVerified();
            }
            return false;
        }

        /**
         * The image getters use a conditional expression but follow the same null fallback as the
         * field getters.
         */
        @Override
        public final byte[] getEncodedFaceImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getEncodedFaceImage() : null;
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
        public final Image getFaceImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFaceImage() : null;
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
         * isDocumentDataMatch and isScanningFirstSideDone come from CombinedResult and are both
         * false when there is no recognition result.
         */
        @Override
        public final boolean isDocumentDataMatch() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().isDocumentDataMatch();
            }
            return false;
        }

        @Override
        public final boolean isScanningFirstSideDone() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().isScanningFirstSideDone();
            }
            return false;
        }

        public final String getTitle() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getTitle();
            }
            return null;
        }

        @Override
        @Nullable
        public final byte[] getDigitalSignature() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getDigitalSignature();
            }
            return null;
        }

        /**
         * The version is a primitive int, so the fallback without a recognition result is 0 rather
         * than null.
         */
        @Override
        @Nullable
        public final int getDigitalSignatureVersion() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getDigitalSignatureVersion();
            }
            return 0;
        }

        /**
         * Parcel factory for Result; each instance comes from the private Parcel constructor.
         */
        private static final class ResultCreator implements Parcelable.Creator<Result> {
            @Override
            public final Result createFromParcel(Parcel parcel) {
                return new Result(parcel);
            }

            @Override
            public final Result[] newArray(int i) {
                return new Result[i];
            }
        }
    }

}
