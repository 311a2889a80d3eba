/*
 * Holds nine on/off switches for a Polish ID front-side recognizer: six field extractions, face
 * image, full document image and glare detection. None is stored in Java; every setter and getter
 * calls a static native method with the handle in mNativeContext. The handle comes from
 * nativeConstruct, from nativeClone through clone, or from a caller through the long constructor.
 * writeToParcel flattens the nine switches into nine bytes and CREATOR replays them onto a fresh
 * native object in the same order.
 */
package com.microblink.recognizers.blinkid.poland.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the Polish ID Front Side recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class PolishIDFrontSideRecognizerSettings extends RecognizerSettings implements FaceImageOptions, FullDocumentImageOptions, GlareDetectorOptions {

    /**
     * Every option starts at whatever value nativeConstruct gives it.
     */
    public PolishIDFrontSideRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public PolishIDFrontSideRecognizerSettings(long nativeContext) {
        // Makes no native call; in the shown code clone supplies the value returned by
        // nativeClone.
        mNativeContext = nativeContext;
    }

    /**
     * Gives nativeClone the handle from getNativeContext and wraps the handle it returns, so the
     * clone's setters act on that returned handle and not on this instance's.
     */
    @Override
    public PolishIDFrontSideRecognizerSettings clone() {
        return new PolishIDFrontSideRecognizerSettings(nativeClone(getNativeContext()));
    }

    /**
     * The six extraction pairs from here to shouldExtractSex each pass or return one boolean
     * through their own native function; the getter's answer comes only from the native getter,
     * with no Java copy to fall out of step.
     */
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

    public void setExtractFamilyName(boolean extractFamilyName) {
        nativeSetExtractFamilyName(mNativeContext, extractFamilyName);
    }

    public boolean shouldExtractFamilyName() {
        return nativeShouldExtractFamilyName(mNativeContext);
    }

    public void setExtractParentsGivenNames(boolean extractParentsGivenNames) {
        nativeSetExtractParentsGivenNames(mNativeContext, extractParentsGivenNames);
    }

    public boolean shouldExtractParentsGivenNames() {
        return nativeShouldExtractParentsGivenNames(mNativeContext);
    }

    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        nativeSetExtractDateOfBirth(mNativeContext, extractDateOfBirth);
    }

    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(mNativeContext);
    }

    public void setExtractSex(boolean extractSex) {
        nativeSetExtractSex(mNativeContext, extractSex);
    }

    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(mNativeContext);
    }

    /**
     * The image and glare switches implement FaceImageOptions, FullDocumentImageOptions and
     * GlareDetectorOptions, so code typed against those interfaces can change them on this object.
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
        // Surname goes first and glare last, one byte per switch, 1 for true and 0 for false. With
        // only face image and glare on, the nine bytes are 0,0,0,0,0,0,1,0,1.
        dest.writeByte(nativeShouldExtractSurname(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractGivenNames(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractFamilyName(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractParentsGivenNames(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfBirth(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractSex(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFaceImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        // Nine bytes in all; the parcel constructor reads exactly nine in this order, so a line
        // added or moved here without the same change there shifts later bytes onto the wrong
        // switches.
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private PolishIDFrontSideRecognizerSettings(Parcel in) {
        // Only option values travel in the parcel, not the writer's handle; they are applied to
        // the handle nativeConstruct returns.
        mNativeContext = nativeConstruct();
        // Any byte other than 1 yields false, so the example bytes 0,0,0,0,0,0,1,0,1 restore face
        // image and glare as true and the other seven switches as false.
        nativeSetExtractSurname(mNativeContext, in.readByte() == 1);
        nativeSetExtractGivenNames(mNativeContext, in.readByte() == 1);
        nativeSetExtractFamilyName(mNativeContext, in.readByte() == 1);
        nativeSetExtractParentsGivenNames(mNativeContext, in.readByte() == 1);
        nativeSetExtractDateOfBirth(mNativeContext, in.readByte() == 1);
        nativeSetExtractSex(mNativeContext, in.readByte() == 1);
        nativeSetReturnFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
    }

    /**
     * Android finds this static CREATOR field to rebuild instances from a Parcel; createFromParcel
     * hands the parcel to the private constructor.
     */
    public static final Parcelable.Creator<PolishIDFrontSideRecognizerSettings> CREATOR = new Parcelable.Creator<PolishIDFrontSideRecognizerSettings>() {
        @Override
        public PolishIDFrontSideRecognizerSettings createFromParcel(Parcel in) {
            return new PolishIDFrontSideRecognizerSettings(in);
        }

        @Override
        public PolishIDFrontSideRecognizerSettings[] newArray(int size) {
            // Returns an array of the given size filled with null; no native objects are made.
            return new PolishIDFrontSideRecognizerSettings[size];
        }
    };

    /**
     * Each native method is static and receives the handle as an argument; calling any before its
     * native library is loaded throws UnsatisfiedLinkError.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetExtractSurname(long nativeContext, boolean extractSurname);
    private static native boolean nativeShouldExtractSurname(long nativeContext);
    private static native void nativeSetExtractGivenNames(long nativeContext, boolean extractGivenNames);
    private static native boolean nativeShouldExtractGivenNames(long nativeContext);
    private static native void nativeSetExtractFamilyName(long nativeContext, boolean extractFamilyName);
    private static native boolean nativeShouldExtractFamilyName(long nativeContext);
    private static native void nativeSetExtractParentsGivenNames(long nativeContext, boolean extractParentsGivenNames);
    private static native boolean nativeShouldExtractParentsGivenNames(long nativeContext);
    private static native void nativeSetExtractDateOfBirth(long nativeContext, boolean extractDateOfBirth);
    private static native boolean nativeShouldExtractDateOfBirth(long nativeContext);
    private static native void nativeSetExtractSex(long nativeContext, boolean extractSex);
    private static native boolean nativeShouldExtractSex(long nativeContext);
    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
}
