/*
 * Drives a native front-side Colombian ID recognizer through JNI. Each option getter and setter,
 * as well as serialization, cloning, result consumption and teardown, passes the long handle from
 * nativeConstruct to a static native method, so no option values sit in Java fields. The nested
 * Result wraps the result handle that nativeGetNativeResultContext returns for that recognizer. On
 * each call it reads the extracted text, the raw images and the encoded image bytes from native
 * code. The DPI setters run DpiOptionsUtils.checkDpiRange before they store a value.
 */
package com.microblink.entities.recognizers.blinkid.colombia;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.EncodeSignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;

/**
 * Recognizer used to scan the front side of the Colombian ID.
 */
public final class ColombiaIdFrontRecognizer
        extends Recognizer<ColombiaIdFrontRecognizer, ColombiaIdFrontRecognizer.Result>
        implements EncodeFaceImageOptions, EncodeFullDocumentImagesOptions,
        EncodeSignatureImageOptions, FaceImageOptions, FullDocumentImageOptions,
        SignatureImageOptions, GlareDetectorOptions {

    public static final Creator<ColombiaIdFrontRecognizer> CREATOR
            = new Creator<ColombiaIdFrontRecognizer>() {
        @Override
        public ColombiaIdFrontRecognizer createFromParcel(Parcel source) {
            // Restores a recognizer from a parcel. It allocates a fresh native recognizer first
            // and then hands both the parcel and that handle to the private parcel constructor,
            // which passes the parcel on to the superclass.
            return new ColombiaIdFrontRecognizer(source,
                    nativeConstruct());
        }

        @Override
        public ColombiaIdFrontRecognizer[] newArray(int size) {
            return new ColombiaIdFrontRecognizer[size];
        }
    };

    public ColombiaIdFrontRecognizer() {
        // The values that a newly constructed native recognizer holds become this instance's
        // initial option values.
        this(nativeConstruct());
    }

    private ColombiaIdFrontRecognizer(long nativeContext) {
        // The Result is tied to the result context obtained from this native recognizer, so
        // reading the result reads native state that belongs to this recognizer.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    private ColombiaIdFrontRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    protected void destroyNativeContext(long nativeContext) {
        // The superclass calls this with the recognizer handle; the Result releases its own handle
        // separately in its own destroyNativeContext.
        nativeDestruct(nativeContext);
    }

    @Nullable
    @Override
    protected byte[] serialize() {
        // Returns the native recognizer state as bytes; deserialize writes such bytes back into
        // the current native context.
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected void deserialize(@NonNull byte[] serialized) {
        nativeDeserialize(getNativeContext(), serialized);
    }

    @Override
    public ColombiaIdFrontRecognizer clone() {
        // Copies the native recognizer with nativeCopy and builds a new Result from the copy's
        // result context, so the clone shares no native handle with this recognizer.
        return new ColombiaIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(@NonNull ColombiaIdFrontRecognizer other) {
        if (this == other) {
            // Returning early means the native call never gets a recognizer's own result context
            // as its source.
            return;
        }
        // Passes this recognizer's handle and the other recognizer's result handle, so the
        // transfer of the result happens entirely on the native side.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // From here on, the option accessors keep no Java copy: each setter writes into the native
        // context and each getter reads the native context back.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    public void setExtractFirstName(boolean extractFirstName) {
        // Unlike the image options, the name extraction flags come from no interface and exist
        // only on this class.
        extractFirstNameNativeSet(getNativeContext(), extractFirstName);
    }

    public boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    public void setExtractLastName(boolean extractLastName) {
        extractLastNameNativeSet(getNativeContext(), extractLastName);
    }

    public boolean shouldExtractLastName() {
        return extractLastNameNativeGet(getNativeContext());
    }

    public int getFullDocumentImageDpi() {
        // Reads the DPI currently stored natively; this is not a cached Java value.
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    public void setFullDocumentImageDpi(
            @IntRange(from = DpiOptionsUtils.MIN_DPI,
                    to = DpiOptionsUtils.MAX_DPI) int dpi) {
        // check range first
        DpiOptionsUtils.checkDpiRange(dpi);
        // Runs only after checkDpiRange has been applied to the same value, so the native side
        // sees the DPI only once it has been checked.
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    public void setFaceImageDpi(
            @IntRange(from = DpiOptionsUtils.MIN_DPI,
                    to = DpiOptionsUtils.MAX_DPI) int faceImageDpi) {
        // check range first
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        // Follows the same order as setFullDocumentImageDpi: check first, then store natively.
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    public void setSignatureImageDpi(@IntRange(from = DpiOptionsUtils.MIN_DPI, to = DpiOptionsUtils.MAX_DPI) int signatureImageDpi) {
        // check range first
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        // Follows the same check-then-store order, for the signature image DPI.
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    /**
     * Holds no Java fields. Every accessor reads from the native result handle given at
     * construction, so each call returns the native state at that moment.
     */
    public static final class Result extends Recognizer.Result<Result>
            implements EncodedFaceImageResult, EncodedFullDocumentImageResult,
            EncodedSignatureImageResult, FaceImageResult,
            FullDocumentImageResult, SignatureImageResult {
        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // Inside Result, the unqualified nativeConstruct resolves to
                // Result.nativeConstruct, so this allocates a native result, not a recognizer,
                // before readFromParcel fills it.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Takes an existing result handle; the recognizer constructors pass the one obtained from
         * their own native context.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Nullable
        @Override
        protected byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected void deserialize(@NonNull byte[] serialized) {
            nativeDeserialize(getNativeContext(), serialized);
        }

        @Override
        public Result clone() {
            // Here nativeCopy is Result's own static, which shadows the recognizer's, so the clone
            // owns a separate native result.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        protected void destroyNativeContext(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        @Nullable
        public Image getFullDocumentImage() {
            // A zero pointer means the native result holds no full document image, which becomes
            // null. Otherwise the pointer is wrapped through ImageBuilder together with this
            // Result.
            long iptr = fullDocumentImageNativeGet(getNativeContext());
            return iptr != 0
                    ? ImageBuilder.buildImageFromNativeContext(iptr, true, this)
                    : null;
        }

        @NonNull
        @Override
        public byte[] getEncodedFullDocumentImage() {
            // Fetched from native code on each call, with no caching in Java.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        @Nullable
        public Image getFaceImage() {
            // Uses the same rule as getFullDocumentImage: a zero pointer gives null and any other
            // pointer is wrapped.
            long iptr = faceImageNativeGet(getNativeContext());
            return iptr != 0
                    ? ImageBuilder.buildImageFromNativeContext(iptr, true, this)
                    : null;
        }

        @NonNull
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        @Nullable
        public Image getSignatureImage() {
            // Uses the same zero-pointer rule, here for the signature image.
            long iptr = signatureImageNativeGet(getNativeContext());
            return iptr != 0
                    ? ImageBuilder.buildImageFromNativeContext(iptr, true, this)
                    : null;
        }

        @NonNull
        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        /**
         * @return Extracted first name of the holder.
         */
        @NonNull
        public String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        @NonNull
        public String getLastName() {
            // Read directly from native code on every call, like getFirstName.
            return lastNameNativeGet(getNativeContext());
        }

        /**
         * @return Extracted string containing document's number.
         */
        @NonNull
        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Fixed text that does not depend on the extracted data, so logging a result prints
            // none of the holder's fields.
            return "Colombian ID front side";
        }

        /**
         * Allocates a standalone native result; in this class only Result.CREATOR calls it, when
         * it restores from a parcel.
         */
        private static native long nativeConstruct();

        private static native void nativeDestruct(long nativeContext);

        private static native long nativeCopy(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] serializedBytes);

        /**
         * The three image getters return a native image pointer, where zero means there is no
         * image; the encoded variants return the bytes directly.
         */
        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native long signatureImageNativeGet(long nativeContext);

        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        /**
         * Each text getter takes the result handle and returns a Java string built on the native
         * side.
         */
        private static native String firstNameNativeGet(long nativeContext);

        private static native String lastNameNativeGet(long nativeContext);

        private static native String documentNumberNativeGet(long nativeContext);
    }

    /**
     * JNI entry points for the recognizer; after nativeConstruct, each of them takes the handle
     * that it returned.
     */
    private static native long nativeConstruct();

    private static native void nativeDestruct(long nativeContext);

    private static native long nativeCopy(long nativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] serializedBytes);

    /**
     * The second argument is a result handle, not a recognizer handle, as consumeResultFrom shows.
     */
    private static native void nativeConsumeResult(long nativeContext, long otherResultNativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    /**
     * Receives DPI values only from setFullDocumentImageDpi, after its range check.
     */
    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    private static native boolean returnSignatureImageNativeGet(long nativeContext);

    private static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);

    private static native int signatureImageDpiNativeGet(long nativeContext);

    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    private static native boolean encodeSignatureImageNativeGet(long nativeContext);

    /**
     * The name extraction flags are read and written only through the native context, like every
     * other option here.
     */
    private static native void extractFirstNameNativeSet(long nativeContext, boolean extractFirstName);

    private static native boolean extractFirstNameNativeGet(long nativeContext);

    private static native void extractLastNameNativeSet(long nativeContext, boolean extractLastName);

    private static native boolean extractLastNameNativeGet(long nativeContext);

    /**
     * Backs the GlareDetectorOptions methods setDetectGlare and shouldDetectGlare.
     */
    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

}
