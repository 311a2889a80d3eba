/*
 * Keeps the Swiss ID Back Side recognizer's options in a native object addressed by
 * mNativeContext, with each setter and getter forwarding one flag through a static native method.
 * The no-argument constructor creates a new native object, the long constructor adopts an existing
 * handle, and the parcel constructor creates one and replays stored flags. writeToParcel and the
 * parcel constructor share a layout of exactly eight bytes, one per flag and with no DPI value, so
 * the order must match in both.
 */
package com.microblink.recognizers.blinkid.switzerland.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the Swiss ID Back Side recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class SwissIDBackSideRecognizerSettings extends RecognizerSettings implements FullDocumentImageOptions, GlareDetectorOptions {

    /**
     * Defaults for all eight flags come from nativeConstruct, not from Java.
     */
    public SwissIDBackSideRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public SwissIDBackSideRecognizerSettings(long nativeContext) {
        // No native call is made; instances built from the same handle value share their options.
        mNativeContext = nativeContext;
    }

    @Override
    public SwissIDBackSideRecognizerSettings clone() {
        // The handle returned by nativeClone is stored unchanged by the long constructor.
        return new SwissIDBackSideRecognizerSettings(nativeClone(getNativeContext()));
    }

    public void setExtractPlaceOfOrigin(boolean extractPlaceOfOrigin) {
        // Nothing is cached in Java; the matching getter reads the native value back.
        nativeSetExtractPlaceOfOrigin(mNativeContext, extractPlaceOfOrigin);
    }

    public boolean shouldExtractPlaceOfOrigin() {
        return nativeShouldExtractPlaceOfOrigin(mNativeContext);
    }

    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        nativeSetExtractDateOfIssue(mNativeContext, extractDateOfIssue);
    }

    public boolean shouldExtractDateOfIssue() {
        return nativeShouldExtractDateOfIssue(mNativeContext);
    }

    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        nativeSetExtractDateOfExpiry(mNativeContext, extractDateOfExpiry);
    }

    public boolean shouldExtractDateOfExpiry() {
        return nativeShouldExtractDateOfExpiry(mNativeContext);
    }

    public void setExtractAuthority(boolean extractAuthority) {
        nativeSetExtractAuthority(mNativeContext, extractAuthority);
    }

    public boolean shouldExtractAuthority() {
        return nativeShouldExtractAuthority(mNativeContext);
    }

    public void setExtractHeight(boolean extractHeight) {
        nativeSetExtractHeight(mNativeContext, extractHeight);
    }

    public boolean shouldExtractHeight() {
        return nativeShouldExtractHeight(mNativeContext);
    }

    public void setExtractSex(boolean extractSex) {
        nativeSetExtractSex(mNativeContext, extractSex);
    }

    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(mNativeContext);
    }

    /**
     * The image and glare overrides let code that holds only FullDocumentImageOptions or
     * GlareDetectorOptions change these flags.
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
        // Each flag becomes one byte, 1 for true and 0 for false, read from native at write time.
        // For example, place of origin on and date of issue off writes 1 then 0.
        dest.writeByte(nativeShouldExtractPlaceOfOrigin(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfIssue(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfExpiry(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractAuthority(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractHeight(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractSex(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        // Glare is the eighth and last byte; the parcel constructor reads exactly eight bytes in
        // this order.
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private SwissIDBackSideRecognizerSettings(Parcel in) {
        mNativeContext = nativeConstruct();
        // Reads follow writeToParcel's order, so the first byte sets place of origin and the
        // eighth sets glare. Any byte other than 1 becomes false.
        nativeSetExtractPlaceOfOrigin(mNativeContext, in.readByte() == 1);
        nativeSetExtractDateOfIssue(mNativeContext, in.readByte() == 1);
        nativeSetExtractDateOfExpiry(mNativeContext, in.readByte() == 1);
        nativeSetExtractAuthority(mNativeContext, in.readByte() == 1);
        nativeSetExtractHeight(mNativeContext, in.readByte() == 1);
        nativeSetExtractSex(mNativeContext, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
    }

    /**
     * createFromParcel uses the private constructor, so the rebuilt settings get a fresh native
     * object.
     */
    public static final Parcelable.Creator<SwissIDBackSideRecognizerSettings> CREATOR = new Parcelable.Creator<SwissIDBackSideRecognizerSettings>() {
        @Override
        public SwissIDBackSideRecognizerSettings createFromParcel(Parcel in) {
            return new SwissIDBackSideRecognizerSettings(in);
        }

        @Override
        public SwissIDBackSideRecognizerSettings[] newArray(int size) {
            return new SwissIDBackSideRecognizerSettings[size];
        }
    };

    /**
     * Every native method is static and takes the handle explicitly; the two that return a long
     * supply handles for mNativeContext.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetExtractPlaceOfOrigin(long nativeContext, boolean extractPlaceOfOrigin);
    private static native boolean nativeShouldExtractPlaceOfOrigin(long nativeContext);
    private static native void nativeSetExtractDateOfIssue(long nativeContext, boolean extractDateOfIssue);
    private static native boolean nativeShouldExtractDateOfIssue(long nativeContext);
    private static native void nativeSetExtractDateOfExpiry(long nativeContext, boolean extractDateOfExpiry);
    private static native boolean nativeShouldExtractDateOfExpiry(long nativeContext);
    private static native void nativeSetExtractAuthority(long nativeContext, boolean extractAuthority);
    private static native boolean nativeShouldExtractAuthority(long nativeContext);
    private static native void nativeSetExtractHeight(long nativeContext, boolean extractHeight);
    private static native boolean nativeShouldExtractHeight(long nativeContext);
    private static native void nativeSetExtractSex(long nativeContext, boolean extractSex);
    private static native boolean nativeShouldExtractSex(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
}
