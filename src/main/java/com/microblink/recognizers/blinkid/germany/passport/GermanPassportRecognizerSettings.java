/*
 * Holds the German Passport recognizer options in a native object whose handle is mNativeContext;
 * this class only forwards to it. Six extraction flags and four image and glare flags each have a
 * setter and getter pair that calls the matching static native method with the handle. The
 * extension factors are passed through as an object. Handles come from nativeConstruct,
 * nativeClone or the caller. writeToParcel writes ten flag bytes and then the factors, and the
 * parcel constructor replays them in the same order onto a fresh native object.
 */
package com.microblink.recognizers.blinkid.germany.passport;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.entities.settings.image.FullDocumentImageExtensionOptions;
import com.microblink.entities.settings.image.ImageExtensionFactors;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings of the German Passport recognizer. Every option lives only in the native object behind
 * mNativeContext; setters and getters go straight through to it.
 */
public class GermanPassportRecognizerSettings extends RecognizerSettings implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, GlareDetectorOptions, FullDocumentImageExtensionOptions {

    public GermanPassportRecognizerSettings() {
        // Each default instance owns a new native object; no option is stored in Java fields.
        mNativeContext = nativeConstruct();
    }

    /**
     * Wraps an existing native handle as it is. clone relies on this.
     */
    public GermanPassportRecognizerSettings(long nativeContext) {
        // Takes the handle as given; nothing here constructs or checks it.
        mNativeContext = nativeContext;
    }

    @Override
    public GermanPassportRecognizerSettings clone() {
        // Reads the handle through getNativeContext and wraps the handle nativeClone returns, with
        // no extra setup on the Java side.
        return new GermanPassportRecognizerSettings(nativeClone(getNativeContext()));
    }

    public void setExtractSurname(boolean extractSurname) {
        // Setters do no checking and keep no copy; each getter asks the native object again on
        // every call.
        nativeSetExtractSurname(mNativeContext, extractSurname);
    }

    public boolean shouldExtractSurname() {
        return nativeShouldExtractSurname(mNativeContext);
    }

    public void setExtractName(boolean extractName) {
        nativeSetExtractName(mNativeContext, extractName);
    }

    public boolean shouldExtractName() {
        return nativeShouldExtractName(mNativeContext);
    }

    public void setExtractNationality(boolean extractNationality) {
        nativeSetExtractNationality(mNativeContext, extractNationality);
    }

