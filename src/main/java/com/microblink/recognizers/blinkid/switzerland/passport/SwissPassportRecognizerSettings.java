/*
 * Keeps the Swiss passport options in a native object referenced by a long handle, and lets them
 * be cloned or sent through a Parcel. Ten extraction flags, the face and full-document image flags
 * and the glare flag each map to a pair of static native methods that take the handle first. The
 * constructors get the handle from nativeConstruct, nativeClone or the caller. writeToParcel turns
 * the thirteen flags into thirteen bytes, and CREATOR rebuilds an instance on a new native object
 * by replaying those bytes in the order they were written.
 */
package com.microblink.recognizers.blinkid.switzerland.passport;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the Swiss Passport recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class SwissPassportRecognizerSettings extends RecognizerSettings implements FaceImageOptions, FullDocumentImageOptions, GlareDetectorOptions {

    /**
     * Starts from a new native object; until a setter runs, each option holds whatever value the
     * native side chose.
     */
    public SwissPassportRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public SwissPassportRecognizerSettings(long nativeContext) {
        // No native call is made here, so the handle must already point at a live settings object
        // before any getter or setter is used.
        mNativeContext = nativeContext;
    }

    @Override
    public SwissPassportRecognizerSettings clone() {
        // Only the handle that nativeClone returns for this instance's handle reaches the new
        // wrapper; the flags themselves are never read in Java.
        return new SwissPassportRecognizerSettings(nativeClone(getNativeContext()));
    }

    /**
     * Setters and getters keep no Java field, so a value set here is seen through any other
     * wrapper built on the same handle and cannot fall out of step with the native object.
     */
    public void setExtractSurname(boolean extractSurname) {
        nativeSetExtractSurname(mNativeContext, extractSurname);
    }

    public boolean shouldExtractSurname() {
        return nativeShouldExtractSurname(mNativeContext);
    }

    public void setExtractGivenName(boolean extractGivenName) {
        nativeSetExtractGivenName(mNativeContext, extractGivenName);
    }

    public boolean shouldExtractGivenName() {
        return nativeShouldExtractGivenName(mNativeContext);
    }

    /**
     * Each extraction flag is set on its own; nothing in this class checks or links combinations
     * of flags.
     */
    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        nativeSetExtractPlaceOfBirth(mNativeContext, extractPlaceOfBirth);
    }

    public boolean shouldExtractPlaceOfBirth() {
        return nativeShouldExtractPlaceOfBirth(mNativeContext);
    }

    /**
     * The three date options are separate flags, so each date can be switched on or off alone.
     */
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

    public void setExtractAuthority(boolean extractAuthority) {
        nativeSetExtractAuthority(mNativeContext, extractAuthority);
    }

    public boolean shouldExtractAuthority() {
        return nativeShouldExtractAuthority(mNativeContext);
    }

    public void setExtractPassportNumber(boolean extractPassportNumber) {
        nativeSetExtractPassportNumber(mNativeContext, extractPassportNumber);
    }

    public boolean shouldExtractPassportNumber() {
        return nativeShouldExtractPassportNumber(mNativeContext);
    }

    public void setExtractHeight(boolean extractHeight) {
        nativeSetExtractHeight(mNativeContext, extractHeight);
    }

    public boolean shouldExtractHeight() {
        return nativeShouldExtractHeight(mNativeContext);
    }

    public void setExtractSex(boolean extractSex) {
        nativeSetExtractSex(mNativeContext, extractSex);
    }

    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(mNativeContext);
    }

    /**
     * The image options come from FaceImageOptions and FullDocumentImageOptions; unlike the Swiss
     * ID front-side settings, there is no signature image option here.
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

    /**
     * Glare detection comes from GlareDetectorOptions and is stored like every other flag.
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
     * Writes the options in this order; the parcel constructor reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One byte per flag, 1 for true and 0 for false; with surname, passport number and glare
        // on, the thirteen bytes are 1, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1.
        dest.writeByte(nativeShouldExtractSurname(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractGivenName(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractPlaceOfBirth(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfBirth(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfIssue(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfExpiry(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractAuthority(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractPassportNumber(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractHeight(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractSex(mNativeContext) ? (byte) 1 : 0);
        // The interface flags come after the ten extraction flags, so they take the last three
        // bytes.
        dest.writeByte(nativeShouldReturnFaceImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private SwissPassportRecognizerSettings(Parcel in) {
        // The handle here is new, so the rebuilt instance never uses the sender's handle; only the
        // flag values cross the Parcel.
        mNativeContext = nativeConstruct();
        // The thirteen reads mirror the thirteen writes one for one; an option inserted on one
        // side only would hand each later byte to the wrong setter.
        nativeSetExtractSurname(mNativeContext, in.readByte() == 1);
        nativeSetExtractGivenName(mNativeContext, in.readByte() == 1);
        nativeSetExtractPlaceOfBirth(mNativeContext, in.readByte() == 1);
        nativeSetExtractDateOfBirth(mNativeContext, in.readByte() == 1);
        nativeSetExtractDateOfIssue(mNativeContext, in.readByte() == 1);
        nativeSetExtractDateOfExpiry(mNativeContext, in.readByte() == 1);
        nativeSetExtractAuthority(mNativeContext, in.readByte() == 1);
        nativeSetExtractPassportNumber(mNativeContext, in.readByte() == 1);
        nativeSetExtractHeight(mNativeContext, in.readByte() == 1);
        nativeSetExtractSex(mNativeContext, in.readByte() == 1);
        nativeSetReturnFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
    }

    /**
     * Parcel finds this field to rebuild the object; within this code it is the only caller of the
     * private parcel constructor.
     */
    public static final Parcelable.Creator<SwissPassportRecognizerSettings> CREATOR = new Parcelable.Creator<SwissPassportRecognizerSettings>() {
        @Override
        public SwissPassportRecognizerSettings createFromParcel(Parcel in) {
            return new SwissPassportRecognizerSettings(in);
        }

        @Override
        public SwissPassportRecognizerSettings[] newArray(int size) {
            // Allocation only; each element starts null.
            return new SwissPassportRecognizerSettings[size];
        }
    };

    /**
     * Every native method is static and takes the handle first, and each is named after the Java
     * getter or setter that wraps it.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetExtractSurname(long nativeContext, boolean extractSurname);
    private static native boolean nativeShouldExtractSurname(long nativeContext);
    private static native void nativeSetExtractGivenName(long nativeContext, boolean extractGivenName);
    private static native boolean nativeShouldExtractGivenName(long nativeContext);
    private static native void nativeSetExtractPlaceOfBirth(long nativeContext, boolean extractPlaceOfBirth);
    private static native boolean nativeShouldExtractPlaceOfBirth(long nativeContext);
    private static native void nativeSetExtractDateOfBirth(long nativeContext, boolean extractDateOfBirth);
    private static native boolean nativeShouldExtractDateOfBirth(long nativeContext);
    private static native void nativeSetExtractDateOfIssue(long nativeContext, boolean extractDateOfIssue);
    private static native boolean nativeShouldExtractDateOfIssue(long nativeContext);
    private static native void nativeSetExtractDateOfExpiry(long nativeContext, boolean extractDateOfExpiry);
    private static native boolean nativeShouldExtractDateOfExpiry(long nativeContext);
    private static native void nativeSetExtractAuthority(long nativeContext, boolean extractAuthority);
    private static native boolean nativeShouldExtractAuthority(long nativeContext);
    private static native void nativeSetExtractPassportNumber(long nativeContext, boolean extractPassportNumber);
    private static native boolean nativeShouldExtractPassportNumber(long nativeContext);
    private static native void nativeSetExtractHeight(long nativeContext, boolean extractHeight);
    private static native boolean nativeShouldExtractHeight(long nativeContext);
    private static native void nativeSetExtractSex(long nativeContext, boolean extractSex);
    private static native boolean nativeShouldExtractSex(long nativeContext);
    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
}
