/*
 * Holds the options of a New Zealand DL front recognizer as eleven on/off switches, none of them
 * stored in Java: each setter writes to and each getter reads from a native settings object
 * reached through the handle in mNativeContext. A handle comes from nativeConstruct in the
 * no-argument and parcel constructors, from nativeClone through clone, or from a caller through
 * the long constructor. To cross a Parcel, writeToParcel reads every switch from native code and
 * writes one byte each. CREATOR then rebuilds an instance by making a fresh native object and
 * replaying those bytes in the same order.
 */
package com.microblink.recognizers.blinkid.newzealand.driversLicense.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the New Zealand DL Front recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class NewZealandDLFrontRecognizerSettings extends RecognizerSettings implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, GlareDetectorOptions {

    /**
     * Starts from a new native settings object, so every option keeps whatever value
     * nativeConstruct gives it until a setter changes it.
     */
    public NewZealandDLFrontRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public NewZealandDLFrontRecognizerSettings(long nativeContext) {
        // Makes no native call of its own; in the shown code the value comes from nativeClone, and
        // every later setter, getter and writeToParcel call uses it.
        mNativeContext = nativeContext;
    }

    /**
     * Gives nativeClone the handle from getNativeContext and wraps the handle it returns, so the
     * clone's setters and getters act on that returned handle rather than on this instance's
     * mNativeContext.
     */
    @Override
    public NewZealandDLFrontRecognizerSettings clone() {
        return new NewZealandDLFrontRecognizerSettings(nativeClone(getNativeContext()));
    }

    /**
     * Required by GlareDetectorOptions; no copy is cached in Java, so shouldDetectGlare answers
     * only from the native getter.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(mNativeContext, detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(mNativeContext);
    }

    /**
     * The seven extraction switches from here to shouldExtractAddress follow one pattern: the
     * setter hands the boolean to its own native setter and the getter returns the matching native
     * getter. A new switch needs a native pair, a byte in writeToParcel and a read at the same
     * position in the parcel constructor.
     */
    public void setExtractSurname(boolean extractSurname) {
        nativeSetExtractSurname(mNativeContext, extractSurname);
    }

    public boolean shouldExtractSurname() {
        return nativeShouldExtractSurname(mNativeContext);
    }

    public void setExtractFirstNames(boolean extractFirstNames) {
        nativeSetExtractFirstNames(mNativeContext, extractFirstNames);
    }

    public boolean shouldExtractFirstNames() {
        return nativeShouldExtractFirstNames(mNativeContext);
    }

    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        nativeSetExtractDateOfBirth(mNativeContext, extractDateOfBirth);
    }

    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(mNativeContext);
    }

    public void setExtractIssueDate(boolean extractIssueDate) {
        nativeSetExtractIssueDate(mNativeContext, extractIssueDate);
    }

    public boolean shouldExtractIssueDate() {
        return nativeShouldExtractIssueDate(mNativeContext);
    }

    public void setExtractExpiryDate(boolean extractExpiryDate) {
        nativeSetExtractExpiryDate(mNativeContext, extractExpiryDate);
    }

    public boolean shouldExtractExpiryDate() {
        return nativeShouldExtractExpiryDate(mNativeContext);
    }

    public void setExtractDonorIndicator(boolean extractDonorIndicator) {
        nativeSetExtractDonorIndicator(mNativeContext, extractDonorIndicator);
    }

    public boolean shouldExtractDonorIndicator() {
        return nativeShouldExtractDonorIndicator(mNativeContext);
    }

    public void setExtractAddress(boolean extractAddress) {
        nativeSetExtractAddress(mNativeContext, extractAddress);
    }

    public boolean shouldExtractAddress() {
        return nativeShouldExtractAddress(mNativeContext);
    }

    /**
     * The face, signature and full-document switches satisfy FaceImageOptions,
     * SignatureImageOptions and FullDocumentImageOptions, so code typed only against those
     * interfaces can toggle them here.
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

    /**
     * Writes the options in this order; the parcel constructor reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each switch becomes one byte, 1 for true and 0 for false; with glare on and everything
        // else off the parcel gets 1 followed by ten 0 bytes. Values are read live from native
        // code, so the parcel records the native state at the moment of writing.
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractSurname(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractFirstNames(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfBirth(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractIssueDate(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractExpiryDate(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDonorIndicator(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractAddress(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFaceImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnSignatureImage(mNativeContext) ? (byte) 1 : 0);
        // Eleventh and last byte; the parcel constructor makes exactly eleven readByte calls, so
        // adding or moving a line here without the same change there sends every later byte to the
        // wrong switch.
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private NewZealandDLFrontRecognizerSettings(Parcel in) {
        // The parcel carries only option values, not the writer's handle; they are applied to the
        // handle nativeConstruct returns here.
        mNativeContext = nativeConstruct();
        // Reads start with glare, matching writeToParcel; a byte of 0, or any value other than 1
        // such as 2, sets the switch to false.
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
        nativeSetExtractSurname(mNativeContext, in.readByte() == 1);
        nativeSetExtractFirstNames(mNativeContext, in.readByte() == 1);
        nativeSetExtractDateOfBirth(mNativeContext, in.readByte() == 1);
        nativeSetExtractIssueDate(mNativeContext, in.readByte() == 1);
        nativeSetExtractExpiryDate(mNativeContext, in.readByte() == 1);
        nativeSetExtractDonorIndicator(mNativeContext, in.readByte() == 1);
        nativeSetExtractAddress(mNativeContext, in.readByte() == 1);
        nativeSetReturnFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnSignatureImage(mNativeContext, in.readByte() == 1);
        // Last of eleven reads; an option that the parcel does not carry keeps the value
        // nativeConstruct gave it.
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel;
     * createFromParcel passes the parcel to the private constructor.
     */
    public static final Parcelable.Creator<NewZealandDLFrontRecognizerSettings> CREATOR = new Parcelable.Creator<NewZealandDLFrontRecognizerSettings>() {
        @Override
        public NewZealandDLFrontRecognizerSettings createFromParcel(Parcel in) {
            return new NewZealandDLFrontRecognizerSettings(in);
        }

        @Override
        public NewZealandDLFrontRecognizerSettings[] newArray(int size) {
            // Returns an array of the requested size whose entries are all null; no native objects
            // are made.
            return new NewZealandDLFrontRecognizerSettings[size];
        }
    };

    /**
     * Every native method is static and takes the handle explicitly, so the Java object holds no
     * native state beyond mNativeContext. Calling one before the library that provides it is
     * loaded throws UnsatisfiedLinkError.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
    private static native void nativeSetExtractSurname(long nativeContext, boolean extractSurname);
    private static native boolean nativeShouldExtractSurname(long nativeContext);
    private static native void nativeSetExtractFirstNames(long nativeContext, boolean extractFirstNames);
    private static native boolean nativeShouldExtractFirstNames(long nativeContext);
    private static native void nativeSetExtractDateOfBirth(long nativeContext, boolean extractDateOfBirth);
    private static native boolean nativeShouldExtractDateOfBirth(long nativeContext);
    private static native void nativeSetExtractIssueDate(long nativeContext, boolean extractIssueDate);
    private static native boolean nativeShouldExtractIssueDate(long nativeContext);
    private static native void nativeSetExtractExpiryDate(long nativeContext, boolean extractExpiryDate);
    private static native boolean nativeShouldExtractExpiryDate(long nativeContext);
    private static native void nativeSetExtractDonorIndicator(long nativeContext, boolean extractDonorIndicator);
    private static native boolean nativeShouldExtractDonorIndicator(long nativeContext);
    private static native void nativeSetExtractAddress(long nativeContext, boolean extractAddress);
    private static native boolean nativeShouldExtractAddress(long nativeContext);
    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long nativeContext);
    private static native void nativeSetReturnSignatureImage(long nativeContext, boolean returnSignatureImage);
    private static native boolean nativeShouldReturnSignatureImage(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
}
