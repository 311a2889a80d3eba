/*
 * Keeps five switches of the Slovak ID back side recognizer: surname at birth, place of birth,
 * special remarks, full-document image and glare. Each getter and setter forwards to a static
 * native method with mNativeContext, so the native object alone holds the values. The no-argument
 * and Parcel constructors make a new native object with nativeConstruct, while the long
 * constructor adopts a handle, which is how clone wraps the copy nativeClone returns. A new switch
 * needs a native pair, a Java pair, and one byte at the matching spot in both writeToParcel and
 * the Parcel constructor.
 */
package com.microblink.recognizers.blinkid.slovakia.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the Slovak ID Back Side recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class SlovakIDBackSideRecognizerSettings extends RecognizerSettings implements FullDocumentImageOptions, GlareDetectorOptions {

    public SlovakIDBackSideRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public SlovakIDBackSideRecognizerSettings(long nativeContext) {
        mNativeContext = nativeContext;
    }

    @Override
    public SlovakIDBackSideRecognizerSettings clone() {
        // Uses getNativeContext rather than the field to find the handle to copy, then wraps the
        // returned handle.
        return new SlovakIDBackSideRecognizerSettings(nativeClone(getNativeContext()));
    }

    /**
     * Goes straight to native code; shouldExtractSurnameAtBirth and writeToParcel read the value
     * back from there, since no Java field holds it.
     */
    public void setExtractSurnameAtBirth(boolean extractSurnameAtBirth) {
        nativeSetExtractSurnameAtBirth(mNativeContext, extractSurnameAtBirth);
    }

    public boolean shouldExtractSurnameAtBirth() {
        return nativeShouldExtractSurnameAtBirth(mNativeContext);
    }

    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        nativeSetExtractPlaceOfBirth(mNativeContext, extractPlaceOfBirth);
    }

    public boolean shouldExtractPlaceOfBirth() {
        return nativeShouldExtractPlaceOfBirth(mNativeContext);
    }

    public void setExtractSpecialRemarks(boolean extractSpecialRemarks) {
        nativeSetExtractSpecialRemarks(mNativeContext, extractSpecialRemarks);
    }

    public boolean shouldExtractSpecialRemarks() {
        return nativeShouldExtractSpecialRemarks(mNativeContext);
    }

    /**
     * Implements FullDocumentImageOptions, forwarding in the same way as the extract switches.
     */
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

    /**
     * Writes the options in this order; the parcel constructor reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is read from native code at write time. For example, place of birth and glare
        // on with the rest off writes 0, 1, 0, 0, 1. flags is not used.
        dest.writeByte(nativeShouldExtractSurnameAtBirth(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractPlaceOfBirth(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractSpecialRemarks(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private SlovakIDBackSideRecognizerSettings(Parcel in) {
        // The native object must exist before the setters below can receive its handle.
        mNativeContext = nativeConstruct();
        // Each readByte takes the next byte, so line order alone decides which option a byte sets.
        // A 0, or any value other than 1, gives false.
        nativeSetExtractSurnameAtBirth(mNativeContext, in.readByte() == 1);
        nativeSetExtractPlaceOfBirth(mNativeContext, in.readByte() == 1);
        nativeSetExtractSpecialRemarks(mNativeContext, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
    }

    /**
     * CREATOR routes Android's unparcelling to the private Parcel constructor, which nothing
     * outside this class can call directly.
     */
    public static final Parcelable.Creator<SlovakIDBackSideRecognizerSettings> CREATOR = new Parcelable.Creator<SlovakIDBackSideRecognizerSettings>() {
        @Override
        public SlovakIDBackSideRecognizerSettings createFromParcel(Parcel in) {
            return new SlovakIDBackSideRecognizerSettings(in);
        }

        @Override
        public SlovakIDBackSideRecognizerSettings[] newArray(int size) {
            return new SlovakIDBackSideRecognizerSettings[size];
        }
    };

    /**
     * Static natives carry no instance, so each call gets the handle explicitly; nativeConstruct
     * and nativeClone return new handles.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetExtractSurnameAtBirth(long nativeContext, boolean extractSurnameAtBirth);
    private static native boolean nativeShouldExtractSurnameAtBirth(long nativeContext);
    private static native void nativeSetExtractPlaceOfBirth(long nativeContext, boolean extractPlaceOfBirth);
    private static native boolean nativeShouldExtractPlaceOfBirth(long nativeContext);
    private static native void nativeSetExtractSpecialRemarks(long nativeContext, boolean extractSpecialRemarks);
    private static native boolean nativeShouldExtractSpecialRemarks(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
}
