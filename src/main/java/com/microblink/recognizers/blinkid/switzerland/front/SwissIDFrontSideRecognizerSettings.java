/*
 * Keeps the Swiss ID front-side options in a native object referenced by a long handle, and lets
 * them be cloned or sent through a Parcel. A handle comes from nativeConstruct, from nativeClone
 * or from the caller, and every getter, setter and writeToParcel then passes it to a static native
 * method. Parcelling turns the six flags into six bytes. CREATOR rebuilds an instance by creating
 * a new native object and applying those bytes in the order they were written.
 */
package com.microblink.recognizers.blinkid.switzerland.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the Swiss ID Front Side recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class SwissIDFrontSideRecognizerSettings extends RecognizerSettings implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, GlareDetectorOptions {

    /**
     * Takes a new native settings object, so each option holds whatever value the native side
     * gives it until a setter changes it.
     */
    public SwissIDFrontSideRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public SwissIDFrontSideRecognizerSettings(long nativeContext) {
        mNativeContext = nativeContext;
    }

    @Override
    public SwissIDFrontSideRecognizerSettings clone() {
        // Only the handle that nativeClone returns for this instance's handle reaches the wrapping
        // constructor; no option is read or copied on the Java side.
        return new SwissIDFrontSideRecognizerSettings(nativeClone(getNativeContext()));
    }

    /**
     * No option is kept in a Java field, so a getter always reports what the native object holds,
     * including changes made through another wrapper built on the same handle.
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
     * The image and glare options come from the shared option interfaces but are stored exactly
     * like the extraction flags.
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
        // Each flag becomes one byte, 1 for true and 0 for false; with only surname and face image
        // on, the six bytes are 1, 0, 1, 0, 0, 0.
        dest.writeByte(nativeShouldExtractSurname(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractGivenName(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFaceImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnSignatureImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private SwissIDFrontSideRecognizerSettings(Parcel in) {
        mNativeContext = nativeConstruct();
        // The six reads match the six writes one for one; an option added to one side but not the
        // other would shift every later byte onto the wrong setter.
        nativeSetExtractSurname(mNativeContext, in.readByte() == 1);
        nativeSetExtractGivenName(mNativeContext, in.readByte() == 1);
        nativeSetReturnFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnSignatureImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
    }

    /**
     * Parcel looks this field up to rebuild the object, and it is how the private parcel
     * constructor is reached.
     */
    public static final Parcelable.Creator<SwissIDFrontSideRecognizerSettings> CREATOR = new Parcelable.Creator<SwissIDFrontSideRecognizerSettings>() {
        @Override
        public SwissIDFrontSideRecognizerSettings createFromParcel(Parcel in) {
            return new SwissIDFrontSideRecognizerSettings(in);
        }

        @Override
        public SwissIDFrontSideRecognizerSettings[] newArray(int size) {
            // Allocates only; every slot starts null.
            return new SwissIDFrontSideRecognizerSettings[size];
        }
    };

    /**
     * The native methods are static and take the handle as their first argument, so each Java
     * method calls its native twin and passes this instance's handle.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetExtractSurname(long nativeContext, boolean extractSurname);
    private static native boolean nativeShouldExtractSurname(long nativeContext);
    private static native void nativeSetExtractGivenName(long nativeContext, boolean extractGivenName);
    private static native boolean nativeShouldExtractGivenName(long nativeContext);
    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long nativeContext);
    private static native void nativeSetReturnSignatureImage(long nativeContext, boolean returnSignatureImage);
    private static native boolean nativeShouldReturnSignatureImage(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
}
