/*
 * Holds the Indonesian ID Front recognizer options in a native object addressed by mNativeContext,
 * with the Java class only forwarding to it. Fourteen extraction flags, plus face, full-document,
 * signature and glare flags, each have a setter and getter pair that calls the matching static
 * native method with the handle. Unlike the German settings it carries no image extension factors,
 * so its parcel holds flags only. writeToParcel writes eighteen bytes in a fixed order, and the
 * parcel constructor replays them in that order onto a fresh native object.
 */
package com.microblink.recognizers.blinkid.indonesia.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the Indonesian ID Front recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class IndonesianIDFrontRecognizerSettings extends RecognizerSettings implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, GlareDetectorOptions {

    public IndonesianIDFrontRecognizerSettings() {
        // Each default instance gets a new native object; mNativeContext is the only state kept
        // here.
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public IndonesianIDFrontRecognizerSettings(long nativeContext) {
        // Takes the handle as given; nothing here constructs or checks it.
        mNativeContext = nativeContext;
    }

    @Override
    public IndonesianIDFrontRecognizerSettings clone() {
        // getNativeContext supplies the current handle, and the wrapped result is whatever
        // nativeClone returns.
        return new IndonesianIDFrontRecognizerSettings(nativeClone(getNativeContext()));
    }

    public void setExtractCity(boolean extractCity) {
        // Setters do no checking and keep no copy; the matching getter asks the native object
        // again each time. City is the first byte written to a parcel.
        nativeSetExtractCity(mNativeContext, extractCity);
    }

    public boolean shouldExtractCity() {
        return nativeShouldExtractCity(mNativeContext);
    }

    public void setExtractName(boolean extractName) {
        nativeSetExtractName(mNativeContext, extractName);
    }

    public boolean shouldExtractName() {
        return nativeShouldExtractName(mNativeContext);
    }

    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        nativeSetExtractPlaceOfBirth(mNativeContext, extractPlaceOfBirth);
    }

    public boolean shouldExtractPlaceOfBirth() {
        return nativeShouldExtractPlaceOfBirth(mNativeContext);
    }

    public void setExtractBloodType(boolean extractBloodType) {
        nativeSetExtractBloodType(mNativeContext, extractBloodType);
    }

    public boolean shouldExtractBloodType() {
        return nativeShouldExtractBloodType(mNativeContext);
    }

    public void setExtractAddress(boolean extractAddress) {
        nativeSetExtractAddress(mNativeContext, extractAddress);
    }

    public boolean shouldExtractAddress() {
        return nativeShouldExtractAddress(mNativeContext);
    }

    public void setExtractRt(boolean extractRt) {
        // Rt is a flag of its own with a separate native pair and parcel byte, the sixth.
        nativeSetExtractRt(mNativeContext, extractRt);
    }

    public boolean shouldExtractRt() {
        return nativeShouldExtractRt(mNativeContext);
    }

    public void setExtractRw(boolean extractRw) {
        // Rw is likewise separate and takes the seventh parcel byte.
        nativeSetExtractRw(mNativeContext, extractRw);
    }

    public boolean shouldExtractRw() {
        return nativeShouldExtractRw(mNativeContext);
    }

    public void setExtractKelDesa(boolean extractKelDesa) {
        // KelDesa takes the eighth parcel byte.
        nativeSetExtractKelDesa(mNativeContext, extractKelDesa);
    }

    public boolean shouldExtractKelDesa() {
        return nativeShouldExtractKelDesa(mNativeContext);
    }

    public void setExtractDistrict(boolean extractDistrict) {
        nativeSetExtractDistrict(mNativeContext, extractDistrict);
    }

    public boolean shouldExtractDistrict() {
        return nativeShouldExtractDistrict(mNativeContext);
    }

    public void setExtractReligion(boolean extractReligion) {
        nativeSetExtractReligion(mNativeContext, extractReligion);
    }

    public boolean shouldExtractReligion() {
        return nativeShouldExtractReligion(mNativeContext);
    }

    public void setExtractMaritalStatus(boolean extractMaritalStatus) {
        nativeSetExtractMaritalStatus(mNativeContext, extractMaritalStatus);
    }

    public boolean shouldExtractMaritalStatus() {
        return nativeShouldExtractMaritalStatus(mNativeContext);
    }

    public void setExtractOccupation(boolean extractOccupation) {
        nativeSetExtractOccupation(mNativeContext, extractOccupation);
    }

    public boolean shouldExtractOccupation() {
        return nativeShouldExtractOccupation(mNativeContext);
    }

    public void setExtractCitizenship(boolean extractCitizenship) {
        nativeSetExtractCitizenship(mNativeContext, extractCitizenship);
    }

    public boolean shouldExtractCitizenship() {
        return nativeShouldExtractCitizenship(mNativeContext);
    }

    public void setExtractValidUntil(boolean extractValidUntil) {
        // ValidUntil is the last extraction flag and the fourteenth byte; the image and glare
        // flags follow it in the parcel.
        nativeSetExtractValidUntil(mNativeContext, extractValidUntil);
    }

    public boolean shouldExtractValidUntil() {
        return nativeShouldExtractValidUntil(mNativeContext);
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // Face image is the fifteenth parcel byte, ahead of full document and signature.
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
        // Glare is the eighteenth and final parcel byte.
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
        // The (byte) 1 cast makes the conditional a byte expression, since the constant 0 fits in
        // a byte, so writeByte compiles. Example: with city, name and glare on and all else off,
        // the eighteen bytes are 1, 1, then fifteen zeros, then 1.
        dest.writeByte(nativeShouldExtractCity(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractName(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractPlaceOfBirth(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractBloodType(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractAddress(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractRt(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractRw(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractKelDesa(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDistrict(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractReligion(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractMaritalStatus(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractOccupation(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractCitizenship(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractValidUntil(mNativeContext) ? (byte) 1 : 0);
        // Face, full document, signature and glare are written in this order, which differs from
        // both German layouts; the reader must follow it exactly.
        dest.writeByte(nativeShouldReturnFaceImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnSignatureImage(mNativeContext) ? (byte) 1 : 0);
        // Glare is the last thing written; nothing follows it, unlike the German settings, which
        // append the extension factors.
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private IndonesianIDFrontRecognizerSettings(Parcel in) {
        // Building the native object first gives each replayed setter a live handle.
        mNativeContext = nativeConstruct();
        // Each readByte takes the next byte, so these eighteen calls must stay in the writer's
        // order. A missing or extra call shifts every later flag onto the wrong option without any
        // error. Only a byte equal to 1 becomes true.
        nativeSetExtractCity(mNativeContext, in.readByte() == 1);
        nativeSetExtractName(mNativeContext, in.readByte() == 1);
        nativeSetExtractPlaceOfBirth(mNativeContext, in.readByte() == 1);
        nativeSetExtractBloodType(mNativeContext, in.readByte() == 1);
        nativeSetExtractAddress(mNativeContext, in.readByte() == 1);
        nativeSetExtractRt(mNativeContext, in.readByte() == 1);
        nativeSetExtractRw(mNativeContext, in.readByte() == 1);
        nativeSetExtractKelDesa(mNativeContext, in.readByte() == 1);
        nativeSetExtractDistrict(mNativeContext, in.readByte() == 1);
        nativeSetExtractReligion(mNativeContext, in.readByte() == 1);
        nativeSetExtractMaritalStatus(mNativeContext, in.readByte() == 1);
        nativeSetExtractOccupation(mNativeContext, in.readByte() == 1);
        nativeSetExtractCitizenship(mNativeContext, in.readByte() == 1);
        nativeSetExtractValidUntil(mNativeContext, in.readByte() == 1);
        // These four read face, full document, signature, then glare, matching the writer after
        // its fourteen extraction bytes.
        nativeSetReturnFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnSignatureImage(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
    }

    /**
     * Android rebuilds settings through this creator; createFromParcel uses the private parcel
     * constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<IndonesianIDFrontRecognizerSettings> CREATOR = new Parcelable.Creator<IndonesianIDFrontRecognizerSettings>() {
        @Override
        public IndonesianIDFrontRecognizerSettings createFromParcel(Parcel in) {
            return new IndonesianIDFrontRecognizerSettings(in);
        }

        @Override
        public IndonesianIDFrontRecognizerSettings[] newArray(int size) {
            return new IndonesianIDFrontRecognizerSettings[size];
        }
    };

    /**
     * All natives are static and take the handle explicitly. nativeConstruct and nativeClone yield
     * handles, and every other pair sets or reads a single option on the native object.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetExtractCity(long nativeContext, boolean extractCity);
    private static native boolean nativeShouldExtractCity(long nativeContext);
    private static native void nativeSetExtractName(long nativeContext, boolean extractName);
    private static native boolean nativeShouldExtractName(long nativeContext);
    private static native void nativeSetExtractPlaceOfBirth(long nativeContext, boolean extractPlaceOfBirth);
    private static native boolean nativeShouldExtractPlaceOfBirth(long nativeContext);
    private static native void nativeSetExtractBloodType(long nativeContext, boolean extractBloodType);
    private static native boolean nativeShouldExtractBloodType(long nativeContext);
    private static native void nativeSetExtractAddress(long nativeContext, boolean extractAddress);
    private static native boolean nativeShouldExtractAddress(long nativeContext);
    private static native void nativeSetExtractRt(long nativeContext, boolean extractRt);
    private static native boolean nativeShouldExtractRt(long nativeContext);
    private static native void nativeSetExtractRw(long nativeContext, boolean extractRw);
    private static native boolean nativeShouldExtractRw(long nativeContext);
    private static native void nativeSetExtractKelDesa(long nativeContext, boolean extractKelDesa);
    private static native boolean nativeShouldExtractKelDesa(long nativeContext);
    private static native void nativeSetExtractDistrict(long nativeContext, boolean extractDistrict);
    private static native boolean nativeShouldExtractDistrict(long nativeContext);
    private static native void nativeSetExtractReligion(long nativeContext, boolean extractReligion);
    private static native boolean nativeShouldExtractReligion(long nativeContext);
    private static native void nativeSetExtractMaritalStatus(long nativeContext, boolean extractMaritalStatus);
    private static native boolean nativeShouldExtractMaritalStatus(long nativeContext);
    private static native void nativeSetExtractOccupation(long nativeContext, boolean extractOccupation);
    private static native boolean nativeShouldExtractOccupation(long nativeContext);
    private static native void nativeSetExtractCitizenship(long nativeContext, boolean extractCitizenship);
    private static native boolean nativeShouldExtractCitizenship(long nativeContext);
    private static native void nativeSetExtractValidUntil(long nativeContext, boolean extractValidUntil);
    private static native boolean nativeShouldExtractValidUntil(long nativeContext);
    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetReturnSignatureImage(long nativeContext, boolean returnSignatureImage);
    private static native boolean nativeShouldReturnSignatureImage(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
}
