/*
 * Wraps settings and a native recognizer handle into a recognizer for the back of a Jordanian ID,
 * whose nested Result exposes MRZ fields, an OCR result and a full document image. Construction
 * follows one chain: settings, then a native recognizer built from the settings' native context,
 * then a Result tied to that recognizer's native result context, all handed to the base wrapper.
 * The two exposed options both forward to recognizerSettings. Result getters forward to the
 * recognition result and fall back to null or false when it is absent.
 */
package com.microblink.entities.recognizers.blinkid.jordan;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.jordan.back.JordanIDBackRecognitionResult;
import com.microblink.recognizers.blinkid.jordan.back.JordanIDBackRecognizerSettings;
import com.microblink.recognizers.blinkid.mrtd.MRTDResult;
import com.microblink.results.date.Date;
import com.microblink.results.ocr.OcrResult;

/**
 * Recognizer for parsing back side of Jordanian ID.
 */
public class JordanIdBackRecognizer extends BaseLegacyRecognizerWrapper<JordanIDBackRecognizerSettings, JordanIdBackRecognizer.Result> implements FullDocumentImageOptions, GlareDetectorOptions {


    /**
     * Parcelable entry point; RecognizerCreator reads the settings from the parcel before it
     * constructs the native recognizer.
     */
    public static final Parcelable.Creator<JordanIdBackRecognizer> CREATOR = new RecognizerCreator();

    /**
     * Starts from default settings and chains through the settings-only constructor, which builds
     * the native recognizer.
     */
    public JordanIdBackRecognizer() {
        this(new JordanIDBackRecognizerSettings());
    }

    private JordanIdBackRecognizer(JordanIDBackRecognizerSettings settings) {
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    /**
     * Result is created from the same native handle given to the base class, keeping recognizer
     * and result on one native object.
     */
    private JordanIdBackRecognizer(JordanIDBackRecognizerSettings settings, long nativeContext) {
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    /**
     * Used only by RecognizerCreator; the base constructor reads whatever follows the settings in
     * the parcel.
     */
    private JordanIdBackRecognizer(Parcel parcel, JordanIDBackRecognizerSettings settings, long nativeContext) {
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Works on a clone of the settings and a separately constructed native recognizer, so the copy
     * does not share this.recognizerSettings.
     */
    @Override
    public JordanIdBackRecognizer clone() {
        JordanIDBackRecognizerSettings clone = this.recognizerSettings.clone();
        return new JordanIdBackRecognizer(clone, nativeConstruct(clone.getNativeContext()));
    }

    /**
     * Both options are plain forwards to recognizerSettings; this class keeps no option state of
     * its own.
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        this.recognizerSettings.setReturnFullDocumentImage(returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return this.recognizerSettings.shouldReturnFullDocumentImage();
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
     * Order matters here: the settings come out of the parcel first, because the native recognizer
     * is built from their native context.
     */
    public static final class RecognizerCreator implements Parcelable.Creator<JordanIdBackRecognizer> {


        @Override
        public final JordanIdBackRecognizer createFromParcel(Parcel parcel) {
            // Read with the settings' own class loader so the settings type can be resolved during
            // unparcelling.
            JordanIDBackRecognizerSettings settings = parcel.readParcelable(JordanIDBackRecognizerSettings.class.getClassLoader());
            return new JordanIdBackRecognizer(parcel, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final JordanIdBackRecognizer[] newArray(int i) {
            // Array factory required by Parcelable.Creator; the elements start as null.
            return new JordanIdBackRecognizer[i];
        }
    }


    /**
     * Result of a back-side scan; each getter forwards to the recognition result and returns null
     * or false when getRecognitionResult() is null.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<JordanIDBackRecognitionResult> implements FullDocumentImageResult, MRTDResult {


        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        /**
         * Bound to the native result context of a live recognizer.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Restores a result from a Parcel; it is not taken from a recognizer's native result
         * context, and its state comes from readFromParcel.
         */
        private Result(Parcel parcel) {
            super(-1);
            readFromParcel(parcel);
        }

        /**
         * Wraps a copy made by nativeCopy rather than this result's own native context.
         */
        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        public final String getTitle() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getTitle();
            }
            return null;
        }

        @Override
        public final Image getFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
        }

        @Override
        @Nullable
        public final String getPrimaryId() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getPrimaryId();
            }
            return null;
        }

        @Override
        @Nullable
        public final String getSecondaryId() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getSecondaryId();
            }
            return null;
        }

        @Override
        @Nullable
        public final String getIssuer() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getIssuer();
            }
            return null;
        }

        @Override
        @Nullable
        public final Date getDateOfBirth() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getDateOfBirth();
            }
            return null;
        }

        /**
         * The raw string sits alongside the parsed Date from getDateOfBirth; both come from the
         * same recognition result and both are null without one.
         */
        @Override
        @Nullable
        public final String getRawDateOfBirth() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getRawDateOfBirth();
            }
            return null;
        }

        @Override
        @Nullable
        public final String getDocumentNumber() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getDocumentNumber();
            }
            return null;
        }

        @Override
        @Nullable
        public final String getNationality() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getNationality();
            }
            return null;
        }

        @Override
        @Nullable
        public final String getSex() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getSex();
            }
            return null;
        }

        @Override
        @Nullable
        public final String getDocumentCode() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getDocumentCode();
            }
            return null;
        }

        @Override
        @Nullable
        public final Date getDateOfExpiry() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getDateOfExpiry();
            }
            return null;
        }

        /**
         * Raw counterpart of getDateOfExpiry, with the same null fallback.
         */
        @Override
        @Nullable
        public final String getRawDateOfExpiry() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getRawDateOfExpiry();
            }
            return null;
        }

        @Override
        @Nullable
        public final String getOpt1() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getOpt1();
            }
            return null;
        }

        @Override
        @Nullable
        public final String getOpt2() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getOpt2();
            }
            return null;
        }

        /**
         * The MRZ text is returned as the recognition result holds it, separately from the parsed
         * fields above.
         */
        @Override
        @Nullable
        public final String getMrzText() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getMrzText();
            }
            return null;
        }

        @Nullable
        public final OcrResult getOcrResult() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().getOcrResult();
            }
            return null;
        }

        /**
         * Both MRZ flags default to false when there is no recognition result.
         */
        @Override
        public final boolean isMrzParsed() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().isMrzParsed();
            }
            return false;
        }

        @Override
        public final boolean isMrzVerified() {
            if (getRecognitionResult() != null) {
                return getRecognitionResult().isMrzVerified();
            }
            return false;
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
