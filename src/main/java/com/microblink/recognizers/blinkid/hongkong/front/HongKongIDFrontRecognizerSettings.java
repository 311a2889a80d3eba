package com.microblink.recognizers.blinkid.hongkong.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings for the HongKongIDFrontRecognizer
 */
public class HongKongIDFrontRecognizerSettings extends RecognizerSettings implements FaceImageOptions, FullDocumentImageOptions, GlareDetectorOptions {


    /**
     * Default constructor. Creates default settings.
     */
    public HongKongIDFrontRecognizerSettings() {
        // This object holds only a native handle. Every getter and setter reads or writes the
        // native context directly, and no flag is kept on the Java side.
        mNativeContext = nativeConstruct();
    }

    /* wraps an existing native settings context */
    public HongKongIDFrontRecognizerSettings(long nativeContext) {
        // The given handle is stored as is, with no new native context allocated.
        mNativeContext = nativeContext;
    }

    @Override
    public HongKongIDFrontRecognizerSettings clone() {
        // The result wraps the handle returned by nativeClone instead of calling super.clone(), so
        // the new object never gets this object's mNativeContext field.
        return new HongKongIDFrontRecognizerSettings(nativeClone(getNativeContext()));
    }

    /* Grouped interface implementation */

    @Override
    public void setReturnFullDocumentImage(boolean shouldReturn) {
        // The setting goes straight into the native context, so shouldReturnFullDocumentImage and
        // writeToParcel see it at once.
        nativeSetShowFullDocument(mNativeContext, shouldReturn);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return nativeIsShowingFullDocument(mNativeContext);
    }

    @Override
    public void setReturnFaceImage(boolean shouldReturn) {
        nativeSetShowFaceImage(mNativeContext, shouldReturn);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return nativeIsShowingFaceImage(mNativeContext);
    }

    /**
     * Should the recognizer extract full name
     *
     * @return true if the recognizer is set to extract full name
     */
    public boolean shouldExtractFullName() {
        return nativeShouldExtractFullName(mNativeContext);
    }

    /**
     * Set if the recognizer should extract full name.
     *
     * @param extract status if the recognizer should extract full name
     */
    public void setExtractFullName(boolean extract) {
        nativeSetExtractFullName(mNativeContext, extract);
    }

    /**
     * Should the recognizer extract commercial code
     *
     * @return true if the recognizer is set to extract commercial code
     */
    public boolean shouldExtractCommercialCode() {
        return nativeShouldExtractCommercialCode(mNativeContext);
    }

    /**
     * Set if the recognizer should extract commercial code.
     *
     * @param extract status if the recognizer should extract commercial code
     */
    public void setExtractCommercialCode(boolean extract) {
        nativeSetExtractCommercialCode(mNativeContext, extract);
    }

