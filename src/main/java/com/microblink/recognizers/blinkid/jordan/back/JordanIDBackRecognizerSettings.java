/*
 * Holds the back-side recognizer's two options in a native object reached through the inherited
 * handle mNativeContext. Every getter and setter forwards to a static native call on that handle,
 * and no option is kept in a Java field. Parceling turns the options into bytes, and the parcel
 * constructor builds a new native object from them. clone asks the native side for a duplicate and
 * wraps the returned handle.
 */
package com.microblink.recognizers.blinkid.jordan.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

public class JordanIDBackRecognizerSettings extends RecognizerSettings implements FullDocumentImageOptions, GlareDetectorOptions {

    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetDisplayFullDocumentImage(long nativeContext, boolean fullDocumentImage);
    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);

    public JordanIDBackRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Adopts an existing native handle without constructing a new one; clone uses it to wrap the
     * handle from nativeClone.
     */
    public JordanIDBackRecognizerSettings(long nativeContext) {
        mNativeContext = nativeContext;
    }

    @Override
    public JordanIDBackRecognizerSettings clone() {
        return new JordanIDBackRecognizerSettings(nativeClone(getNativeContext()));
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        nativeSetDisplayFullDocumentImage(mNativeContext, returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(mNativeContext);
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
     * Writes one byte per option, 1 for true and 0 for false, in a fixed order: full document
     * image, then glare. The parcel constructor reads them in the same order, so the two must
     * change together.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte((byte)(nativeShouldDisplayFullDocumentImage(mNativeContext) ? 1 : 0));
        parcel.writeByte((byte)(nativeShouldDetectGlare(mNativeContext) ? 1 : 0));
    }

    /**
     * Creates a fresh native object before applying the stored flags, and only a byte equal to 1
     * counts as true. For example, bytes 1, 0 turn the full document image on and glare detection
     * off.
     */
    private JordanIDBackRecognizerSettings(Parcel parcel) {
        mNativeContext = nativeConstruct();
        nativeSetDisplayFullDocumentImage(mNativeContext, parcel.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, parcel.readByte() == 1);
    }

    public static final Parcelable.Creator<JordanIDBackRecognizerSettings> CREATOR = new Parcelable.Creator<JordanIDBackRecognizerSettings>() {
        public JordanIDBackRecognizerSettings createFromParcel(Parcel parcel) {
            return new JordanIDBackRecognizerSettings(parcel);
        }

        public JordanIDBackRecognizerSettings[] newArray(int i) {
            return new JordanIDBackRecognizerSettings[i];
        }
    };
}
