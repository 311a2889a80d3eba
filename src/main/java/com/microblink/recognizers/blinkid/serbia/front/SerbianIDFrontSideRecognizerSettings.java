/*
 * Holds the options of the front-side Serbian identity card recognizer in a native settings object
 * addressed by a long handle. Six boolean options forward their setters and getters to static
 * native calls with the handle. These are two date extraction flags, face, signature and full
 * document image return, and glare detection. Copies go either through clone or through a parcel
 * of six option bytes, which the parcel constructor replays onto a new native object in write
 * order.
 */
package com.microblink.recognizers.blinkid.serbia.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the Serbian ID Front Side recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class SerbianIDFrontSideRecognizerSettings extends RecognizerSettings implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, GlareDetectorOptions {

    /**
     * Allocates a fresh native settings object whose starting values come from nativeConstruct.
     */
    public SerbianIDFrontSideRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public SerbianIDFrontSideRecognizerSettings(long nativeContext) {
        // Keeps the given handle without constructing anything, so wrappers built from one handle
        // share their options.
        mNativeContext = nativeContext;
    }

    @Override
    public SerbianIDFrontSideRecognizerSettings clone() {
        // The copy wraps whatever handle nativeClone returns for this object's handle.
        return new SerbianIDFrontSideRecognizerSettings(nativeClone(getNativeContext()));
    }

    /**
     * Unlike the image and glare options, these two extraction methods carry no Override. They
     * belong to this class alone and are reachable only through its type.
     */
    public void setExtractIssuingDate(boolean extractIssuingDate) {
        nativeSetExtractIssuingDate(mNativeContext, extractIssuingDate);
    }

    public boolean shouldExtractIssuingDate() {
        return nativeShouldExtractIssuingDate(mNativeContext);
    }

    public void setExtractValidUntil(boolean extractValidUntil) {
        nativeSetExtractValidUntil(mNativeContext, extractValidUntil);
    }

    public boolean shouldExtractValidUntil() {
        return nativeShouldExtractValidUntil(mNativeContext);
    }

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
        // The two extraction flags go first. With only the issuing date and face image on, the
        // bytes are 1,0,1,0,0,0.
        dest.writeByte(nativeShouldExtractIssuingDate(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractValidUntil(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFaceImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnSignatureImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private SerbianIDFrontSideRecognizerSettings(Parcel in) {
        // The handle must be set before the setters that follow, since each one passes it to
        // native code.
        mNativeContext = nativeConstruct();
        // Reads must match the write order exactly, and any byte other than 1, for example 2,
        // reads as false. The bytes 1,0,1,0,0,0 turn on issuing date extraction and face image
        // return only.
        nativeSetExtractIssuingDate(mNativeContext, in.readByte() == 1);
        nativeSetExtractValidUntil(mNativeContext, in.readByte() == 1);
        nativeSetReturnFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnSignatureImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
    }

    /**
     * Android unmarshals Parcelables through this public static field. createFromParcel goes to
     * the private parcel constructor, which builds a new native object instead of reusing a
     * handle.
     */
    public static final Parcelable.Creator<SerbianIDFrontSideRecognizerSettings> CREATOR = new Parcelable.Creator<SerbianIDFrontSideRecognizerSettings>() {
        @Override
        public SerbianIDFrontSideRecognizerSettings createFromParcel(Parcel in) {
            return new SerbianIDFrontSideRecognizerSettings(in);
        }

        @Override
        public SerbianIDFrontSideRecognizerSettings[] newArray(int size) {
            return new SerbianIDFrontSideRecognizerSettings[size];
        }
    };

    /**
     * Each option has one native setter and one native getter, all static and all taking the
     * handle as their first argument.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetExtractIssuingDate(long nativeContext, boolean extractIssuingDate);
    private static native boolean nativeShouldExtractIssuingDate(long nativeContext);
    private static native void nativeSetExtractValidUntil(long nativeContext, boolean extractValidUntil);
    private static native boolean nativeShouldExtractValidUntil(long nativeContext);
    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long nativeContext);
    private static native void nativeSetReturnSignatureImage(long nativeContext, boolean returnSignatureImage);
    private static native boolean nativeShouldReturnSignatureImage(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
}
