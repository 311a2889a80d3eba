/*
 * Configures the back-side recognizer through a native handle. The no-argument constructor creates
 * the native object, and each setter and getter pair forwards one boolean option to a static
 * native call given mNativeContext. clone wraps the handle that nativeClone returns. For
 * parceling, writeToParcel reads the four options from native code into bytes, and the parcel
 * constructor builds a new native object and sets them back, so both must agree on count and
 * order.
 */
package com.microblink.recognizers.blinkid.slovenia.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the Slovenian ID Back Side recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class SlovenianIDBackSideRecognizerSettings extends RecognizerSettings implements FullDocumentImageOptions, GlareDetectorOptions {

    public SlovenianIDBackSideRecognizerSettings() {
        // The handle has to exist before any setter runs, since every option call passes
        // mNativeContext to native code.
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public SlovenianIDBackSideRecognizerSettings(long nativeContext) {
        mNativeContext = nativeContext;
    }

    @Override
    public SlovenianIDBackSideRecognizerSettings clone() {
        // The clone holds whatever handle nativeClone returns for this object's context, wrapped
        // by the long constructor without a second nativeConstruct.
        return new SlovenianIDBackSideRecognizerSettings(nativeClone(getNativeContext()));
    }

    public void setExtractAuthority(boolean extractAuthority) {
        // Nothing is cached in Java, so a later shouldExtractAuthority call reads the value back
        // from native code.
        nativeSetExtractAuthority(mNativeContext, extractAuthority);
    }

    public boolean shouldExtractAuthority() {
        return nativeShouldExtractAuthority(mNativeContext);
    }

    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        nativeSetExtractDateOfIssue(mNativeContext, extractDateOfIssue);
    }

    public boolean shouldExtractDateOfIssue() {
        return nativeShouldExtractDateOfIssue(mNativeContext);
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

    /**
     * Writes the options in this order; the parcel constructor reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean becomes 1 or 0; for example authority on, date off, image on, glare off
        // writes the bytes 1, 0, 1, 0.
        dest.writeByte(nativeShouldExtractAuthority(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfIssue(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private SlovenianIDBackSideRecognizerSettings(Parcel in) {
        // A new native object is made here rather than any handle reused, since the parcel carries
        // only the four option bytes.
        mNativeContext = nativeConstruct();
        // Each readByte consumes the next byte, so a new option must go at the same position here
        // and in writeToParcel, or every later option shifts by one.
        nativeSetExtractAuthority(mNativeContext, in.readByte() == 1);
        nativeSetExtractDateOfIssue(mNativeContext, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
    }

    /**
     * Android's Parcelable contract looks up this static CREATOR by name; newArray returns an
     * array whose slots start as null.
     */
    public static final Parcelable.Creator<SlovenianIDBackSideRecognizerSettings> CREATOR = new Parcelable.Creator<SlovenianIDBackSideRecognizerSettings>() {
        @Override
        public SlovenianIDBackSideRecognizerSettings createFromParcel(Parcel in) {
            return new SlovenianIDBackSideRecognizerSettings(in);
        }

        @Override
        public SlovenianIDBackSideRecognizerSettings[] newArray(int size) {
            return new SlovenianIDBackSideRecognizerSettings[size];
        }
    };

    /**
     * The natives are static and take the handle explicitly, so each call acts on whichever native
     * object its argument names.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetExtractAuthority(long nativeContext, boolean extractAuthority);
    private static native boolean nativeShouldExtractAuthority(long nativeContext);
    private static native void nativeSetExtractDateOfIssue(long nativeContext, boolean extractDateOfIssue);
    private static native boolean nativeShouldExtractDateOfIssue(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
}