    /**
     * Should the recognizer extract date of birth
     *
     * @return true if the recognizer is set to extract date of birth
     */
    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(mNativeContext);
    }

    /**
     * Set if the recognizer should extract date of birth.
     *
     * @param extract status if the recognizer should extract date of birth
     */
    public void setExtractDateOfBirth(boolean extract) {
        nativeSetExtractDateOfBirth(mNativeContext, extract);
    }

    /**
     * Should the recognizer extract sex
     *
     * @return true if the recognizer is set to extract sex
     */
    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(mNativeContext);
    }

    /**
     * Set if the recognizer should extract sex
     *
     * @param extract status if the recognizer should extract sex
     */
    public void setExtractSex(boolean extract) {
        nativeSetExtractSex(mNativeContext, extract);
    }

    /**
     * Should the recognizer extract date of issue
     *
     * @return true if the recognizer is set to extract date of issue
     */
    public boolean shouldExtractDateOfIssue() {
        return nativeShouldExtractDateOfIssue(mNativeContext);
    }

    /**
     * Set if the recognizer should extract date of issue.
     *
     * @param extract status if the recognizer should extract date of issue
     */
    public void setExtractDateOfIssue(boolean extract) {
        nativeSetExtractDateOfIssue(mNativeContext, extract);
    }

    @Override
    public void setDetectGlare(boolean shouldDetect) {
        nativeSetDetectGlare(mNativeContext, shouldDetect);
    }

    @Override
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(mNativeContext);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as one byte, 1 or 0, in a fixed order that the Parcel constructor
        // reads back. Adding, removing or reordering a line here needs the same change there.
        dest.writeByte(nativeIsShowingFullDocument(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeIsShowingFaceImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte((nativeShouldExtractFullName(mNativeContext) ? (byte) 1 : 0));
        dest.writeByte((nativeShouldExtractCommercialCode(mNativeContext) ? (byte) 1 : 0));
        dest.writeByte((nativeShouldExtractDateOfBirth(mNativeContext) ? (byte) 1 : 0));
        dest.writeByte((nativeShouldExtractSex(mNativeContext) ? (byte) 1 : 0));
        dest.writeByte((nativeShouldExtractDateOfIssue(mNativeContext) ? (byte) 1 : 0));
    }

    public static final Parcelable.Creator<HongKongIDFrontRecognizerSettings> CREATOR = new Parcelable.Creator<HongKongIDFrontRecognizerSettings>() {
        @Override
        public HongKongIDFrontRecognizerSettings createFromParcel(final Parcel in) {
            return new HongKongIDFrontRecognizerSettings(in);
        }

        @Override
        public HongKongIDFrontRecognizerSettings[] newArray(final int size) {
            return new HongKongIDFrontRecognizerSettings[size];
        }
    };

    private HongKongIDFrontRecognizerSettings(Parcel in) {
        // A fresh native context is created with defaults, then all eight flags are overwritten
        // from the parcel. Only a byte equal to 1 reads as true.
        mNativeContext = nativeConstruct();
        // The read order must match writeToParcel exactly: full document, face, glare, full name,
        // commercial code, date of birth, sex, date of issue.
        nativeSetShowFullDocument(mNativeContext, in.readByte() == (byte) 1);
        nativeSetShowFaceImage(mNativeContext, in.readByte() == (byte) 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == (byte) 1);
        nativeSetExtractFullName(mNativeContext, in.readByte() == (byte) 1);
        nativeSetExtractCommercialCode(mNativeContext, in.readByte() == (byte) 1);
        nativeSetExtractDateOfBirth(mNativeContext, in.readByte() == (byte) 1);
        nativeSetExtractSex(mNativeContext, in.readByte() == (byte) 1);
        nativeSetExtractDateOfIssue(mNativeContext, in.readByte() == (byte) 1);
    }

    /**
     * All native methods are static and take the context explicitly, so each call depends on
     * mNativeContext holding a valid handle.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);

    private static native void nativeSetShowFullDocument(long nativeContext, boolean shouldReturnFullDocument);
    private static native boolean nativeIsShowingFullDocument(long nativeContext);

    private static native void nativeSetShowFaceImage(long nativeContext, boolean shouldReturnFaceImage);
    private static native boolean nativeIsShowingFaceImage(long nativeContext);

    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);

    private static native boolean nativeShouldExtractFullName(long nativeContext);
    private static native void nativeSetExtractFullName(long nativeContext, boolean extract);

    private static native boolean nativeShouldExtractCommercialCode(long nativeContext);
    private static native void nativeSetExtractCommercialCode(long nativeContext, boolean extract);

    private static native boolean nativeShouldExtractDateOfBirth(long nativeContext);
    private static native void nativeSetExtractDateOfBirth(long nativeContext, boolean extract);

    private static native boolean nativeShouldExtractSex(long nativeContext);
    private static native void nativeSetExtractSex(long nativeContext, boolean extract);

    private static native boolean nativeShouldExtractDateOfIssue(long nativeContext);
    private static native void nativeSetExtractDateOfIssue(long nativeContext, boolean extract);
}
