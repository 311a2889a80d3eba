/*
 * Keeps the seven switches of the Singapore ID front recognizer: race, date of birth, sex, country
 * of birth, face image, full-document image and glare. Every getter and setter forwards to a
 * static native method together with mNativeContext, so the native object is the only store of
 * these values. The handle comes from nativeConstruct in the no-argument and Parcel constructors,
 * or is adopted as given, which clone uses to wrap the result of nativeClone. writeToParcel turns
 * each switch into one byte, and the Parcel constructor replays those bytes onto a fresh native
 * object.
 */
package com.microblink.recognizers.blinkid.singapore.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the Singapore ID Front recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class SingaporeIDFrontRecognizerSettings extends RecognizerSettings implements FaceImageOptions, FullDocumentImageOptions, GlareDetectorOptions {

    public SingaporeIDFrontRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public SingaporeIDFrontRecognizerSettings(long nativeContext) {
        mNativeContext = nativeContext;
    }

    @Override
    public SingaporeIDFrontRecognizerSettings clone() {
        // Reads the handle through getNativeContext, not the field, and wraps the handle
        // nativeClone returns through the adopting constructor.
        return new SingaporeIDFrontRecognizerSettings(nativeClone(getNativeContext()));
    }

    /**
     * Forwards at once. Since nothing is kept in Java, shouldExtractRace and writeToParcel read
     * this value back from native code.
     */
    public void setExtractRace(boolean extractRace) {
        nativeSetExtractRace(mNativeContext, extractRace);
    }

    public boolean shouldExtractRace() {
        return nativeShouldExtractRace(mNativeContext);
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

    public void setExtractCountryOfBirth(boolean extractCountryOfBirth) {
        nativeSetExtractCountryOfBirth(mNativeContext, extractCountryOfBirth);
    }

    public boolean shouldExtractCountryOfBirth() {
        return nativeShouldExtractCountryOfBirth(mNativeContext);
    }

    /**
     * Implements FaceImageOptions and, like the extract switches, only passes the value through to
     * the native object.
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
        // Flags are read from native code at write time, one byte each. For example, race and face
        // image on with all else off writes 1, 0, 0, 0, 1, 0, 0. flags is not used.
        dest.writeByte(nativeShouldExtractRace(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfBirth(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractSex(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractCountryOfBirth(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFaceImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private SingaporeIDFrontRecognizerSettings(Parcel in) {
        // The native object must exist before any of the setters below can be called with its
        // handle.
        mNativeContext = nativeConstruct();
        // Each readByte takes the next byte in the parcel, so this line order is what pairs a byte
        // with its option. A 0, or any value other than 1, gives false.
        nativeSetExtractRace(mNativeContext, in.readByte() == 1);
        nativeSetExtractDateOfBirth(mNativeContext, in.readByte() == 1);
        nativeSetExtractSex(mNativeContext, in.readByte() == 1);
        nativeSetExtractCountryOfBirth(mNativeContext, in.readByte() == 1);
        nativeSetReturnFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
    }

    /**
     * CREATOR routes Android's unparcelling to the private Parcel constructor, which nothing
     * outside this class can call directly.
     */
    public static final Parcelable.Creator<SingaporeIDFrontRecognizerSettings> CREATOR = new Parcelable.Creator<SingaporeIDFrontRecognizerSettings>() {
        @Override
        public SingaporeIDFrontRecognizerSettings createFromParcel(Parcel in) {
            return new SingaporeIDFrontRecognizerSettings(in);
        }

        @Override
        public SingaporeIDFrontRecognizerSettings[] newArray(int size) {
            return new SingaporeIDFrontRecognizerSettings[size];
        }
    };

    /**
     * Static natives carry no instance, so each call gets the handle explicitly; nativeConstruct
     * and nativeClone return new handles.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetExtractRace(long nativeContext, boolean extractRace);
    private static native boolean nativeShouldExtractRace(long nativeContext);
    private static native void nativeSetExtractDateOfBirth(long nativeContext, boolean extractDateOfBirth);
    private static native boolean nativeShouldExtractDateOfBirth(long nativeContext);
    private static native void nativeSetExtractSex(long nativeContext, boolean extractSex);
    private static native boolean nativeShouldExtractSex(long nativeContext);
    private static native void nativeSetExtractCountryOfBirth(long nativeContext, boolean extractCountryOfBirth);
    private static native boolean nativeShouldExtractCountryOfBirth(long nativeContext);
    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
}
