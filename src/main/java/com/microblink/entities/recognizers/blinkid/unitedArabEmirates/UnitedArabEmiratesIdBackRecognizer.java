package com.microblink.entities.recognizers.blinkid.unitedArabEmirates;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;

/**
 * Recognizer that extracts data from the back side of the United Arab Emirates ID.
 */
public final class UnitedArabEmiratesIdBackRecognizer extends Recognizer<UnitedArabEmiratesIdBackRecognizer,
        UnitedArabEmiratesIdBackRecognizer.Result> implements
        EncodeFullDocumentImagesOptions, FullDocumentImageOptions,GlareDetectorOptions {

    /**
     * Result of UnitedArabEmiratesIdBackRecognizer
     */
    public static final class Result extends Recognizer.Result<Result>
            implements EncodedFullDocumentImageResult, FullDocumentImageResult {

        /**
         * Get the full document image.
         *
         * @return full document image or null if not available.
         */
        @Override
        @Nullable
        public Image getFullDocumentImage() {
            // A native handle of 0 means no image is available; only a non-zero handle is wrapped
            // into an Image, otherwise the caller gets null.
            long imageContext = fullDocumentImageNativeGet(getNativeContext());
            return imageContext != 0L ? ImageBuilder.buildImageFromNativeContext(imageContext, true, this) : null;
        }

        private static native long fullDocumentImageNativeGet(long context);

        /**
         * Get MRZ result.
         *
         * @return MRZ result or null if not available.
         */
        @Nullable
        public MrzResult getMrzResult() {
            long mrzContext = mrzResultNativeGet(getNativeContext());
            return mrzContext != 0L ? new MrzResult(mrzContext, this) : null;
        }

        private static native long mrzResultNativeGet(long context);

        /**
         * Get the encoded full document image.
         *
         * @return encoded full document image as array of bytes.
         */
        @Override
        @NonNull
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        private static native byte[] encodedFullDocumentImageNativeGet(long context);

        @Override
        public String toString() {
            // A fixed label for the document side; it does not include any recognized data.
            return "United Arab Emirates ID back side";
        }

        @Override
        @Nullable
        protected byte[] serialize() {
            // All result data lives in the native object, so serialization goes entirely through
            // the native context rather than through Java fields.
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected void deserialize(@NonNull byte[] cachedResult) {
            // Writes into the native context this Result already holds, so that context has to
            // exist before this is called.
            nativeDeserialize(getNativeContext(), cachedResult);
        }

        @Override
        public Result clone() {
            // The clone wraps the handle returned by nativeCopy in its own Result, so it holds a
            // different handle from this one.
            return new Result(nativeCopy(getNativeContext()));
        }

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private static native byte[] nativeSerialize(long context);

        private static native void nativeDeserialize(long context, byte[] cachedResult);

        private static native long nativeCopy(long context);

        private static native long nativeConstruct();

        @Override
        protected void destroyNativeContext(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        private static native void nativeDestruct(long nativeContext);

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // An empty native result is constructed first so that the data read from the
                // parcel has a native context to be stored in.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }

    /**
     * Every option of this recognizer is held by the native object; there are no Java fields, so
     * each getter reads back whatever the native side currently stores.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Should the recognizer try to detect if there is glare over the document.
     *
     * @return true if the glare will be detected
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    /**
     * Set should Recognizer return the full document image.
     *
     * @param returnFullDocumentImage <code>true</code> if the full document image should be returned, <code>false</code> otherwise.
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * @return <code>true</code> if full document image should be returned, <code>false</code> otherwise.
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    /**
     * Sets whether the Recognizer should return the encoded full document image.
     * If this is set to <code>true</code>, the encoded image will be contained inside
     * {@link Result#getEncodedFullDocumentImage()} after recognition.
     *
     * @param encodeFullDocumentImage <code>true</code> if the encoded full document image should be returned, <code>false</code> otherwise.
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * @return <code>true</code> if encoded full document image should be returned, <code>false</code> otherwise
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    /**
     * Get DPI of full document image (if it has been requested).
     *
     * @return DPI of full document image
     */
    public int getFullDocumentImageDpi() {
        // Returns the stored setting whether or not the full document image has been requested.
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Set DPI for full document image. Full document image is full image of the scanned document.
     *
     * @param dpi target DPI for the image. Must be in range 100 - 400.
     */
    public void setFullDocumentImageDpi(@IntRange(from = DpiOptionsUtils.MIN_DPI, to = DpiOptionsUtils.MAX_DPI) int dpi) {
        // The range check runs before the native setter; @IntRange alone is a static lint hint
        // with no effect at runtime.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    /**
     * Initializes a new instance of UnitedArabEmiratesIdBackRecognizer
     */
    public UnitedArabEmiratesIdBackRecognizer() {
        // The native recognizer is created first, because the private constructor needs its handle
        // to look up the result context.
        this(nativeConstruct());
    }

    private UnitedArabEmiratesIdBackRecognizer(long nativeContext) {
        // The Result wraps the context returned by nativeGetNativeResultContext for this
        // recognizer, so it can only be built after nativeContext exists.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    private native static long nativeConstruct();

    @Override
    protected void destroyNativeContext(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    private static native void nativeDestruct(long nativeContext);

    @Override
    @Nullable
    protected byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    private static native byte[] nativeSerialize(long nativeContext);

    @Override
    protected void deserialize(@NonNull byte[] cachedRecognizer) {
        nativeDeserialize(getNativeContext(), cachedRecognizer);
    }

    private static native void nativeDeserialize(long nativeContext, byte[] cachedRecognizer);

    @Override
    public UnitedArabEmiratesIdBackRecognizer clone() {
        // The handle from nativeCopy goes through the same private constructor, so the clone gets
        // the result context looked up from that handle, not this recognizer's Result.
        return new UnitedArabEmiratesIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    private static native long nativeCopy(long nativeContext);

    @Override
    public void consumeResultFrom(@NonNull UnitedArabEmiratesIdBackRecognizer other) {
        // Consuming from itself returns before any native call, leaving the current result
        // untouched.
        if (this == other) {
            return;
        }
        // The destination is this recognizer's own context, while the source is the other
        // recognizer's result context, not its recognizer context.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    private static native void nativeConsumeResult(long destinationContext, long sourceContext);

    // PARCELABLE SUPPORT

    private UnitedArabEmiratesIdBackRecognizer(Parcel in, long context) {
        // Same result wiring as the no-argument path, with the parcel additionally handed to the
        // superclass constructor.
        super(context, new Result(nativeGetNativeResultContext(context)), in);
    }

    public static final Parcelable.Creator<UnitedArabEmiratesIdBackRecognizer> CREATOR = new Parcelable.Creator<UnitedArabEmiratesIdBackRecognizer>() {
        @Override
        public UnitedArabEmiratesIdBackRecognizer createFromParcel(Parcel in) {
            // A new native recognizer is constructed before the parcel is passed on, so the
            // parcel's state has a context to go into.
            return new UnitedArabEmiratesIdBackRecognizer(in, nativeConstruct());
        }

        @Override
        public UnitedArabEmiratesIdBackRecognizer[] newArray(int size) {
            return new UnitedArabEmiratesIdBackRecognizer[size];
        }
    };
}
