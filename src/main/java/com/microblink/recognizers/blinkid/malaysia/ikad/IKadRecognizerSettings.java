/*
 * Keeps the I Kad recognizer options in a native settings object reached through the handle
 * mNativeContext. Java holds no copy of any option. Each public setter and getter forwards to a
 * matching static native method and passes that handle first. clone asks native code for a copied
 * handle and wraps it with the long constructor. writeToParcel and the private parcel constructor
 * move the eleven boolean options and the dpi through a Parcel, and the two must keep the same
 * field order.
 */
package com.microblink.recognizers.blinkid.malaysia.ikad;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.entities.settings.image.FullDocumentImageDpiOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the I Kad recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class IKadRecognizerSettings extends RecognizerSettings implements FaceImageOptions, FullDocumentImageOptions, GlareDetectorOptions, FullDocumentImageDpiOptions {

    /**
     * Creates a new native settings object. The options start at whatever values native
     * construction gives them.
     */
    public IKadRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public IKadRecognizerSettings(long nativeContext) {
        // No native object is created here. If two instances are given the same handle, a setter
        // called on one changes what the other's getters return.
        mNativeContext = nativeContext;
    }

    @Override
    public IKadRecognizerSettings clone() {
        // The copy uses the handle that nativeClone returns, not this instance's handle. Option
        // changes on the copy go to that returned native object.
        return new IKadRecognizerSettings(nativeClone(getNativeContext()));
    }

    /**
     * Each extraction setter from here through setExtractPassportNumber is paired with a
     * should-getter for the same native option. The getter reads the value back from native code,
     * so it also shows changes made through any instance that shares this handle.
     */
    public void setExtractSector(boolean extractSector) {
        nativeSetExtractSector(mNativeContext, extractSector);
    }

    public boolean shouldExtractSector() {
        return nativeShouldExtractSector(mNativeContext);
    }

    public void setExtractEmployer(boolean extractEmployer) {
        nativeSetExtractEmployer(mNativeContext, extractEmployer);
    }

    public boolean shouldExtractEmployer() {
        return nativeShouldExtractEmployer(mNativeContext);
    }

    public void setExtractAddress(boolean extractAddress) {
        nativeSetExtractAddress(mNativeContext, extractAddress);
    }

    public boolean shouldExtractAddress() {
        return nativeShouldExtractAddress(mNativeContext);
    }

    public void setExtractFacultyAddress(boolean extractFacultyAddress) {
        nativeSetExtractFacultyAddress(mNativeContext, extractFacultyAddress);
    }

    public boolean shouldExtractFacultyAddress() {
        return nativeShouldExtractFacultyAddress(mNativeContext);
    }

    public void setExtractSex(boolean extractSex) {
        nativeSetExtractSex(mNativeContext, extractSex);
    }

    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(mNativeContext);
    }

    public void setExtractNationality(boolean extractNationality) {
        nativeSetExtractNationality(mNativeContext, extractNationality);
    }

    public boolean shouldExtractNationality() {
        return nativeShouldExtractNationality(mNativeContext);
    }

    public void setExtractExpiryDate(boolean extractExpiryDate) {
        nativeSetExtractExpiryDate(mNativeContext, extractExpiryDate);
    }

    public boolean shouldExtractExpiryDate() {
        return nativeShouldExtractExpiryDate(mNativeContext);
    }

    public void setExtractPassportNumber(boolean extractPassportNumber) {
        nativeSetExtractPassportNumber(mNativeContext, extractPassportNumber);
    }

    public boolean shouldExtractPassportNumber() {
        return nativeShouldExtractPassportNumber(mNativeContext);
    }

    /**
     * The face image, full document image and glare options below implement shared option
     * interfaces. Code that knows only FaceImageOptions, FullDocumentImageOptions or
     * GlareDetectorOptions can change them through those types.
     */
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
        // DpiOptionsUtils.checkDpiRange runs before the native write, so any check it makes
        // happens before the native value changes.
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
        // Each flag is read from native code at write time and stored as one byte, 1 for true and
        // 0 for false. The sector flag is the first byte.
        dest.writeByte(nativeShouldExtractSector(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractEmployer(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractAddress(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractFacultyAddress(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractSex(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractNationality(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractExpiryDate(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractPassportNumber(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFaceImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
        // The dpi goes last as an int after the eleven flag bytes. A reader must consume all
        // eleven bytes before calling readInt.
        dest.writeInt(nativeGetFullDocumentImageDpi(mNativeContext));
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private IKadRecognizerSettings(Parcel in) {
        // A new native object is created first because every setter below needs a valid handle.
        // The parcel does not carry the handle of the object that was written.
        mNativeContext = nativeConstruct();
        // The reads must match writeToParcel one for one. Swapping two lines would give each value
        // to the wrong option without any error.
        nativeSetExtractSector(mNativeContext, in.readByte() == 1);
        nativeSetExtractEmployer(mNativeContext, in.readByte() == 1);
        nativeSetExtractAddress(mNativeContext, in.readByte() == 1);
        nativeSetExtractFacultyAddress(mNativeContext, in.readByte() == 1);
        nativeSetExtractSex(mNativeContext, in.readByte() == 1);
        nativeSetExtractNationality(mNativeContext, in.readByte() == 1);
        nativeSetExtractExpiryDate(mNativeContext, in.readByte() == 1);
        nativeSetExtractPassportNumber(mNativeContext, in.readByte() == 1);
        nativeSetReturnFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
        // This dpi goes to native code directly, without the checkDpiRange call that the public
        // setter makes.
        nativeSetFullDocumentImageDpi(mNativeContext, in.readInt());
    }

    /**
     * Android looks up this public static field by name when unparcelling. createFromParcel passes
     * the parcel to the private constructor above.
     */
    public static final Parcelable.Creator<IKadRecognizerSettings> CREATOR = new Parcelable.Creator<IKadRecognizerSettings>() {
        @Override
        public IKadRecognizerSettings createFromParcel(Parcel in) {
            return new IKadRecognizerSettings(in);
        }

        @Override
        public IKadRecognizerSettings[] newArray(int size) {
            // Returns an array of the requested size in which every element is null.
            return new IKadRecognizerSettings[size];
        }
    };

    /**
     * Every native method is static and takes the handle as its first argument. nativeConstruct
     * and nativeClone return handles as longs.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetExtractSector(long nativeContext, boolean extractSector);
    private static native boolean nativeShouldExtractSector(long nativeContext);
    private static native void nativeSetExtractEmployer(long nativeContext, boolean extractEmployer);
    private static native boolean nativeShouldExtractEmployer(long nativeContext);
    private static native void nativeSetExtractAddress(long nativeContext, boolean extractAddress);
    private static native boolean nativeShouldExtractAddress(long nativeContext);
    private static native void nativeSetExtractFacultyAddress(long nativeContext, boolean extractFacultyAddress);
    private static native boolean nativeShouldExtractFacultyAddress(long nativeContext);
    private static native void nativeSetExtractSex(long nativeContext, boolean extractSex);
    private static native boolean nativeShouldExtractSex(long nativeContext);
    private static native void nativeSetExtractNationality(long nativeContext, boolean extractNationality);
    private static native boolean nativeShouldExtractNationality(long nativeContext);
    private static native void nativeSetExtractExpiryDate(long nativeContext, boolean extractExpiryDate);
    private static native boolean nativeShouldExtractExpiryDate(long nativeContext);
    private static native void nativeSetExtractPassportNumber(long nativeContext, boolean extractPassportNumber);
    private static native boolean nativeShouldExtractPassportNumber(long nativeContext);
    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
    private static native void nativeSetFullDocumentImageDpi(long nativeContext, int dpi);
    private static native int nativeGetFullDocumentImageDpi(long nativeContext);
}
