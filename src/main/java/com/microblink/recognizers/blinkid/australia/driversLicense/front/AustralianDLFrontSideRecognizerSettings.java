/*
 * Holds the options of the Australian driver's licence front side recognizer in a native settings
 * object: four extraction flags, three image return flags and the full document image dpi. Every
 * setter and getter is a single native call on mNativeContext, and the dpi setter runs the shared
 * range check first. writeToParcel flattens the options into seven flag bytes and one int. The
 * private parcel constructor builds a new native object and replays them through the native
 * setters in the same order. clone wraps the handle that nativeClone returns.
 */
package com.microblink.recognizers.blinkid.australia.driversLicense.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.settings.image.FullDocumentImageDpiOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the Australian DL Front Side recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class AustralianDLFrontSideRecognizerSettings extends RecognizerSettings implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FullDocumentImageDpiOptions {

    /**
     * The new native object starts with whatever defaults nativeConstruct gives it.
     */
    public AustralianDLFrontSideRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public AustralianDLFrontSideRecognizerSettings(long nativeContext) {
        mNativeContext = nativeContext;
    }

    /**
     * Goes through the handle constructor with the handle nativeClone returns for this object's
     * native settings. No option is held in Java, so there are no fields to copy.
     */
    @Override
    public AustralianDLFrontSideRecognizerSettings clone() {
        return new AustralianDLFrontSideRecognizerSettings(nativeClone(getNativeContext()));
    }

    /**
     * Nothing is cached in Java, so a getter returns whatever the native object holds, including
     * values set through another wrapper built over the same handle.
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        nativeSetExtractDateOfBirth(mNativeContext, extractDateOfBirth);
    }

    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(mNativeContext);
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

    public void setExtractLicenceNumber(boolean extractLicenceNumber) {
        nativeSetExtractLicenceNumber(mNativeContext, extractLicenceNumber);
    }

    public boolean shouldExtractLicenceNumber() {
        return nativeShouldExtractLicenceNumber(mNativeContext);
    }

    /**
     * The three image flags implement the shared image option interfaces, so code that knows only
     * FaceImageOptions, SignatureImageOptions or FullDocumentImageOptions can switch them.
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
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        nativeSetReturnSignatureImage(mNativeContext, returnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return nativeShouldReturnSignatureImage(mNativeContext);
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
        // Writes seven flag bytes, 1 for true and 0 for false, then the dpi as an int. For
        // example, birth on, expiry on, address off, licence number on, face on, signature off and
        // full image on write 1, 1, 0, 1, 1, 0, 1 and then the dpi. A new option must go here and
        // into the parcel constructor at the same position.
        dest.writeByte(nativeShouldExtractDateOfBirth(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfExpiry(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractAddress(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractLicenceNumber(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFaceImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnSignatureImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeInt(nativeGetFullDocumentImageDpi(mNativeContext));
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private AustralianDLFrontSideRecognizerSettings(Parcel in) {
        mNativeContext = nativeConstruct();
        // Reads must follow writeToParcel's order exactly, because the parcel holds bare values
        // with no keys; a swapped line would silently exchange two options.
        nativeSetExtractDateOfBirth(mNativeContext, in.readByte() == 1);
        nativeSetExtractDateOfExpiry(mNativeContext, in.readByte() == 1);
        nativeSetExtractAddress(mNativeContext, in.readByte() == 1);
        nativeSetExtractLicenceNumber(mNativeContext, in.readByte() == 1);
        nativeSetReturnFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnSignatureImage(mNativeContext, in.readByte() == 1);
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
    public static final Parcelable.Creator<AustralianDLFrontSideRecognizerSettings> CREATOR = new Parcelable.Creator<AustralianDLFrontSideRecognizerSettings>() {
        @Override
        public AustralianDLFrontSideRecognizerSettings createFromParcel(Parcel in) {
            return new AustralianDLFrontSideRecognizerSettings(in);
        }

        @Override
        public AustralianDLFrontSideRecognizerSettings[] newArray(int size) {
            return new AustralianDLFrontSideRecognizerSettings[size];
        }
    };

    /**
     * Each native method after nativeConstruct and nativeClone takes the handle held in
     * mNativeContext as its first argument.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetExtractDateOfBirth(long nativeContext, boolean extractDateOfBirth);
    private static native boolean nativeShouldExtractDateOfBirth(long nativeContext);
    private static native void nativeSetExtractDateOfExpiry(long nativeContext, boolean extractDateOfExpiry);
    private static native boolean nativeShouldExtractDateOfExpiry(long nativeContext);
    private static native void nativeSetExtractAddress(long nativeContext, boolean extractAddress);
    private static native boolean nativeShouldExtractAddress(long nativeContext);
    private static native void nativeSetExtractLicenceNumber(long nativeContext, boolean extractLicenceNumber);
    private static native boolean nativeShouldExtractLicenceNumber(long nativeContext);
    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long nativeContext);
    private static native void nativeSetReturnSignatureImage(long nativeContext, boolean returnSignatureImage);
    private static native boolean nativeShouldReturnSignatureImage(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetFullDocumentImageDpi(long nativeContext, int dpi);
    private static native int nativeGetFullDocumentImageDpi(long nativeContext);
}
