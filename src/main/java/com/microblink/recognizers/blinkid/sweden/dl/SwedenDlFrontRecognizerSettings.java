/*
 * Keeps the Sweden Dl Front recognizer's options in a native object addressed by the long handle
 * mNativeContext. Each setter and getter forwards one value to a static native method with that
 * handle, and nothing is cached in Java. Instances come from three paths: the no-argument
 * constructor creates a new native object, the long constructor adopts a given handle, and the
 * parcel constructor creates a new object and replays stored values onto it. writeToParcel and the
 * parcel constructor share a fixed layout of twelve flag bytes followed by one int for the DPI,
 * and they must change together.
 */
package com.microblink.recognizers.blinkid.sweden.dl;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.entities.settings.image.FullDocumentImageDpiOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the Sweden Dl Front recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class SwedenDlFrontRecognizerSettings extends RecognizerSettings implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, GlareDetectorOptions, FullDocumentImageDpiOptions {

    /**
     * nativeConstruct supplies the starting value of every option, so the defaults are defined on
     * the native side, not in Java.
     */
    public SwedenDlFrontRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public SwedenDlFrontRecognizerSettings(long nativeContext) {
        // No native call is made here; two instances built from the same handle value write to the
        // same native options.
        mNativeContext = nativeContext;
    }

    @Override
    public SwedenDlFrontRecognizerSettings clone() {
        // The handle from getNativeContext goes to nativeClone, and the handle it returns is
        // stored unchanged by the long constructor.
        return new SwedenDlFrontRecognizerSettings(nativeClone(getNativeContext()));
    }

    public void setExtractSurname(boolean extractSurname) {
        // The flag goes straight to native, so the matching should-getter reports whatever the
        // native object now holds.
        nativeSetExtractSurname(mNativeContext, extractSurname);
    }

    public boolean shouldExtractSurname() {
        return nativeShouldExtractSurname(mNativeContext);
    }

    public void setExtractName(boolean extractName) {
        nativeSetExtractName(mNativeContext, extractName);
    }

    public boolean shouldExtractName() {
        return nativeShouldExtractName(mNativeContext);
    }

    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        nativeSetExtractDateOfBirth(mNativeContext, extractDateOfBirth);
    }

    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(mNativeContext);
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

    public void setExtractIssuingAgency(boolean extractIssuingAgency) {
        nativeSetExtractIssuingAgency(mNativeContext, extractIssuingAgency);
    }

    public boolean shouldExtractIssuingAgency() {
        return nativeShouldExtractIssuingAgency(mNativeContext);
    }

    public void setExtractReferenceNumber(boolean extractReferenceNumber) {
        nativeSetExtractReferenceNumber(mNativeContext, extractReferenceNumber);
    }

    public boolean shouldExtractReferenceNumber() {
        return nativeShouldExtractReferenceNumber(mNativeContext);
    }

    public void setExtractLicenceCategories(boolean extractLicenceCategories) {
        nativeSetExtractLicenceCategories(mNativeContext, extractLicenceCategories);
    }

    public boolean shouldExtractLicenceCategories() {
        return nativeShouldExtractLicenceCategories(mNativeContext);
    }

    /**
     * These overrides let code that holds only FaceImageOptions, FullDocumentImageOptions,
     * SignatureImageOptions or GlareDetectorOptions toggle the option; the value is stored in the
     * native object like every other flag.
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
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        nativeSetReturnFullDocumentImage(mNativeContext, returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldReturnFullDocumentImage(mNativeContext);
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
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(mNativeContext, detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(mNativeContext);
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // DpiOptionsUtils.checkDpiRange runs before the value reaches native code, and the allowed
        // range is defined there. The parcel constructor calls nativeSetFullDocumentImageDpi
        // directly, so this check runs only through this setter.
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
        // Each flag becomes one byte, 1 for true and 0 for false. For example, with surname on and
        // name off, the first two bytes are 1 then 0. Values are read from native at write time,
        // so the parcel captures the options as they stand at that moment.
        dest.writeByte(nativeShouldExtractSurname(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractName(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfBirth(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfIssue(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfExpiry(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractIssuingAgency(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractReferenceNumber(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractLicenceCategories(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFaceImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnSignatureImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
        // The DPI comes last as an int, after the twelve bytes; the parcel constructor reads it
        // with readInt only after twelve readByte calls.
        dest.writeInt(nativeGetFullDocumentImageDpi(mNativeContext));
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private SwedenDlFrontRecognizerSettings(Parcel in) {
        mNativeContext = nativeConstruct();
        // Each readByte consumes the next byte in writeToParcel's order: the first goes to surname
        // and the twelfth to glare. Adding or moving an option in only one of the two methods
        // shifts every later value.
        nativeSetExtractSurname(mNativeContext, in.readByte() == 1);
        nativeSetExtractName(mNativeContext, in.readByte() == 1);
        nativeSetExtractDateOfBirth(mNativeContext, in.readByte() == 1);
        nativeSetExtractDateOfIssue(mNativeContext, in.readByte() == 1);
        nativeSetExtractDateOfExpiry(mNativeContext, in.readByte() == 1);
        nativeSetExtractIssuingAgency(mNativeContext, in.readByte() == 1);
        nativeSetExtractReferenceNumber(mNativeContext, in.readByte() == 1);
        nativeSetExtractLicenceCategories(mNativeContext, in.readByte() == 1);
        nativeSetReturnFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnSignatureImage(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
        // The final readInt matches the final writeInt, so the DPI is restored only if exactly
        // twelve bytes came before it.
        nativeSetFullDocumentImageDpi(mNativeContext, in.readInt());
    }

    /**
     * createFromParcel goes through the private parcel constructor, which creates its own native
     * object instead of sharing the writer's.
     */
    public static final Parcelable.Creator<SwedenDlFrontRecognizerSettings> CREATOR = new Parcelable.Creator<SwedenDlFrontRecognizerSettings>() {
        @Override
        public SwedenDlFrontRecognizerSettings createFromParcel(Parcel in) {
            return new SwedenDlFrontRecognizerSettings(in);
        }

        @Override
        public SwedenDlFrontRecognizerSettings[] newArray(int size) {
            return new SwedenDlFrontRecognizerSettings[size];
        }
    };

    /**
     * Every native method is static and takes the handle explicitly. nativeConstruct and
     * nativeClone return handles that the constructors store in mNativeContext.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetExtractSurname(long nativeContext, boolean extractSurname);
    private static native boolean nativeShouldExtractSurname(long nativeContext);
    private static native void nativeSetExtractName(long nativeContext, boolean extractName);
    private static native boolean nativeShouldExtractName(long nativeContext);
    private static native void nativeSetExtractDateOfBirth(long nativeContext, boolean extractDateOfBirth);
    private static native boolean nativeShouldExtractDateOfBirth(long nativeContext);
    private static native void nativeSetExtractDateOfIssue(long nativeContext, boolean extractDateOfIssue);
    private static native boolean nativeShouldExtractDateOfIssue(long nativeContext);
    private static native void nativeSetExtractDateOfExpiry(long nativeContext, boolean extractDateOfExpiry);
    private static native boolean nativeShouldExtractDateOfExpiry(long nativeContext);
    private static native void nativeSetExtractIssuingAgency(long nativeContext, boolean extractIssuingAgency);
    private static native boolean nativeShouldExtractIssuingAgency(long nativeContext);
    private static native void nativeSetExtractReferenceNumber(long nativeContext, boolean extractReferenceNumber);
    private static native boolean nativeShouldExtractReferenceNumber(long nativeContext);
    private static native void nativeSetExtractLicenceCategories(long nativeContext, boolean extractLicenceCategories);
    private static native boolean nativeShouldExtractLicenceCategories(long nativeContext);
    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetReturnSignatureImage(long nativeContext, boolean returnSignatureImage);
    private static native boolean nativeShouldReturnSignatureImage(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
    private static native void nativeSetFullDocumentImageDpi(long nativeContext, int dpi);
    private static native int nativeGetFullDocumentImageDpi(long nativeContext);
}
