/*
 * Configures and reads a native recognizer for the front side of a United Arab Emirates identity
 * card. The recognizer and its nested Result declare no instance fields. Every option and every
 * extracted value lives in a native context addressed by a long handle, and each accessor forwards
 * that handle to a static native method. The recognizer's Result is built once, in the
 * constructor, around the result context obtained from the recognizer's own native context, so
 * results are always read through that pairing. Cloning, parceling, serialization and destruction
 * each map to native calls, and every path that creates a recognizer allocates a fresh native
 * context first.
 */
package com.microblink.entities.recognizers.blinkid.unitedArabEmirates;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;

/**
 * Recognizer that extracts data from the front side of the United Arab Emirates ID.
 */
public final class UnitedArabEmiratesIdFrontRecognizer
        extends Recognizer<UnitedArabEmiratesIdFrontRecognizer,
        UnitedArabEmiratesIdFrontRecognizer.Result>
        implements EncodeFaceImageOptions, EncodeFullDocumentImagesOptions,
        FaceImageOptions, FullDocumentImageOptions,
        GlareDetectorOptions {

    /**
     * Recognition result of {@link UnitedArabEmiratesIdFrontRecognizer}
     */
    public static final class Result extends Recognizer.Result<Result> implements
            EncodedFaceImageResult, EncodedFullDocumentImageResult,
            FaceImageResult, FullDocumentImageResult {

        /**
         * Get the Name.
         *
         * @return the Name.
         */
        @NonNull
        public String getName() {
            // Reads the name from the native result on every call; nothing is cached in Java, so a
            // later deserialize or consumed result changes what this returns.
            return nameNativeGet(getNativeContext());
        }

        private static native String nameNativeGet(long context);

        /**
         * Get the Nationality.
         *
         * @return the Nationality.
         */
        @NonNull
        public String getNationality() {
            // Same uncached native read as getName, for the nationality field.
            return nationalityNativeGet(getNativeContext());
        }

        private static native String nationalityNativeGet(long context);

        /**
         * Get the encoded full document image.
         *
         * @return encoded full document image as array of bytes.
         */
        @Override
        @NonNull
        public byte[] getEncodedFullDocumentImage() {
            // Annotated @NonNull, so callers are not expected to null-check these bytes, unlike
            // the Image getters below, which return null when nothing is available.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        private static native byte[] encodedFullDocumentImageNativeGet(long context);

        /**
         * Get the encoded face image.
         *
         * @return encoded face image as array of bytes.
         */
        @Override
        @NonNull
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        private static native byte[] encodedFaceImageNativeGet(long context);

        /**
         * Get the Identity Number.
         *
         * @return the Identity Number.
         */
        public @NonNull
        String getIdNumber() {
            // The identity number comes straight from the native result as a String and, like the
            // other text getters, is declared @NonNull.
            return idNumberNativeGet(getNativeContext());
        }

        private static native String idNumberNativeGet(long context);

        @Override
        @Nullable
        public Image getFaceImage() {
            // A handle of 0 means the native result holds no face image, and null is returned; any
            // other value is wrapped into an Image.
            long imageContext = faceImageNativeGet(getNativeContext());
            // This Result is passed to ImageBuilder together with the handle, exactly as in
            // getFullDocumentImage, so both images are built against this result object.
            return imageContext != 0L ? ImageBuilder.buildImageFromNativeContext(imageContext, true, this) : null;
        }

        private static native long faceImageNativeGet(long context);

        @Override
        @Nullable
        public Image getFullDocumentImage() {
            // Same zero-handle convention as getFaceImage: 0 yields null, and any other value is
            // wrapped.
            long imageContext = fullDocumentImageNativeGet(getNativeContext());
            return imageContext != 0L ? ImageBuilder.buildImageFromNativeContext(imageContext, true, this) : null;
        }

        private static native long fullDocumentImageNativeGet(long context);

        @Override
        public String toString() {
            // Fixed label that includes none of the extracted values, so logging a Result does not
            // show its data.
            return "United Arab Emirates ID front side";
        }

        @Override
        @Nullable
        protected byte[] serialize() {
            // The annotation allows null, so callers of serialize must handle a missing byte
            // array.
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected void deserialize(@NonNull byte[] cachedResult) {
            // Overwrites the existing native result in place with bytes earlier produced by
            // serialize; no new context is allocated.
            nativeDeserialize(getNativeContext(), cachedResult);
        }

        @Override
        public Result clone() {
            // nativeCopy returns a separate native context, so the clone wraps its own handle
            // rather than sharing this one.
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
            // Releases the handle given as the argument through nativeDestruct, rather than
            // reading it from getNativeContext.
            nativeDestruct(nativeContext);
        }

        private static native void nativeDestruct(long nativeContext);

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // A fresh native result has to exist before readFromParcel can fill it, which is
                // why construction comes first.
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
     * Set should Recognizer return the image of the face.
     *
     * @param returnFaceImage <code>true</code> if the image of the face should be returned,
     *                        <code>false</code> otherwise.
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // The flag lives only in the native recognizer; the Java object keeps no copy, and
        // shouldReturnFaceImage reads the same native value back.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * @return <code>true</code> if image of the face should be returned, <code>false</code> otherwise.
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Glare detection is another native-only flag, read back by shouldDetectGlare.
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
     * Set should Recognizer return the full document image, i.e. the
     * image of the whole identity card.
     *
     * @param returnFullDocumentImage <code>true</code> if the full document image should be returned,
     *                                <code>false</code> otherwise.
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // Native-only flag; shouldReturnFullDocumentImage reads it back from the same context.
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

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // Encoding flag for the full document image, whose bytes are read through
        // Result.getEncodedFullDocumentImage.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        // Encoding flag for the face image, whose bytes are read through
        // Result.getEncodedFaceImage.
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    /**
     * The extract options below implement no interface. Each is a plain public set/get pair over
     * one native flag.
     */
    private static native void extractNationalityNativeSet(long nativeContext, boolean extractNationality);

    private static native boolean extractNationalityNativeGet(long nativeContext);

    /**
     * Writes the nationality extraction flag; shouldExtractNationality reads the same native flag
     * back.
     */
    public void setExtractNationality(boolean extract) {
        extractNationalityNativeSet(getNativeContext(), extract);
    }

    public boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }

    private static native void extractNameNativeSet(long nativeContext, boolean extractName);

    private static native boolean extractNameNativeGet(long nativeContext);

    /**
     * Same set/get pattern for the name extraction flag, paired with shouldExtractName.
     */
    public void setExtractName(boolean extract) {
        extractNameNativeSet(getNativeContext(), extract);
    }

    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    /**
     * Get DPI of face image (if it has been requested).
     *
     * @return DPI of face image
     */
    public int getFaceImageDpi() {
        // Returns the DPI stored in the native recognizer whether or not a face image was
        // requested; the code does not check that option.
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Set DPI for face image.
     *
     * @param dpi target DPI for the image. Must be in range 100 - 400.
     */
    public void setFaceImageDpi(@IntRange(from = DpiOptionsUtils.MIN_DPI, to = DpiOptionsUtils.MAX_DPI) int dpi) {
        // The @IntRange annotation only flags constant arguments at build time. checkDpiRange is
        // the run-time check, and it runs before the value reaches faceImageDpiNativeSet.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    /**
     * Get DPI of full document image (if it has been requested).
     *
     * @return DPI of full document image
     */
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Set DPI for full document image. Full document image is full image of the scanned document.
     *
     * @param dpi target DPI for the image. Must be in range 100 - 400.
     */
    public void setFullDocumentImageDpi(@IntRange(from = DpiOptionsUtils.MIN_DPI, to = DpiOptionsUtils.MAX_DPI) int dpi) {
        // Same order as setFaceImageDpi: checkDpiRange first, then the native write, with the same
        // MIN_DPI to MAX_DPI bounds.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    /**
     * Initializes a new instance of UnitedArabEmiratesIdFrontRecognizer.
     */
    public UnitedArabEmiratesIdFrontRecognizer() {
        // Allocates the native recognizer first, then delegates so that the Result can be built
        // from that context.
        this(nativeConstruct());
    }

    private UnitedArabEmiratesIdFrontRecognizer(long nativeContext) {
        // The Result wraps the result context obtained from this recognizer's native context, so
        // the handle must already be valid when this runs.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    private native static long nativeConstruct();

    @Override
    protected void destroyNativeContext(long nativeContext) {
        // Frees the native recognizer context passed in as the argument.
        nativeDestruct(nativeContext);
    }

    private static native void nativeDestruct(long nativeContext);

    @Override
    @Nullable
    protected byte[] serialize() {
        // Serializes the native recognizer state; it is nullable, like Result.serialize.
        return nativeSerialize(getNativeContext());
    }

    private static native byte[] nativeSerialize(long nativeContext);

    @Override
    protected void deserialize(@NonNull byte[] cachedRecognizer) {
        // Restores state into the existing native context from bytes produced by serialize.
        nativeDeserialize(getNativeContext(), cachedRecognizer);
    }

    private static native void nativeDeserialize(long nativeContext, byte[] cachedRecognizer);

    @Override
    public UnitedArabEmiratesIdFrontRecognizer clone() {
        // The copied context goes through the private constructor, so the clone gets a new Result
        // built from the copy's own result context instead of sharing this recognizer's Result.
        return new UnitedArabEmiratesIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    private static native long nativeCopy(long nativeContext);

    @Override
    public void consumeResultFrom(@NonNull UnitedArabEmiratesIdFrontRecognizer other) {
        // Consuming from itself does nothing. Returning early keeps the native call from receiving
        // this recognizer's own result as its source.
        if (this == other) {
            return;
        }
        // The destination is this recognizer's context, while the source is the other recognizer's
        // result context, not its recognizer context. For example, recognizer A consuming from B
        // passes A's recognizer handle and B's result handle.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    private static native void nativeConsumeResult(long destinationContext, long sourceContext);

    // PARCELABLE SUPPORT

    private UnitedArabEmiratesIdFrontRecognizer(Parcel in, long context) {
        // Parcel path: the base constructor receives the freshly allocated context, the Result
        // paired with it, and the parcel to read from.
        super(context, new Result(nativeGetNativeResultContext(context)), in);
    }

    public static final Parcelable.Creator<UnitedArabEmiratesIdFrontRecognizer> CREATOR = new Parcelable.Creator<UnitedArabEmiratesIdFrontRecognizer>() {
        @Override
        public UnitedArabEmiratesIdFrontRecognizer createFromParcel(Parcel in) {
            // nativeConstruct runs first, so parcel data always goes into a new native context and
            // never into an existing one.
            return new UnitedArabEmiratesIdFrontRecognizer(in, nativeConstruct());
        }

        @Override
        public UnitedArabEmiratesIdFrontRecognizer[] newArray(int size) {
            // Only allocates the Java array; its elements stay null until the caller fills them.
            return new UnitedArabEmiratesIdFrontRecognizer[size];
        }
    };

}
