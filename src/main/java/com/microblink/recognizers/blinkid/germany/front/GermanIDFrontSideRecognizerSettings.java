/*
 * Wraps a native settings object for the German ID front-side recognizer, addressed by the
 * inherited mNativeContext handle. Each getter and setter forwards that handle to a matching
 * static native method, so the Java object caches no option. Eleven boolean options sit alongside
 * one ImageExtensionFactors option: seven extraction switches, three image-return switches and
 * glare detection. writeToParcel writes the eleven flags as bytes and then the factors as a
 * Parcelable, and the private parcel constructor builds a new native object and applies the values
 * back in that sequence. clone leaves copying to native code.
 */
package com.microblink.recognizers.blinkid.germany.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.entities.settings.image.FullDocumentImageExtensionOptions;
import com.microblink.entities.settings.image.ImageExtensionFactors;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the German ID Front Side recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class GermanIDFrontSideRecognizerSettings extends RecognizerSettings implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, GlareDetectorOptions, FullDocumentImageExtensionOptions {

    /**
     * Starts from whatever defaults the newly constructed native object carries.
     */
    public GermanIDFrontSideRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public GermanIDFrontSideRecognizerSettings(long nativeContext) {
        // No native call happens here, so the handle must already refer to a live native settings
        // object.
        mNativeContext = nativeContext;
    }

    @Override
    public GermanIDFrontSideRecognizerSettings clone() {
        // Copying is done natively; this only wraps the returned handle in a new Java object.
        return new GermanIDFrontSideRecognizerSettings(nativeClone(getNativeContext()));
    }

    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        // Written first when parcelled; the extraction switches from here down to
        // setExtractCanNumber occupy bytes one to seven in declaration order.
        nativeSetExtractPlaceOfBirth(mNativeContext, extractPlaceOfBirth);
    }

    public boolean shouldExtractPlaceOfBirth() {
        return nativeShouldExtractPlaceOfBirth(mNativeContext);
    }

    public void setExtractDocumentNumber(boolean extractDocumentNumber) {
        nativeSetExtractDocumentNumber(mNativeContext, extractDocumentNumber);
    }

    public boolean shouldExtractDocumentNumber() {
        return nativeShouldExtractDocumentNumber(mNativeContext);
    }

    public void setExtractSurname(boolean extractSurname) {
        nativeSetExtractSurname(mNativeContext, extractSurname);
    }

    public boolean shouldExtractSurname() {
        return nativeShouldExtractSurname(mNativeContext);
    }

    public void setExtractGivenNames(boolean extractGivenNames) {
        nativeSetExtractGivenNames(mNativeContext, extractGivenNames);
    }

    public boolean shouldExtractGivenNames() {
        return nativeShouldExtractGivenNames(mNativeContext);
    }

    public void setExtractNationality(boolean extractNationality) {
        nativeSetExtractNationality(mNativeContext, extractNationality);
    }

    public boolean shouldExtractNationality() {
        return nativeShouldExtractNationality(mNativeContext);
    }

    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        nativeSetExtractDateOfExpiry(mNativeContext, extractDateOfExpiry);
    }

    public boolean shouldExtractDateOfExpiry() {
        return nativeShouldExtractDateOfExpiry(mNativeContext);
    }

    public void setExtractCanNumber(boolean extractCanNumber) {
        // Seventh and last of the extraction switches in the parcel layout.
        nativeSetExtractCanNumber(mNativeContext, extractCanNumber);
    }

    public boolean shouldExtractCanNumber() {
        return nativeShouldExtractCanNumber(mNativeContext);
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // The three image-return switches follow the extraction switches as parcel bytes eight to
        // ten.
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
    public void setDetectGlare(boolean detectGlare) {
        // Glare detection is the eleventh and final flag byte, just before the factors.
        nativeSetDetectGlare(mNativeContext, detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(mNativeContext);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors object is handed to native code as is; the Java side keeps no reference to
        // it.
        nativeSetFullDocumentImageExtensionFactors(mNativeContext, factors);
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Read back from the native object on every call, not from a Java field.
        return nativeGetFullDocumentImageExtensionFactors(mNativeContext);
    }

    /**
     * Writes the options in this order; the parcel constructor reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // With only place of birth, surname and glare detection on, the eleven bytes read 1, 0, 1,
        // 0, 0, 0, 0, 0, 0, 0, 1.
        dest.writeByte(nativeShouldExtractPlaceOfBirth(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDocumentNumber(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractSurname(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractGivenNames(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractNationality(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfExpiry(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractCanNumber(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFaceImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnSignatureImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
        // writeParcelable records the object's class before its contents, which is why the read
        // side must supply a class loader.
        dest.writeParcelable(nativeGetFullDocumentImageExtensionFactors(mNativeContext), flags);
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private GermanIDFrontSideRecognizerSettings(Parcel in) {
        // The parcel carries only option values, not a handle, so a new native object has to be
        // made before any setter can run.
        mNativeContext = nativeConstruct();
        // Each read consumes the next byte, so these eleven lines must follow the write order
        // exactly; a shifted line would move every later flag into the wrong option.
        nativeSetExtractPlaceOfBirth(mNativeContext, in.readByte() == 1);
        nativeSetExtractDocumentNumber(mNativeContext, in.readByte() == 1);
        nativeSetExtractSurname(mNativeContext, in.readByte() == 1);
        nativeSetExtractGivenNames(mNativeContext, in.readByte() == 1);
        nativeSetExtractNationality(mNativeContext, in.readByte() == 1);
        nativeSetExtractDateOfExpiry(mNativeContext, in.readByte() == 1);
        nativeSetExtractCanNumber(mNativeContext, in.readByte() == 1);
        nativeSetReturnFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnSignatureImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
        // Read last because the factors were written last; the class loader of
        // ImageExtensionFactors lets readParcelable find that class.
        nativeSetFullDocumentImageExtensionFactors(mNativeContext, in.readParcelable(ImageExtensionFactors.class.getClassLoader()));
    }

    /**
     * Required by Parcelable: Android calls createFromParcel to rebuild a settings object, which
     * goes through the private parcel constructor.
     */
    public static final Parcelable.Creator<GermanIDFrontSideRecognizerSettings> CREATOR = new Parcelable.Creator<GermanIDFrontSideRecognizerSettings>() {
        @Override
        public GermanIDFrontSideRecognizerSettings createFromParcel(Parcel in) {
            return new GermanIDFrontSideRecognizerSettings(in);
        }

        @Override
        public GermanIDFrontSideRecognizerSettings[] newArray(int size) {
            return new GermanIDFrontSideRecognizerSettings[size];
        }
    };

    /**
     * Static natives that take the handle as an explicit argument instead of reading it from the
     * instance.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetExtractPlaceOfBirth(long nativeContext, boolean extractPlaceOfBirth);
    private static native boolean nativeShouldExtractPlaceOfBirth(long nativeContext);
    private static native void nativeSetExtractDocumentNumber(long nativeContext, boolean extractDocumentNumber);
    private static native boolean nativeShouldExtractDocumentNumber(long nativeContext);
    private static native void nativeSetExtractSurname(long nativeContext, boolean extractSurname);
    private static native boolean nativeShouldExtractSurname(long nativeContext);
    private static native void nativeSetExtractGivenNames(long nativeContext, boolean extractGivenNames);
    private static native boolean nativeShouldExtractGivenNames(long nativeContext);
    private static native void nativeSetExtractNationality(long nativeContext, boolean extractNationality);
    private static native boolean nativeShouldExtractNationality(long nativeContext);
    private static native void nativeSetExtractDateOfExpiry(long nativeContext, boolean extractDateOfExpiry);
    private static native boolean nativeShouldExtractDateOfExpiry(long nativeContext);
    private static native void nativeSetExtractCanNumber(long nativeContext, boolean extractCanNumber);
    private static native boolean nativeShouldExtractCanNumber(long nativeContext);
    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long nativeContext);
    private static native void nativeSetReturnSignatureImage(long nativeContext, boolean returnSignatureImage);
    private static native boolean nativeShouldReturnSignatureImage(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
    private static native void nativeSetFullDocumentImageExtensionFactors(long nativeContext, ImageExtensionFactors factors);
    private static native ImageExtensionFactors nativeGetFullDocumentImageExtensionFactors(long nativeContext);
}
