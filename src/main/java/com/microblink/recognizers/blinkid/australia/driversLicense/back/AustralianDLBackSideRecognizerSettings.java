/*
 * Holds the options of the Australian driver's licence back side recognizer in a native settings
 * object: three extraction flags, a full document image flag and that image's dpi. Every setter
 * and getter is a single native call on mNativeContext, and the dpi setter runs the shared range
 * check first. Parcelling flattens the options into four flag bytes and one int. The private
 * parcel constructor builds a new native object and replays them through the native setters in the
 * same order. clone wraps the handle that nativeClone returns.
 */
package com.microblink.recognizers.blinkid.australia.driversLicense.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.settings.image.FullDocumentImageDpiOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the Australian DL Back Side recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class AustralianDLBackSideRecognizerSettings extends RecognizerSettings implements FullDocumentImageOptions, FullDocumentImageDpiOptions {

    /**
     * The new native object starts with whatever defaults nativeConstruct gives it.
     */
    public AustralianDLBackSideRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public AustralianDLBackSideRecognizerSettings(long nativeContext) {
        mNativeContext = nativeContext;
    }

    /**
     * Goes through the handle constructor with the handle nativeClone returns for this object's
     * native settings. No option is held in Java, so there are no fields to copy.
     */
    @Override
    public AustralianDLBackSideRecognizerSettings clone() {
        return new AustralianDLBackSideRecognizerSettings(nativeClone(getNativeContext()));
    }

    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        nativeSetExtractDateOfExpiry(mNativeContext, extractDateOfExpiry);
    }

    public boolean shouldExtractDateOfExpiry() {
        return nativeShouldExtractDateOfExpiry(mNativeContext);
    }

    public void setExtractAddress(boolean extractAddress) {
        nativeSetExtractAddress(mNativeContext, extractAddress);
    }

    public boolean shouldExtractAddress() {
        return nativeShouldExtractAddress(mNativeContext);
    }

    public void setExtractLastName(boolean extractLastName) {
        nativeSetExtractLastName(mNativeContext, extractLastName);
    }

    public boolean shouldExtractLastName() {
        return nativeShouldExtractLastName(mNativeContext);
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
    public void setFullDocumentImageDpi(int dpi) {
        // The range check runs before the native call, so the native setter is reached only after
        // the check returns.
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
        // Each flag is one byte, 1 for true and 0 for false, followed by the dpi as an int. For
        // example, date of expiry on, address off, last name on and image on write the bytes 1, 0,
        // 1, 1 and then the dpi. A new option must go here and into the parcel constructor at the
        // same position.
        dest.writeByte(nativeShouldExtractDateOfExpiry(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractAddress(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractLastName(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeInt(nativeGetFullDocumentImageDpi(mNativeContext));
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private AustralianDLBackSideRecognizerSettings(Parcel in) {
        mNativeContext = nativeConstruct();
        // Reads must follow writeToParcel's order exactly, because the parcel holds bare values
        // with no keys.
        nativeSetExtractDateOfExpiry(mNativeContext, in.readByte() == 1);
        nativeSetExtractAddress(mNativeContext, in.readByte() == 1);
        nativeSetExtractLastName(mNativeContext, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        // The parcelled dpi goes straight to the native setter without the range check that the
        // public setter runs. It is the value nativeGetFullDocumentImageDpi returned when the
        // parcel was written.
        nativeSetFullDocumentImageDpi(mNativeContext, in.readInt());
    }

    /**
     * Parcel.readParcelable and the Android framework use this to rebuild settings, so it must
     * stay a public static field named CREATOR.
     */
    public static final Parcelable.Creator<AustralianDLBackSideRecognizerSettings> CREATOR = new Parcelable.Creator<AustralianDLBackSideRecognizerSettings>() {
        @Override
        public AustralianDLBackSideRecognizerSettings createFromParcel(Parcel in) {
            return new AustralianDLBackSideRecognizerSettings(in);
        }

        @Override
        public AustralianDLBackSideRecognizerSettings[] newArray(int size) {
            return new AustralianDLBackSideRecognizerSettings[size];
        }
    };

    /**
     * Each native method after nativeConstruct and nativeClone takes the handle held in
     * mNativeContext as its first argument.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetExtractDateOfExpiry(long nativeContext, boolean extractDateOfExpiry);
    private static native boolean nativeShouldExtractDateOfExpiry(long nativeContext);
    private static native void nativeSetExtractAddress(long nativeContext, boolean extractAddress);
    private static native boolean nativeShouldExtractAddress(long nativeContext);
    private static native void nativeSetExtractLastName(long nativeContext, boolean extractLastName);
    private static native boolean nativeShouldExtractLastName(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetFullDocumentImageDpi(long nativeContext, int dpi);
    private static native int nativeGetFullDocumentImageDpi(long nativeContext);
}
