package com.microblink.recognizers.blinkid.poland.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the Polish ID Back Side recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class PolishIDBackSideRecognizerSettings extends RecognizerSettings implements FullDocumentImageOptions, GlareDetectorOptions {

    public PolishIDBackSideRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public PolishIDBackSideRecognizerSettings(long nativeContext) {
        mNativeContext = nativeContext;
    }

    @Override
    public PolishIDBackSideRecognizerSettings clone() {
        return new PolishIDBackSideRecognizerSettings(nativeClone(getNativeContext()));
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
    private PolishIDBackSideRecognizerSettings(Parcel in) {
        mNativeContext = nativeConstruct();
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
    }

    public static final Parcelable.Creator<PolishIDBackSideRecognizerSettings> CREATOR = new Parcelable.Creator<PolishIDBackSideRecognizerSettings>() {
        @Override
        public PolishIDBackSideRecognizerSettings createFromParcel(Parcel in) {
            return new PolishIDBackSideRecognizerSettings(in);
        }

        @Override
        public PolishIDBackSideRecognizerSettings[] newArray(int size) {
            return new PolishIDBackSideRecognizerSettings[size];
        }
    };

    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
}
