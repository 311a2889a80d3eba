package com.microblink.recognizers.blinkid.colombia.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the Colombia ID Back recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class ColombiaIDBackRecognizerSettings extends RecognizerSettings {

    public ColombiaIDBackRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public ColombiaIDBackRecognizerSettings(long nativeContext) {
        mNativeContext = nativeContext;
    }

    @Override
    public ColombiaIDBackRecognizerSettings clone() {
        return new ColombiaIDBackRecognizerSettings(nativeClone(getNativeContext()));
    }

    public void setNullQuietZoneAllowed(boolean nullQuietZoneAllowed) {
        nativeSetNullQuietZoneAllowed(mNativeContext, nullQuietZoneAllowed);
    }

    public boolean isNullQuietZoneAllowed() {
        return nativeIsNullQuietZoneAllowed(mNativeContext);
    }

    public void setScanUncertain(boolean scanUncertain) {
        nativeSetScanUncertain(mNativeContext, scanUncertain);
    }

    public boolean shouldScanUncertain() {
        return nativeShouldScanUncertain(mNativeContext);
    }

    /**
     * Writes the options in this order; the parcel constructor reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(nativeIsNullQuietZoneAllowed(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldScanUncertain(mNativeContext) ? (byte) 1 : 0);
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private ColombiaIDBackRecognizerSettings(Parcel in) {
        mNativeContext = nativeConstruct();
        nativeSetNullQuietZoneAllowed(mNativeContext, in.readByte() == 1);
        nativeSetScanUncertain(mNativeContext, in.readByte() == 1);
    }

    public static final Parcelable.Creator<ColombiaIDBackRecognizerSettings> CREATOR = new Parcelable.Creator<ColombiaIDBackRecognizerSettings>() {
        @Override
        public ColombiaIDBackRecognizerSettings createFromParcel(Parcel in) {
            return new ColombiaIDBackRecognizerSettings(in);
        }

        @Override
        public ColombiaIDBackRecognizerSettings[] newArray(int size) {
            return new ColombiaIDBackRecognizerSettings[size];
        }
    };

    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetNullQuietZoneAllowed(long nativeContext, boolean nullQuietZoneAllowed);
    private static native boolean nativeIsNullQuietZoneAllowed(long nativeContext);
    private static native void nativeSetScanUncertain(long nativeContext, boolean scanUncertain);
    private static native boolean nativeShouldScanUncertain(long nativeContext);
}
