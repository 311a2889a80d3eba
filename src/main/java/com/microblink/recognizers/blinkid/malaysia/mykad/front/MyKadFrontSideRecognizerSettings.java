/*
 * Keeps the My Kad front side recognizer options in a native settings object behind
 * mNativeContext. Each setter and getter forwards to a static native method that takes that
 * handle. clone wraps a handle returned by nativeClone. writeToParcel and the private parcel
 * constructor carry three flags and the dpi in one fixed order. The order is full document image,
 * face image, army number, then dpi.
 */
package com.microblink.recognizers.blinkid.malaysia.mykad.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.settings.image.FullDocumentImageDpiOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the My Kad Front Side recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class MyKadFrontSideRecognizerSettings extends RecognizerSettings implements FaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions {

    public MyKadFrontSideRecognizerSettings() {
        // Creates a new native settings object. The options start at the values native
        // construction gives them.
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public MyKadFrontSideRecognizerSettings(long nativeContext) {
        // Uses the given handle for every later call without creating anything. Instances that
        // share a handle share their options.
        mNativeContext = nativeContext;
    }

    @Override
    public MyKadFrontSideRecognizerSettings clone() {
        // The copy uses the handle from nativeClone, so its setters write to that native object
        // rather than to this instance's handle.
        return new MyKadFrontSideRecognizerSettings(nativeClone(getNativeContext()));
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // The image setters and getters implement FullDocumentImageOptions and FaceImageOptions.
        // Each reads or writes one native flag.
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

    /**
     * Extract-army-number is the only extraction flag this class exposes, and it is written and
     * read like the image flags.
     */
    public void setExtractArmyNumber(boolean extractArmyNumber) {
        nativeSetExtractArmyNumber(mNativeContext, extractArmyNumber);
    }

    public boolean shouldExtractArmyNumber() {
        return nativeShouldExtractArmyNumber(mNativeContext);
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // DpiOptionsUtils.checkDpiRange runs before the native setter, so any check it makes comes
        // before the native value changes.
        DpiOptionsUtils.checkDpiRange(dpi);
        nativeSetFullDocumentImageDpi(mNativeContext, dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return nativeGetFullDocumentImageDpi(mNativeContext);
    }

    /**
     * Writes the options in this order; the parcel constructor reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is stored as a byte, 1 for true and 0 for false. The full document image flag
        // comes first, unlike in the I Kad settings, so the two layouts cannot be swapped.
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFaceImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractArmyNumber(mNativeContext) ? (byte) 1 : 0);
        // The dpi int follows the three flag bytes and ends the parcel data.
        dest.writeInt(nativeGetFullDocumentImageDpi(mNativeContext));
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private MyKadFrontSideRecognizerSettings(Parcel in) {
        // A fresh native object is created before any setter runs, because each setter needs a
        // handle.
        mNativeContext = nativeConstruct();
        // The reads mirror writeToParcel. A byte read as anything other than 1, 0 included, sets
        // the option to false.
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetExtractArmyNumber(mNativeContext, in.readByte() == 1);
        // The dpi is written to native code without the checkDpiRange call that the public setter
        // makes.
        nativeSetFullDocumentImageDpi(mNativeContext, in.readInt());
    }

    /**
     * Android finds this static field by name. createFromParcel uses the private constructor, and
     * newArray returns an array whose elements are all null.
     */
    public static final Parcelable.Creator<MyKadFrontSideRecognizerSettings> CREATOR = new Parcelable.Creator<MyKadFrontSideRecognizerSettings>() {
        @Override
        public MyKadFrontSideRecognizerSettings createFromParcel(Parcel in) {
            return new MyKadFrontSideRecognizerSettings(in);
        }

        @Override
        public MyKadFrontSideRecognizerSettings[] newArray(int size) {
            return new MyKadFrontSideRecognizerSettings[size];
        }
    };

    /**
     * The native methods are static and take the handle first. nativeConstruct and nativeClone
     * return new handles as longs.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long nativeContext);
    private static native void nativeSetExtractArmyNumber(long nativeContext, boolean extractArmyNumber);
    private static native boolean nativeShouldExtractArmyNumber(long nativeContext);
    private static native void nativeSetFullDocumentImageDpi(long nativeContext, int dpi);
    private static native int nativeGetFullDocumentImageDpi(long nativeContext);
}
