/*
 * Holds the German Old ID recognizer options in a native object whose handle is mNativeContext;
 * this Java class only forwards to it. A handle comes from nativeConstruct (default and parcel
 * constructors), from nativeClone (clone) or from the caller (handle constructor). Setters and
 * getters pass each flag to the matching static native pair, giving the handle every time.
 * writeToParcel and the parcel constructor mirror each other: five flag bytes, then the extension
 * factors, which are read back onto a newly constructed native object.
 */
package com.microblink.recognizers.blinkid.germany.old.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.entities.settings.image.FullDocumentImageExtensionOptions;
import com.microblink.entities.settings.image.ImageExtensionFactors;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the German Old ID recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class GermanOldIDRecognizerSettings extends RecognizerSettings implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, GlareDetectorOptions, FullDocumentImageExtensionOptions {

    public GermanOldIDRecognizerSettings() {
        // Each default instance gets its own native object, and the handle is the only state this
        // class keeps.
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public GermanOldIDRecognizerSettings(long nativeContext) {
        mNativeContext = nativeContext;
    }

    @Override
    public GermanOldIDRecognizerSettings clone() {
        // Reads the handle through getNativeContext rather than the field, and wraps whatever
        // handle nativeClone returns without further setup.
        return new GermanOldIDRecognizerSettings(nativeClone(getNativeContext()));
    }

    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        // Setters do no checking and keep no Java copy; the matching getter asks the native object
        // again on each call.
        nativeSetExtractPlaceOfBirth(mNativeContext, extractPlaceOfBirth);
    }

    public boolean shouldExtractPlaceOfBirth() {
        return nativeShouldExtractPlaceOfBirth(mNativeContext);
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
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        nativeSetReturnSignatureImage(mNativeContext, returnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return nativeShouldReturnSignatureImage(mNativeContext);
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
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(mNativeContext, detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(mNativeContext);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        nativeSetFullDocumentImageExtensionFactors(mNativeContext, factors);
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Returns the object the native side hands back; nothing is cached on the Java side.
        return nativeGetFullDocumentImageExtensionFactors(mNativeContext);
    }

    /**
     * Writes the options in this order; the parcel constructor reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The (byte) 1 cast makes the conditional's type byte, because the int constant 0 fits in
        // a byte, so writeByte accepts it. With only place of birth on, the bytes are 1, 0, 0, 0,
        // 0.
        dest.writeByte(nativeShouldExtractPlaceOfBirth(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFaceImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnSignatureImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
        // The factors object goes last, after the five bytes, and must stay last because the
        // reader takes it after its fifth readByte.
        dest.writeParcelable(nativeGetFullDocumentImageExtensionFactors(mNativeContext), flags);
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private GermanOldIDRecognizerSettings(Parcel in) {
        // The native object is built before any read, so every replayed setter has a valid handle.
        mNativeContext = nativeConstruct();
        // Reads must keep the writer's order: swapping two lines here would send each byte to the
        // wrong option without any error. A byte of 0, or any value other than 1, turns the option
        // off.
        nativeSetExtractPlaceOfBirth(mNativeContext, in.readByte() == 1);
        nativeSetReturnFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnSignatureImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
        // The class loader of ImageExtensionFactors lets the parcel find that class when it
        // rebuilds the object.
        nativeSetFullDocumentImageExtensionFactors(mNativeContext, in.readParcelable(ImageExtensionFactors.class.getClassLoader()));
    }

    /**
     * Android uses this creator to rebuild settings from a parcel; createFromParcel goes through
     * the private parcel constructor, and newArray only allocates an empty array of the given
     * size.
     */
    public static final Parcelable.Creator<GermanOldIDRecognizerSettings> CREATOR = new Parcelable.Creator<GermanOldIDRecognizerSettings>() {
        @Override
        public GermanOldIDRecognizerSettings createFromParcel(Parcel in) {
            return new GermanOldIDRecognizerSettings(in);
        }

        @Override
        public GermanOldIDRecognizerSettings[] newArray(int size) {
            return new GermanOldIDRecognizerSettings[size];
        }
    };

    /**
     * All natives are static and take the handle explicitly. nativeConstruct and nativeClone
     * return handles, and each remaining pair reads or writes one option.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetExtractPlaceOfBirth(long nativeContext, boolean extractPlaceOfBirth);
    private static native boolean nativeShouldExtractPlaceOfBirth(long nativeContext);
    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long nativeContext);
    private static native void nativeSetReturnSignatureImage(long nativeContext, boolean returnSignatureImage);
    private static native boolean nativeShouldReturnSignatureImage(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
    private static native void nativeSetFullDocumentImageExtensionFactors(long nativeContext, ImageExtensionFactors factors);
    private static native ImageExtensionFactors nativeGetFullDocumentImageExtensionFactors(long nativeContext);
}