    public boolean shouldExtractNationality() {
        return nativeShouldExtractNationality(mNativeContext);
    }

    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        nativeSetExtractPlaceOfBirth(mNativeContext, extractPlaceOfBirth);
    }

    public boolean shouldExtractPlaceOfBirth() {
        return nativeShouldExtractPlaceOfBirth(mNativeContext);
    }

    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        nativeSetExtractDateOfIssue(mNativeContext, extractDateOfIssue);
    }

    public boolean shouldExtractDateOfIssue() {
        return nativeShouldExtractDateOfIssue(mNativeContext);
    }

    public void setExtractAuthority(boolean extractAuthority) {
        nativeSetExtractAuthority(mNativeContext, extractAuthority);
    }

    public boolean shouldExtractAuthority() {
        return nativeShouldExtractAuthority(mNativeContext);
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

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        nativeSetFullDocumentImageExtensionFactors(mNativeContext, factors);
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Returns the object the native getter hands back, uncached.
        return nativeGetFullDocumentImageExtensionFactors(mNativeContext);
    }

    /**
     * Writes the options in this order; the parcel constructor reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The (byte) 1 cast types the conditional as byte so writeByte accepts it. Example: with
        // surname and authority on and the rest off, the bytes are 1, 0, 0, 0, 0, 1, 0, 0, 0, 0.
        dest.writeByte(nativeShouldExtractSurname(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractName(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractNationality(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractPlaceOfBirth(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfIssue(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractAuthority(mNativeContext) ? (byte) 1 : 0);
        // Signature comes before face here, matching this class's reader but not the Old ID
        // settings layout, so parcels of the two classes cannot be swapped.
        dest.writeByte(nativeShouldReturnSignatureImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFaceImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
        // The factors object is written after all ten bytes and must stay last, since the reader
        // takes it only after its tenth readByte.
        dest.writeParcelable(nativeGetFullDocumentImageExtensionFactors(mNativeContext), flags);
    }

    /**
     * Builds a fresh native object and replays the parcelled options onto it. Only a byte of 1
     * reads as true.
     */
    private GermanPassportRecognizerSettings(Parcel in) {
        // Constructing first gives every replayed setter a live handle.
        mNativeContext = nativeConstruct();
        // Each readByte consumes the next byte, so this line order must match the writer exactly.
        // An option added on one side must be added at the same position on the other, or every
        // later flag shifts onto the wrong option. Only a byte of 1 becomes true.
        nativeSetExtractSurname(mNativeContext, in.readByte() == 1);
        nativeSetExtractName(mNativeContext, in.readByte() == 1);
        nativeSetExtractNationality(mNativeContext, in.readByte() == 1);
        nativeSetExtractPlaceOfBirth(mNativeContext, in.readByte() == 1);
        nativeSetExtractDateOfIssue(mNativeContext, in.readByte() == 1);
        nativeSetExtractAuthority(mNativeContext, in.readByte() == 1);
        // Signature is read before face, mirroring the writer's seventh and eighth bytes.
        nativeSetReturnSignatureImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
        // The class loader of ImageExtensionFactors lets the parcel locate that class while
        // rebuilding the factors.
        nativeSetFullDocumentImageExtensionFactors(mNativeContext, in.readParcelable(ImageExtensionFactors.class.getClassLoader()));
    }

    /**
     * Android calls this creator to rebuild settings; createFromParcel uses the private parcel
     * constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<GermanPassportRecognizerSettings> CREATOR = new Parcelable.Creator<GermanPassportRecognizerSettings>() {
        @Override
        public GermanPassportRecognizerSettings createFromParcel(Parcel in) {
            return new GermanPassportRecognizerSettings(in);
        }

        @Override
        public GermanPassportRecognizerSettings[] newArray(int size) {
            return new GermanPassportRecognizerSettings[size];
        }
    };

    /**
     * All natives are static and take the handle as an explicit argument. nativeConstruct and
     * nativeClone produce handles, and each remaining pair reads or writes one option.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetExtractSurname(long nativeContext, boolean extractSurname);
    private static native boolean nativeShouldExtractSurname(long nativeContext);
    private static native void nativeSetExtractName(long nativeContext, boolean extractName);
    private static native boolean nativeShouldExtractName(long nativeContext);
    private static native void nativeSetExtractNationality(long nativeContext, boolean extractNationality);
    private static native boolean nativeShouldExtractNationality(long nativeContext);
    private static native void nativeSetExtractPlaceOfBirth(long nativeContext, boolean extractPlaceOfBirth);
    private static native boolean nativeShouldExtractPlaceOfBirth(long nativeContext);
    private static native void nativeSetExtractDateOfIssue(long nativeContext, boolean extractDateOfIssue);
    private static native boolean nativeShouldExtractDateOfIssue(long nativeContext);
    private static native void nativeSetExtractAuthority(long nativeContext, boolean extractAuthority);
    private static native boolean nativeShouldExtractAuthority(long nativeContext);
    private static native void nativeSetReturnSignatureImage(long nativeContext, boolean returnSignatureImage);
    private static native boolean nativeShouldReturnSignatureImage(long nativeContext);
    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
    private static native void nativeSetFullDocumentImageExtensionFactors(long nativeContext, ImageExtensionFactors factors);
    private static native ImageExtensionFactors nativeGetFullDocumentImageExtensionFactors(long nativeContext);
}
