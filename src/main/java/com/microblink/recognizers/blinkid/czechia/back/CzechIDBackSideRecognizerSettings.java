/*
 * Holds the options for the back-side Czech ID recognizer as a thin Java wrapper over a native
 * object. The handle sits in the inherited mNativeContext, and each setter and getter calls a
 * static native method with that handle. A new instance gets its handle from nativeConstruct, a
 * clone gets it from nativeClone, and a parcelled copy gets it from nativeConstruct followed by a
 * replay of five flag bytes. writeToParcel and the private Parcel constructor must list the
 * options in the same order, since nothing in the parcel tags which byte belongs to which option.
 */
package com.microblink.recognizers.blinkid.czechia.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the Czech ID Back Side recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class CzechIDBackSideRecognizerSettings extends RecognizerSettings implements FullDocumentImageOptions, GlareDetectorOptions {

    /**
     * Gets a new native object; its option defaults are whatever nativeConstruct sets, since no
     * setter runs here.
     */
    public CzechIDBackSideRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public CzechIDBackSideRecognizerSettings(long nativeContext) {
        mNativeContext = nativeContext;
    }

    @Override
    public CzechIDBackSideRecognizerSettings clone() {
        // Reads the source handle through getNativeContext and wraps the returned handle with the
        // public long constructor, so the copy never calls nativeConstruct.
        return new CzechIDBackSideRecognizerSettings(nativeClone(getNativeContext()));
    }

    /**
     * Writes straight to the native object; there is no Java field, so shouldExtractPermanentStay
     * reads the value back from native code.
     */
    public void setExtractPermanentStay(boolean extractPermanentStay) {
        nativeSetExtractPermanentStay(mNativeContext, extractPermanentStay);
    }

    public boolean shouldExtractPermanentStay() {
        return nativeShouldExtractPermanentStay(mNativeContext);
    }

    /**
     * The personal number flag is set on its own and does not affect the permanent stay or
     * authority flags.
     */
    public void setExtractPersonalNumber(boolean extractPersonalNumber) {
        nativeSetExtractPersonalNumber(mNativeContext, extractPersonalNumber);
    }

    public boolean shouldExtractPersonalNumber() {
        return nativeShouldExtractPersonalNumber(mNativeContext);
    }

    public void setExtractAuthority(boolean extractAuthority) {
        nativeSetExtractAuthority(mNativeContext, extractAuthority);
    }

    public boolean shouldExtractAuthority() {
        return nativeShouldExtractAuthority(mNativeContext);
    }

    /**
     * Overrides the FullDocumentImageOptions member; like the extraction flags, it is stored only
     * natively.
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
        // Each flag becomes one byte, 1 for true and 0 for false; e.g. permanent stay on, personal
        // number off, authority on, image off and glare on gives the bytes 1,0,1,0,1.
        dest.writeByte(nativeShouldExtractPermanentStay(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractPersonalNumber(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractAuthority(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        // Glare is written last, so it must also be read last.
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private CzechIDBackSideRecognizerSettings(Parcel in) {
        // The handle must exist before any of the setters below, which all pass it to native code.
        mNativeContext = nativeConstruct();
        // Each readByte consumes the next byte, so the order of these calls decides which option
        // gets which value.
        nativeSetExtractPermanentStay(mNativeContext, in.readByte() == 1);
        nativeSetExtractPersonalNumber(mNativeContext, in.readByte() == 1);
        nativeSetExtractAuthority(mNativeContext, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
    }

    public static final Parcelable.Creator<CzechIDBackSideRecognizerSettings> CREATOR = new Parcelable.Creator<CzechIDBackSideRecognizerSettings>() {
        @Override
        public CzechIDBackSideRecognizerSettings createFromParcel(Parcel in) {
            return new CzechIDBackSideRecognizerSettings(in);
        }

        @Override
        public CzechIDBackSideRecognizerSettings[] newArray(int size) {
            return new CzechIDBackSideRecognizerSettings[size];
        }
    };

    /**
     * Static JNI methods that take the handle as an argument instead of reading it from an
     * instance.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetExtractPermanentStay(long nativeContext, boolean extractPermanentStay);
    private static native boolean nativeShouldExtractPermanentStay(long nativeContext);
    private static native void nativeSetExtractPersonalNumber(long nativeContext, boolean extractPersonalNumber);
    private static native boolean nativeShouldExtractPersonalNumber(long nativeContext);
    private static native void nativeSetExtractAuthority(long nativeContext, boolean extractAuthority);
    private static native boolean nativeShouldExtractAuthority(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
}
