package com.microblink.recognizers;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

/**
 * Base of the legacy recognition results. The native engine creates them over a native result,
 * whose fields are read through the result holder by their keys.
 */
public abstract class BaseRecognitionResult implements Parcelable {

    static {
        System.loadLibrary("recognizers");
    }

    private final long mNativeContext;
    private final ResultHolder mResultHolder = new ResultHolder();

    /**
     * @param nativeContext     the native result
     * @param copyNativeContext true to keep a copy of the native result instead of the result
     *                          itself
     * @param isEmpty           true if the native result holds nothing, so there is nothing to
     *                          copy
     */
    protected BaseRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        mNativeContext = copyNativeContext && !isEmpty ? nativeCopy(nativeContext) : nativeContext;
    }

    protected BaseRecognitionResult(Parcel in) {
        mNativeContext = nativeConstruct();
        nativeDeserialize(mNativeContext, in.createByteArray());
    }

    /**
     * @return the name of the document this result is from
     */
    public String getTitle() {
        return getClass().getSimpleName();
    }

    /**
     * Reads the fields of this result by their keys.
     */
    public final class ResultHolder {

        @Nullable
        public String getString(String key) {
            return nativeGetString(mNativeContext, key);
        }

        /**
         * @return the value under the key: a DateResult for a date, else its text; null if there
         * is none
         */
        @Nullable
        public Object getObject(String key) {
            return nativeGetObject(mNativeContext, key);
        }

        /**
         * @return the flag under the key, false if there is none
         */
        public boolean getBoolean(String key) {
            return nativeGetBoolean(mNativeContext, key);
        }
    }

    @NonNull
    protected ResultHolder getResultHolder() {
        return mResultHolder;
    }

    /**
     * @return the date under the key, or null if there is none
     */
    @Nullable
    protected Date getDate(String key) {
        DateResult date = (DateResult) mResultHolder.getObject(key);
        return date != null ? date.getDate() : null;
    }

    /* The images of a document are kept under the document's prefix. */

    @Nullable
    protected Image getFaceImage(String prefix) {
        return image(prefix + "FaceImage");
    }

    @Nullable
    protected Image getFullDocumentImage(String prefix) {
        return image(prefix + "FullDocumentImage");
    }

    @Nullable
    protected Image getSignatureImage(String prefix) {
        return image(prefix + "SignatureImage");
    }

    @NonNull
    protected byte[] getEncodedFaceImage(String prefix) {
        return nativeGetEncodedImage(mNativeContext, prefix + "EncodedFaceImage");
    }

    @NonNull
    protected byte[] getEncodedSignatureImage(String prefix) {
        return nativeGetEncodedImage(mNativeContext, prefix + "EncodedSignatureImage");
    }

    @NonNull
    protected byte[] getEncodedFullDocumentImage(String prefix) {
        return nativeGetEncodedImage(mNativeContext, prefix + "EncodedFullDocumentImage");
    }

    @Nullable
    private Image image(String key) {
        long image = nativeGetImage(mNativeContext, key);
        return image != 0 ? ImageBuilder.buildImageFromNativeContext(image, true, this) : null;
    }

    /**
     * @return the digital signature of this result, or null if it is not signed
     */
    @Nullable
    protected byte[] getSignature() {
        return nativeGetSignature(mNativeContext);
    }

    protected int getSignatureVersion() {
        return nativeGetSignatureVersion(mNativeContext);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(nativeSerialize(mNativeContext));
    }

    private static native long nativeConstruct();

    private static native long nativeCopy(long nativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] serialized);

    private static native String nativeGetString(long nativeContext, String key);

    private static native Object nativeGetObject(long nativeContext, String key);

    private static native boolean nativeGetBoolean(long nativeContext, String key);

    private static native long nativeGetImage(long nativeContext, String key);

    private static native byte[] nativeGetEncodedImage(long nativeContext, String key);

    private static native byte[] nativeGetSignature(long nativeContext);

    private static native int nativeGetSignatureVersion(long nativeContext);
}
