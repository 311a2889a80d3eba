/*
 * Holds eleven on/off switches for a Romanian ID front-side recognizer: eight field extractions,
 * face image, full document image and glare detection. Each setter and getter forwards to a static
 * native method with the handle in mNativeContext, and nothing is kept in Java. The handle comes
 * from nativeConstruct, from nativeClone through clone, or from a caller through the long
 * constructor. writeToParcel turns the eleven switches into eleven bytes and CREATOR replays them,
 * in the same order, onto a fresh native object.
 */
package com.microblink.recognizers.blinkid.romania.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the Romanian ID Front Side recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class RomanianIDFrontSideRecognizerSettings extends RecognizerSettings implements FaceImageOptions, FullDocumentImageOptions, GlareDetectorOptions {

    /**
     * Every option starts at whatever value nativeConstruct gives it until a setter changes it.
     */
    public RomanianIDFrontSideRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public RomanianIDFrontSideRecognizerSettings(long nativeContext) {
        // Makes no native call; in the shown code clone passes the value returned by nativeClone.
        mNativeContext = nativeContext;
    }

    /**
     * Hands nativeClone the handle from getNativeContext and wraps the returned handle, so later
     * changes on the clone go through that returned handle rather than this instance's.
     */
    @Override
    public RomanianIDFrontSideRecognizerSettings clone() {
        return new RomanianIDFrontSideRecognizerSettings(nativeClone(getNativeContext()));
    }

    /**
     * The eight extraction pairs from here to shouldExtractNonMRZSex share one pattern: the setter
     * passes the boolean to its native setter and the getter returns its native getter. A new
     * switch also needs a byte in writeToParcel and a read at the same position in the parcel
     * constructor.
     */
    public void setExtractLastName(boolean extractLastName) {
        nativeSetExtractLastName(mNativeContext, extractLastName);
    }

    public boolean shouldExtractLastName() {
        return nativeShouldExtractLastName(mNativeContext);
    }

    public void setExtractFirstName(boolean extractFirstName) {
        nativeSetExtractFirstName(mNativeContext, extractFirstName);
    }

    public boolean shouldExtractFirstName() {
        return nativeShouldExtractFirstName(mNativeContext);
    }

    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        nativeSetExtractPlaceOfBirth(mNativeContext, extractPlaceOfBirth);
    }

    public boolean shouldExtractPlaceOfBirth() {
        return nativeShouldExtractPlaceOfBirth(mNativeContext);
    }

    public void setExtractAddress(boolean extractAddress) {
        nativeSetExtractAddress(mNativeContext, extractAddress);
    }

    public boolean shouldExtractAddress() {
        return nativeShouldExtractAddress(mNativeContext);
    }

    public void setExtractIssuedBy(boolean extractIssuedBy) {
        nativeSetExtractIssuedBy(mNativeContext, extractIssuedBy);
    }

    public boolean shouldExtractIssuedBy() {
        return nativeShouldExtractIssuedBy(mNativeContext);
    }

    public void setExtractValidFrom(boolean extractValidFrom) {
        nativeSetExtractValidFrom(mNativeContext, extractValidFrom);
    }

    public boolean shouldExtractValidFrom() {
        return nativeShouldExtractValidFrom(mNativeContext);
    }

    public void setExtractValidUntil(boolean extractValidUntil) {
        nativeSetExtractValidUntil(mNativeContext, extractValidUntil);
    }

    public boolean shouldExtractValidUntil() {
        return nativeShouldExtractValidUntil(mNativeContext);
    }

    public void setExtractNonMRZSex(boolean extractNonMRZSex) {
        nativeSetExtractNonMRZSex(mNativeContext, extractNonMRZSex);
    }

    public boolean shouldExtractNonMRZSex() {
        return nativeShouldExtractNonMRZSex(mNativeContext);
    }

    /**
     * The image and glare switches implement FaceImageOptions, FullDocumentImageOptions and
     * GlareDetectorOptions, so callers holding only those interface types can change them here.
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
        // One byte per switch, last name first and glare last, 1 for true and 0 for false. With
        // only address and full document image on, the eleven bytes are 0,0,0,1,0,0,0,0,0,1,0.
        dest.writeByte(nativeShouldExtractLastName(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractFirstName(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractPlaceOfBirth(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractAddress(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractIssuedBy(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractValidFrom(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractValidUntil(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractNonMRZSex(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFaceImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        // Eleven bytes in all; the parcel constructor reads exactly eleven in this order, so a
        // change here without the matching change there sends later bytes to the wrong switches.
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private RomanianIDFrontSideRecognizerSettings(Parcel in) {
        // The parcel carries only option values, never the writer's handle; they are applied to
        // the handle nativeConstruct returns.
        mNativeContext = nativeConstruct();
        // Any byte other than 1 gives false, so the example bytes 0,0,0,1,0,0,0,0,0,1,0 restore
        // address and full document image as true and the other nine as false.
        nativeSetExtractLastName(mNativeContext, in.readByte() == 1);
        nativeSetExtractFirstName(mNativeContext, in.readByte() == 1);
        nativeSetExtractPlaceOfBirth(mNativeContext, in.readByte() == 1);
        nativeSetExtractAddress(mNativeContext, in.readByte() == 1);
        nativeSetExtractIssuedBy(mNativeContext, in.readByte() == 1);
        nativeSetExtractValidFrom(mNativeContext, in.readByte() == 1);
        nativeSetExtractValidUntil(mNativeContext, in.readByte() == 1);
        nativeSetExtractNonMRZSex(mNativeContext, in.readByte() == 1);
        nativeSetReturnFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
    }

    /**
     * Android finds this static CREATOR field to rebuild instances from a Parcel; createFromParcel
     * passes the parcel to the private constructor.
     */
    public static final Parcelable.Creator<RomanianIDFrontSideRecognizerSettings> CREATOR = new Parcelable.Creator<RomanianIDFrontSideRecognizerSettings>() {
        @Override
        public RomanianIDFrontSideRecognizerSettings createFromParcel(Parcel in) {
            return new RomanianIDFrontSideRecognizerSettings(in);
        }

        @Override
        public RomanianIDFrontSideRecognizerSettings[] newArray(int size) {
            // Returns an array of the given size holding only nulls; no native objects are made.
            return new RomanianIDFrontSideRecognizerSettings[size];
        }
    };

    /**
     * Every native method is static and takes the handle explicitly, so each instance's only link
     * to native state is mNativeContext. Calling one before its native library is loaded throws
     * UnsatisfiedLinkError.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetExtractLastName(long nativeContext, boolean extractLastName);
    private static native boolean nativeShouldExtractLastName(long nativeContext);
    private static native void nativeSetExtractFirstName(long nativeContext, boolean extractFirstName);
    private static native boolean nativeShouldExtractFirstName(long nativeContext);
    private static native void nativeSetExtractPlaceOfBirth(long nativeContext, boolean extractPlaceOfBirth);
    private static native boolean nativeShouldExtractPlaceOfBirth(long nativeContext);
    private static native void nativeSetExtractAddress(long nativeContext, boolean extractAddress);
    private static native boolean nativeShouldExtractAddress(long nativeContext);
    private static native void nativeSetExtractIssuedBy(long nativeContext, boolean extractIssuedBy);
    private static native boolean nativeShouldExtractIssuedBy(long nativeContext);
    private static native void nativeSetExtractValidFrom(long nativeContext, boolean extractValidFrom);
    private static native boolean nativeShouldExtractValidFrom(long nativeContext);
    private static native void nativeSetExtractValidUntil(long nativeContext, boolean extractValidUntil);
    private static native boolean nativeShouldExtractValidUntil(long nativeContext);
    private static native void nativeSetExtractNonMRZSex(long nativeContext, boolean extractNonMRZSex);
    private static native boolean nativeShouldExtractNonMRZSex(long nativeContext);
    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
}
