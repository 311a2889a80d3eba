/*
 * Holds the options of the Jordan ID front recognizer in a native object whose handle is
 * mNativeContext. The Java object keeps no copies of the options, so each setter and getter is a
 * single native call on that handle. A new object gets its handle from nativeConstruct, clone
 * wraps the handle that nativeClone returns, and the long constructor wraps any handle it is
 * given. Parcelling writes six boolean options as bytes and then the DPI as an int. The parcel
 * constructor builds a new native object and sets the values back in the same order, so
 * writeToParcel and that constructor must always change together.
 */
package com.microblink.recognizers.blinkid.jordan.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.entities.settings.image.FullDocumentImageDpiOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the Jordan ID Front recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class JordanIDFrontRecognizerSettings extends RecognizerSettings implements FaceImageOptions, FullDocumentImageOptions, GlareDetectorOptions, FullDocumentImageDpiOptions {

    /**
     * The option values a fresh object starts with come from nativeConstruct, not from Java.
     */
    public JordanIDFrontRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public JordanIDFrontRecognizerSettings(long nativeContext) {
        // No native object is created here; the instance takes over whatever handle is passed in.
        mNativeContext = nativeContext;
    }

    @Override
    public JordanIDFrontRecognizerSettings clone() {
        // Native code clones the object behind the current handle, and the returned handle is
        // wrapped by the long constructor, giving a new Java object.
        return new JordanIDFrontRecognizerSettings(nativeClone(getNativeContext()));
    }

    /**
     * Like every setter here, this writes only to the native object; shouldExtractName asks native
     * code again when read.
     */
    public void setExtractName(boolean extractName) {
        nativeSetExtractName(mNativeContext, extractName);
    }

    public boolean shouldExtractName() {
        return nativeShouldExtractName(mNativeContext);
    }

    public void setExtractSex(boolean extractSex) {
        nativeSetExtractSex(mNativeContext, extractSex);
    }

    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(mNativeContext);
    }

    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        nativeSetExtractDateOfBirth(mNativeContext, extractDateOfBirth);
    }

    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(mNativeContext);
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
    public void setFullDocumentImageDpi(int dpi) {
        // The range check runs before the native call, so if it throws, the native DPI keeps its
        // old value.
        DpiOptionsUtils.checkDpiRange(dpi);
        nativeSetFullDocumentImageDpi(mNativeContext, dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return nativeGetFullDocumentImageDpi(mNativeContext);
    }

    /**
     * Writes the options in this order; the parcel constructor reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean becomes one byte, 1 for true and 0 for false; for example, name on, sex off
        // and date of birth on write 1, 0, 1.
        dest.writeByte(nativeShouldExtractName(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractSex(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfBirth(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFaceImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
        // The DPI goes last as an int, after the six option bytes.
        dest.writeInt(nativeGetFullDocumentImageDpi(mNativeContext));
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private JordanIDFrontRecognizerSettings(Parcel in) {
        // The sender's handle is not in the parcel, so a new native object is built here and
        // filled in.
        mNativeContext = nativeConstruct();
        // Reads must follow writeToParcel's order exactly; reading the sex byte before the name
        // byte would give each option the other's value.
        nativeSetExtractName(mNativeContext, in.readByte() == 1);
        nativeSetExtractSex(mNativeContext, in.readByte() == 1);
        nativeSetExtractDateOfBirth(mNativeContext, in.readByte() == 1);
        nativeSetReturnFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
        // This int goes straight to native code, so checkDpiRange, which only the public setter
        // calls, is not run on it.
        nativeSetFullDocumentImageDpi(mNativeContext, in.readInt());
    }

    /**
     * Android looks up this field by name; createFromParcel uses the private Parcel constructor
     * above.
     */
    public static final Parcelable.Creator<JordanIDFrontRecognizerSettings> CREATOR = new Parcelable.Creator<JordanIDFrontRecognizerSettings>() {
        @Override
        public JordanIDFrontRecognizerSettings createFromParcel(Parcel in) {
            return new JordanIDFrontRecognizerSettings(in);
        }

        @Override
        public JordanIDFrontRecognizerSettings[] newArray(int size) {
            return new JordanIDFrontRecognizerSettings[size];
        }
    };

    /**
     * Every native call below except nativeConstruct takes the handle as its first argument;
     * nativeConstruct and nativeClone return a handle.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetExtractName(long nativeContext, boolean extractName);
    private static native boolean nativeShouldExtractName(long nativeContext);
    private static native void nativeSetExtractSex(long nativeContext, boolean extractSex);
    private static native boolean nativeShouldExtractSex(long nativeContext);
    private static native void nativeSetExtractDateOfBirth(long nativeContext, boolean extractDateOfBirth);
    private static native boolean nativeShouldExtractDateOfBirth(long nativeContext);
    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
    private static native void nativeSetFullDocumentImageDpi(long nativeContext, int dpi);
    private static native int nativeGetFullDocumentImageDpi(long nativeContext);
}
