/*
 * Keeps the My Tentera recognizer options in a native settings object reached through
 * mNativeContext. Each public setter and getter forwards to a static native method with that
 * handle. clone wraps a handle returned by nativeClone. writeToParcel and the parcel constructor
 * move five flags and the dpi in a fixed order. The order is full document image, face image, full
 * name and address, religion, glare, then dpi.
 */
package com.microblink.recognizers.blinkid.malaysia.tentera;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.entities.settings.image.FullDocumentImageDpiOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the My Tentera recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class MyTenteraRecognizerSettings extends RecognizerSettings implements FaceImageOptions, FullDocumentImageOptions, GlareDetectorOptions, FullDocumentImageDpiOptions {

    public MyTenteraRecognizerSettings() {
        // Creates a new native settings object whose options start at their native defaults.
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public MyTenteraRecognizerSettings(long nativeContext) {
        // Creates no native object. Every later call uses the given handle, so instances built on
        // the same handle share their options.
        mNativeContext = nativeContext;
    }

    @Override
    public MyTenteraRecognizerSettings clone() {
        // The copy holds the handle that nativeClone returns, so option changes on it go to that
        // native object.
        return new MyTenteraRecognizerSettings(nativeClone(getNativeContext()));
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // Implements FullDocumentImageOptions by writing one native flag.
        // shouldReturnFullDocumentImage reads it back.
        nativeSetReturnFullDocumentImage(mNativeContext, returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldReturnFullDocumentImage(mNativeContext);
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        nativeSetReturnFaceImage(mNativeContext, returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return nativeShouldReturnFaceImage(mNativeContext);
    }

    /**
     * One flag covers both the full name and the address. This class gives no way to extract one
     * without the other.
     */
    public void setExtractFullNameAndAddress(boolean extractFullNameAndAddress) {
        nativeSetExtractFullNameAndAddress(mNativeContext, extractFullNameAndAddress);
    }

    public boolean shouldExtractFullNameAndAddress() {
        return nativeShouldExtractFullNameAndAddress(mNativeContext);
    }

    /**
     * The religion flag is written and read like the others, and it is parcelled fourth.
     */
    public void setExtractReligion(boolean extractReligion) {
        nativeSetExtractReligion(mNativeContext, extractReligion);
    }

    public boolean shouldExtractReligion() {
        return nativeShouldExtractReligion(mNativeContext);
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Implements GlareDetectorOptions by writing the glare flag to native code.
        // shouldDetectGlare reads it back.
        nativeSetDetectGlare(mNativeContext, detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(mNativeContext);
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // DpiOptionsUtils.checkDpiRange runs before the native setter, so any check it makes
        // precedes the write.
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
        // Each flag is read from native code and stored as one byte, 1 for true and 0 for false.
        // Five bytes are written in all.
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFaceImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractFullNameAndAddress(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractReligion(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
        // The dpi int comes after the five flag bytes, so a reader must take all five bytes before
        // readInt.
        dest.writeInt(nativeGetFullDocumentImageDpi(mNativeContext));
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private MyTenteraRecognizerSettings(Parcel in) {
        // The native object is created first because each setter below needs its handle. The
        // writer's handle is not in the parcel.
        mNativeContext = nativeConstruct();
        // The reads must keep the write order. Only a byte equal to 1 becomes true; 0 or any other
        // value becomes false.
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetExtractFullNameAndAddress(mNativeContext, in.readByte() == 1);
        nativeSetExtractReligion(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
        // The dpi is written to native code directly, skipping the checkDpiRange call that the
        // public setter makes.
        nativeSetFullDocumentImageDpi(mNativeContext, in.readInt());
    }

    /**
     * Android looks up this static field by name. createFromParcel uses the private constructor,
     * and newArray returns an array whose elements are all null.
     */
    public static final Parcelable.Creator<MyTenteraRecognizerSettings> CREATOR = new Parcelable.Creator<MyTenteraRecognizerSettings>() {
        @Override
        public MyTenteraRecognizerSettings createFromParcel(Parcel in) {
            return new MyTenteraRecognizerSettings(in);
        }

        @Override
        public MyTenteraRecognizerSettings[] newArray(int size) {
            return new MyTenteraRecognizerSettings[size];
        }
    };

    /**
     * The native methods are static and take the handle first. nativeConstruct and nativeClone
     * return new handles.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long nativeContext);
    private static native void nativeSetExtractFullNameAndAddress(long nativeContext, boolean extractFullNameAndAddress);
    private static native boolean nativeShouldExtractFullNameAndAddress(long nativeContext);
    private static native void nativeSetExtractReligion(long nativeContext, boolean extractReligion);
    private static native boolean nativeShouldExtractReligion(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
    private static native void nativeSetFullDocumentImageDpi(long nativeContext, int dpi);
    private static native int nativeGetFullDocumentImageDpi(long nativeContext);
}
