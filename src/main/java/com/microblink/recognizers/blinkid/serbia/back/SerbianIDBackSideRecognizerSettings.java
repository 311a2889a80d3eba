package com.microblink.recognizers.blinkid.serbia.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the Serbian ID Back Side recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class SerbianIDBackSideRecognizerSettings extends RecognizerSettings implements FullDocumentImageOptions, GlareDetectorOptions {

    public SerbianIDBackSideRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public SerbianIDBackSideRecognizerSettings(long nativeContext) {
        mNativeContext = nativeContext;
    }

    @Override
    public SerbianIDBackSideRecognizerSettings clone() {
        return new SerbianIDBackSideRecognizerSettings(nativeClone(getNativeContext()));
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
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private SerbianIDBackSideRecognizerSettings(Parcel in) {
        mNativeContext = nativeConstruct();
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
    }

    public static final Parcelable.Creator<SerbianIDBackSideRecognizerSettings> CREATOR = new Parcelable.Creator<SerbianIDBackSideRecognizerSettings>() {
        @Override
        public SerbianIDBackSideRecognizerSettings createFromParcel(Parcel in) {
            return new SerbianIDBackSideRecognizerSettings(in);
        }

        @Override
        public SerbianIDBackSideRecognizerSettings[] newArray(int size) {
            return new SerbianIDBackSideRecognizerSettings[size];
        }
    };

    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
}
