/*
 * Wraps a native settings object for the two-sided German ID recognizer, addressed by the
 * inherited mNativeContext handle. Every getter and setter forwards that handle to a matching
 * static native method. Nine boolean options cover address extraction, face, signature and
 * full-document images with their encoded forms, glare detection and result signing, and one more
 * option holds ImageExtensionFactors. writeToParcel stores the nine flags as bytes and then the
 * factors as a Parcelable; the private parcel constructor creates a new native object and applies
 * the values in that same sequence. clone delegates copying to native code.
 */
package com.microblink.recognizers.blinkid.germany.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.EncodeSignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.entities.settings.image.FullDocumentImageExtensionOptions;
import com.microblink.entities.settings.image.ImageExtensionFactors;
import com.microblink.recognizers.blinkid.CombinedRecognizerSettings;

/**
 * Settings of the German ID Combined recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class GermanIDCombinedRecognizerSettings extends CombinedRecognizerSettings implements DigitalSignatureOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, GlareDetectorOptions, FullDocumentImageExtensionOptions {

    /**
     * Starts from whatever defaults the newly constructed native object carries.
     */
    public GermanIDCombinedRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public GermanIDCombinedRecognizerSettings(long nativeContext) {
        // No native call happens here, so the handle must already refer to a live native settings
        // object.
        mNativeContext = nativeContext;
    }

    @Override
    public GermanIDCombinedRecognizerSettings clone() {
        // Copying is done natively; this only wraps the returned handle in a new Java object.
        return new GermanIDCombinedRecognizerSettings(nativeClone(getNativeContext()));
    }

    public void setExtractAddress(boolean extractAddress) {
        nativeSetExtractAddress(mNativeContext, extractAddress);
    }

    public boolean shouldExtractAddress() {
        return nativeShouldExtractAddress(mNativeContext);
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        nativeSetReturnFaceImage(mNativeContext, returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return nativeShouldReturnFaceImage(mNativeContext);
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        // The encode flag is a separate native option from returnFaceImage; each is set and
        // parcelled on its own.
        nativeSetEncodeFaceImage(mNativeContext, encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return nativeShouldEncodeFaceImage(mNativeContext);
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        nativeSetReturnSignatureImage(mNativeContext, returnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return nativeShouldReturnSignatureImage(mNativeContext);
    }

    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        nativeSetEncodeSignatureImage(mNativeContext, encodeSignatureImage);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return nativeShouldEncodeSignatureImage(mNativeContext);
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        nativeSetReturnFullDocumentImage(mNativeContext, returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldReturnFullDocumentImage(mNativeContext);
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        nativeSetEncodeFullDocumentImage(mNativeContext, encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return nativeShouldEncodeFullDocumentImage(mNativeContext);
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(mNativeContext, detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(mNativeContext);
    }

    @Override
    public void setSignResult(boolean signResult) {
        // Stored natively like the other flags and written as the ninth byte when parcelled.
        nativeSetSignResult(mNativeContext, signResult);
    }

    @Override
    public boolean shouldSignResult() {
        return nativeShouldSignResult(mNativeContext);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors object is handed to native code as is; the Java side keeps no reference to
        // it.
        nativeSetFullDocumentImageExtensionFactors(mNativeContext, factors);
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Read back from the native object on every call, not from a Java field.
        return nativeGetFullDocumentImageExtensionFactors(mNativeContext);
    }

    /**
     * Writes the options in this order; the parcel constructor reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine flag bytes go out before the factors; with only address extraction and glare
        // detection on, they read 1, 0, 0, 0, 0, 0, 0, 1, 0.
        dest.writeByte(nativeShouldExtractAddress(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFaceImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldEncodeFaceImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnSignatureImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldEncodeSignatureImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldEncodeFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldSignResult(mNativeContext) ? (byte) 1 : 0);
        // writeParcelable records the object's class before its contents, which is why the read
        // side must supply a class loader.
        dest.writeParcelable(nativeGetFullDocumentImageExtensionFactors(mNativeContext), flags);
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private GermanIDCombinedRecognizerSettings(Parcel in) {
        // The parcel carries only option values, not a handle, so a new native object has to be
        // made before any setter can run.
        mNativeContext = nativeConstruct();
        // Each read consumes the next byte, so these nine lines must follow the write order
        // exactly; a shifted line would move every later flag into the wrong option.
        nativeSetExtractAddress(mNativeContext, in.readByte() == 1);
        nativeSetReturnFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetEncodeFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnSignatureImage(mNativeContext, in.readByte() == 1);
        nativeSetEncodeSignatureImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetEncodeFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
        nativeSetSignResult(mNativeContext, in.readByte() == 1);
        // Read last because the factors were written last; the class loader of
        // ImageExtensionFactors lets readParcelable find that class.
        nativeSetFullDocumentImageExtensionFactors(mNativeContext, in.readParcelable(ImageExtensionFactors.class.getClassLoader()));
    }

    /**
     * Required by Parcelable: Android calls createFromParcel to rebuild a settings object, which
     * goes through the private parcel constructor.
     */
    public static final Parcelable.Creator<GermanIDCombinedRecognizerSettings> CREATOR = new Parcelable.Creator<GermanIDCombinedRecognizerSettings>() {
        @Override
        public GermanIDCombinedRecognizerSettings createFromParcel(Parcel in) {
            return new GermanIDCombinedRecognizerSettings(in);
        }

        @Override
        public GermanIDCombinedRecognizerSettings[] newArray(int size) {
            return new GermanIDCombinedRecognizerSettings[size];
        }
    };

    /**
     * Static natives that take the handle as an explicit argument instead of reading it from the
     * instance.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetExtractAddress(long nativeContext, boolean extractAddress);
    private static native boolean nativeShouldExtractAddress(long nativeContext);
    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long nativeContext);
    private static native void nativeSetEncodeFaceImage(long nativeContext, boolean encodeFaceImage);
    private static native boolean nativeShouldEncodeFaceImage(long nativeContext);
    private static native void nativeSetReturnSignatureImage(long nativeContext, boolean returnSignatureImage);
    private static native boolean nativeShouldReturnSignatureImage(long nativeContext);
    private static native void nativeSetEncodeSignatureImage(long nativeContext, boolean encodeSignatureImage);
    private static native boolean nativeShouldEncodeSignatureImage(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetEncodeFullDocumentImage(long nativeContext, boolean encodeFullDocumentImage);
    private static native boolean nativeShouldEncodeFullDocumentImage(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
    private static native void nativeSetSignResult(long nativeContext, boolean signResult);
    private static native boolean nativeShouldSignResult(long nativeContext);
    private static native void nativeSetFullDocumentImageExtensionFactors(long nativeContext, ImageExtensionFactors factors);
    private static native ImageExtensionFactors nativeGetFullDocumentImageExtensionFactors(long nativeContext);
}
