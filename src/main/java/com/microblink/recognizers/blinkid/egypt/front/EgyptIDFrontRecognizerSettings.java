/*
 * Wraps a native settings object for the Egypt ID front recognizer, addressed by the inherited
 * mNativeContext handle. Each Java getter or setter passes that handle to a matching static native
 * method, so no option is cached on the Java side. Four boolean options are supported:
 * writeToParcel stores them as four bytes, and the private parcel constructor builds a new native
 * object and applies them back in that sequence. clone asks native code for a copy and wraps the
 * handle it returns.
 */
package com.microblink.recognizers.blinkid.egypt.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the Egypt ID Front recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class EgyptIDFrontRecognizerSettings extends RecognizerSettings implements FaceImageOptions, FullDocumentImageOptions, GlareDetectorOptions {

    /**
     * Starts from whatever defaults the newly constructed native object carries.
     */
    public EgyptIDFrontRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public EgyptIDFrontRecognizerSettings(long nativeContext) {
        // No native call happens here, so the handle must already refer to a live native settings
        // object.
        mNativeContext = nativeContext;
    }

    @Override
    public EgyptIDFrontRecognizerSettings clone() {
        // Copying is done natively; this only wraps the returned handle in a new Java object.
        return new EgyptIDFrontRecognizerSettings(nativeClone(getNativeContext()));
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
    public void setReturnFaceImage(boolean returnFaceImage) {
        nativeSetReturnFaceImage(mNativeContext, returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return nativeShouldReturnFaceImage(mNativeContext);
    }

    public void setExtractNationalNumber(boolean extractNationalNumber) {
        nativeSetExtractNationalNumber(mNativeContext, extractNationalNumber);
    }

    public boolean shouldExtractNationalNumber() {
        return nativeShouldExtractNationalNumber(mNativeContext);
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
        // True is written as 1 and false as 0, so full-document on, face off, national number on
        // and glare off go out as bytes 1, 0, 1, 0.
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFaceImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractNationalNumber(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private EgyptIDFrontRecognizerSettings(Parcel in) {
        // The parcel carries only the option bytes, not a handle, so a new native object has to be
        // made before any setter can run.
        mNativeContext = nativeConstruct();
        // Each read consumes the next byte, so these lines must follow the write order exactly;
        // swapping two would send the face flag into the full-document option.
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetExtractNationalNumber(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
    }

    /**
     * Required by Parcelable: Android calls createFromParcel to rebuild a settings object, which
     * goes through the private parcel constructor.
     */
    public static final Parcelable.Creator<EgyptIDFrontRecognizerSettings> CREATOR = new Parcelable.Creator<EgyptIDFrontRecognizerSettings>() {
        @Override
        public EgyptIDFrontRecognizerSettings createFromParcel(Parcel in) {
            return new EgyptIDFrontRecognizerSettings(in);
        }

        @Override
        public EgyptIDFrontRecognizerSettings[] newArray(int size) {
            return new EgyptIDFrontRecognizerSettings[size];
        }
    };

    /**
     * Static natives that take the handle as an explicit argument instead of reading it from the
     * instance.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long nativeContext);
    private static native void nativeSetExtractNationalNumber(long nativeContext, boolean extractNationalNumber);
    private static native boolean nativeShouldExtractNationalNumber(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
}
