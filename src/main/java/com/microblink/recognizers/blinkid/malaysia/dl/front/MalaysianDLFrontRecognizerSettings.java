/*
 * Holds the options of the Malaysian driving licence front recognizer in a native object reached
 * through the handle mNativeContext. Each setter and getter is one native call on that handle, and
 * the Java side stores no option values. A new object gets its handle from nativeConstruct, clone
 * wraps the handle returned by nativeClone, and the long constructor wraps a given handle.
 * writeToParcel writes eight boolean bytes, then the DPI as an int, then one more byte for the
 * valid-until option. The parcel constructor rebuilds a native object and replays those ten values
 * in that exact order, so writeToParcel and that constructor must always be edited together.
 */
package com.microblink.recognizers.blinkid.malaysia.dl.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.entities.settings.image.FullDocumentImageDpiOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the Malaysian DL Front recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class MalaysianDLFrontRecognizerSettings extends RecognizerSettings implements FaceImageOptions, FullDocumentImageOptions, GlareDetectorOptions, FullDocumentImageDpiOptions {

    /**
     * The options a fresh object starts with are whatever nativeConstruct sets.
     */
    public MalaysianDLFrontRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public MalaysianDLFrontRecognizerSettings(long nativeContext) {
        // No native object is created; the instance takes over the handle passed in.
        mNativeContext = nativeContext;
    }

    @Override
    public MalaysianDLFrontRecognizerSettings clone() {
        // Native code clones the object behind the current handle, and the result is wrapped by
        // the long constructor in a new Java object.
        return new MalaysianDLFrontRecognizerSettings(nativeClone(getNativeContext()));
    }

    /**
     * This and every other setter here writes only to the native object, so each getter reads the
     * value back from native code.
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
    public void setReturnFaceImage(boolean returnFaceImage) {
        nativeSetReturnFaceImage(mNativeContext, returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return nativeShouldReturnFaceImage(mNativeContext);
    }

    public void setExtractName(boolean extractName) {
        nativeSetExtractName(mNativeContext, extractName);
    }

    public boolean shouldExtractName() {
        return nativeShouldExtractName(mNativeContext);
    }

    /**
     * This one switch covers the full address; nothing in this class has a separate option for its
     * zip code, street, city or state parts.
     */
    public void setExtractFullAddress(boolean extractFullAddress) {
        nativeSetExtractFullAddress(mNativeContext, extractFullAddress);
    }

    public boolean shouldExtractFullAddress() {
        return nativeShouldExtractFullAddress(mNativeContext);
    }

    public void setExtractNationality(boolean extractNationality) {
        nativeSetExtractNationality(mNativeContext, extractNationality);
    }

    public boolean shouldExtractNationality() {
        return nativeShouldExtractNationality(mNativeContext);
    }

    public void setExtractDlClass(boolean extractDlClass) {
        nativeSetExtractDlClass(mNativeContext, extractDlClass);
    }

    public boolean shouldExtractDlClass() {
        return nativeShouldExtractDlClass(mNativeContext);
    }

    /**
     * Valid-from and valid-until are independent switches, each with its own native call and
     * parcel byte.
     */
    public void setExtractValidFrom(boolean extractValidFrom) {
        nativeSetExtractValidFrom(mNativeContext, extractValidFrom);
    }

    public boolean shouldExtractValidFrom() {
        return nativeShouldExtractValidFrom(mNativeContext);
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
        // The range check runs before the native call, so if it throws, the native DPI stays
        // unchanged.
        DpiOptionsUtils.checkDpiRange(dpi);
        nativeSetFullDocumentImageDpi(mNativeContext, dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return nativeGetFullDocumentImageDpi(mNativeContext);
    }

    /**
     * This option's parcel byte comes after the DPI int, so it is the last value written and read.
     */
    public void setExtractValidUntil(boolean extractValidUntil) {
        nativeSetExtractValidUntil(mNativeContext, extractValidUntil);
    }

    public boolean shouldExtractValidUntil() {
        return nativeShouldExtractValidUntil(mNativeContext);
    }

    /**
     * Writes the options in this order; the parcel constructor reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean becomes one byte, 1 for true and 0 for false; for example, full document
        // image on and face image off write 1, 0.
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFaceImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractName(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractFullAddress(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractNationality(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDlClass(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractValidFrom(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
        // The DPI goes as an int between the glare byte and the valid-until byte.
        dest.writeInt(nativeGetFullDocumentImageDpi(mNativeContext));
        dest.writeByte(nativeShouldExtractValidUntil(mNativeContext) ? (byte) 1 : 0);
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private MalaysianDLFrontRecognizerSettings(Parcel in) {
        // The sender's handle is not in the parcel, so a new native object is built and filled in
        // here.
        mNativeContext = nativeConstruct();
        // Reads follow writeToParcel's order exactly; swapping two reads would hand each option
        // the other's value.
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetExtractName(mNativeContext, in.readByte() == 1);
        nativeSetExtractFullAddress(mNativeContext, in.readByte() == 1);
        nativeSetExtractNationality(mNativeContext, in.readByte() == 1);
        nativeSetExtractDlClass(mNativeContext, in.readByte() == 1);
        nativeSetExtractValidFrom(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
        // This int goes straight to native code, so checkDpiRange, which only the public setter
        // calls, is not applied to it.
        nativeSetFullDocumentImageDpi(mNativeContext, in.readInt());
        // Read after the int; if writeToParcel moved this byte, every value from the DPI on would
        // be read at the wrong offset.
        nativeSetExtractValidUntil(mNativeContext, in.readByte() == 1);
    }

    /**
     * Android looks up this field by name; createFromParcel uses the private Parcel constructor.
     */
    public static final Parcelable.Creator<MalaysianDLFrontRecognizerSettings> CREATOR = new Parcelable.Creator<MalaysianDLFrontRecognizerSettings>() {
        @Override
        public MalaysianDLFrontRecognizerSettings createFromParcel(Parcel in) {
            return new MalaysianDLFrontRecognizerSettings(in);
        }

        @Override
        public MalaysianDLFrontRecognizerSettings[] newArray(int size) {
            return new MalaysianDLFrontRecognizerSettings[size];
        }
    };

    /**
     * Every native call below except nativeConstruct takes the handle as its first argument;
     * nativeConstruct and nativeClone return a handle.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long nativeContext);
    private static native void nativeSetExtractName(long nativeContext, boolean extractName);
    private static native boolean nativeShouldExtractName(long nativeContext);
    private static native void nativeSetExtractFullAddress(long nativeContext, boolean extractFullAddress);
    private static native boolean nativeShouldExtractFullAddress(long nativeContext);
    private static native void nativeSetExtractNationality(long nativeContext, boolean extractNationality);
    private static native boolean nativeShouldExtractNationality(long nativeContext);
    private static native void nativeSetExtractDlClass(long nativeContext, boolean extractDlClass);
    private static native boolean nativeShouldExtractDlClass(long nativeContext);
    private static native void nativeSetExtractValidFrom(long nativeContext, boolean extractValidFrom);
    private static native boolean nativeShouldExtractValidFrom(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
    private static native void nativeSetFullDocumentImageDpi(long nativeContext, int dpi);
    private static native int nativeGetFullDocumentImageDpi(long nativeContext);
    private static native void nativeSetExtractValidUntil(long nativeContext, boolean extractValidUntil);
    private static native boolean nativeShouldExtractValidUntil(long nativeContext);
}
