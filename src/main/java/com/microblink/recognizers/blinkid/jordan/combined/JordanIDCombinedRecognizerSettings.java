/*
 * Stores the options of the recognizer that combines both document sides, in a native object
 * reached through the inherited handle mNativeContext. Each public setter and getter is a thin
 * wrapper over a private static native call taking that handle, so the Java object mirrors no
 * option state itself. The handle comes from nativeConstruct, from nativeClone via clone, or from
 * a caller passing one in. Parceling flattens the nine options into nine bytes, and the private
 * parcel constructor creates a new native object and replays them in the same order.
 */
package com.microblink.recognizers.blinkid.jordan.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.recognizers.blinkid.CombinedRecognizerSettings;

/**
 * <p>
 * Recognizer that is used for scanning both sides of Jordan ID.
 * </p>
 * If first and second side are both successfully scanned, results from both scans are combined into
 * one result.
 *
 * @see JordanIDCombinedRecognitionResult
 */
public class JordanIDCombinedRecognizerSettings extends CombinedRecognizerSettings implements DigitalSignatureOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FaceImageOptions, FullDocumentImageOptions, GlareDetectorOptions {

    /**
     * Set whether to extract name.
     *
     * @param extractName true if name should be extracted, false otherwise.
     */
    public void setExtractName(boolean extractName) {
        // Stored only in the native object; this is the first flag writeToParcel writes.
        nativeSetExtractName(mNativeContext, extractName);
    }

    /**
     * @return true if name will be extracted, false otherwise.
     */
    public boolean shouldExtractName() {
        return nativeShouldExtractName(mNativeContext);
    }

    /**
     * Set whether to extract sex.
     *
     * @param extractSex true if sex should be extracted, false otherwise.
     */
    public void setExtractSex(boolean extractSex) {
        nativeSetExtractSex(mNativeContext, extractSex);
    }

    /**
     * @return true if sex will be extracted, false otherwise.
     */
    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(mNativeContext);
    }

    /**
     * Set whether to extract date of birth.
     *
     * @param extractDateOfBirth true if date of birth should be extracted, false otherwise.
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        nativeSetExtractDateOfBirth(mNativeContext, extractDateOfBirth);
    }

    /**
     * @return true if date of birth will be extracted, false otherwise.
     */
    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(mNativeContext);
    }

    /**
     * Sets whether fullDocumentImage image should be returned on result or not.
     *
     * @param returnFullDocumentImage true if fullDocumentImage should be returned, false otherwise
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        nativeSetReturnFullDocumentImage(mNativeContext, returnFullDocumentImage);
    }

    /**
     * @return true if returning full document image on result is enabled
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldReturnFullDocumentImage(mNativeContext);
    }

    /**
     * Controls whether the face image is returned on the result. Like every option here, it is
     * read and written only through the native object, never held in a field.
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        nativeSetReturnFaceImage(mNativeContext, returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return nativeShouldReturnFaceImage(mNativeContext);
    }

    /**
     * Kept as a flag separate from setReturnFaceImage, with its own native call, so each can be
     * set without affecting the other.
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        nativeSetEncodeFaceImage(mNativeContext, encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return nativeShouldEncodeFaceImage(mNativeContext);
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        nativeSetEncodeFullDocumentImage(mNativeContext, encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return nativeShouldEncodeFullDocumentImage(mNativeContext);
    }

    /**
     * Forwards to the native sign-data call. The interface name and the native name differ but
     * address the same stored flag, which writeToParcel writes as its eighth byte.
     */
    @Override
    public void setSignResult(boolean signResult) {
        nativeSetSignData(mNativeContext, signResult);
    }

    @Override
    public boolean shouldSignResult() {
        return nativeShouldSignData(mNativeContext);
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
     * Creates a new native settings object and returns its handle; both the no-argument
     * constructor and the parcel constructor use it.
     */
    private static native long nativeConstruct();

    /**
     * Takes an existing handle and returns the handle produced by the native clone call.
     */
    private static native long nativeClone(long nativePtr);

    private static native void nativeSetExtractName(long nativeContext, boolean extractName);

    private static native boolean nativeShouldExtractName(long nativeContext);

    private static native void nativeSetExtractSex(long nativeContext, boolean extractSex);

    private static native boolean nativeShouldExtractSex(long nativeContext);

    private static native void nativeSetExtractDateOfBirth(long nativeContext, boolean extractDateOfBirth);

    private static native boolean nativeShouldExtractDateOfBirth(long nativeContext);

    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);

    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);

    private static native boolean nativeShouldReturnFaceImage(long nativeContext);

    private static native void nativeSetEncodeFaceImage(long nativeContext, boolean encodeFaceImage);

    private static native boolean nativeShouldEncodeFaceImage(long nativeContext);

    private static native void nativeSetEncodeFullDocumentImage(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean nativeShouldEncodeFullDocumentImage(long nativeContext);

    private static native void nativeSetSignData(long nativeContext, boolean sign);

    private static native boolean nativeShouldSignData(long nativeContext);

    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);

    private static native boolean nativeShouldDetectGlare(long nativeContext);

    /**
     * Starts from whatever values the native constructor sets; no option is written from Java
     * here.
     */
    public JordanIDCombinedRecognizerSettings(){
        mNativeContext = nativeConstruct();
    }

    /**
     * Adopts an existing native handle as is, with no native call; clone uses it to wrap the
     * handle from nativeClone.
     */
    public JordanIDCombinedRecognizerSettings(long nativeContext) {
        mNativeContext = nativeContext;
    }

    /**
     * Passes the current handle to nativeClone and wraps whatever handle comes back in a new
     * settings object.
     */
    @Override
    public JordanIDCombinedRecognizerSettings clone(){
        return new JordanIDCombinedRecognizerSettings(nativeClone(getNativeContext()));
    }

    /**
     * Writes nine bytes, 1 for true and 0 for false, in this order: name, sex, date of birth, face
     * image, full document image, encoded face image, encoded full document image, signing, glare.
     * This order differs from the order of the setters above. It must match the parcel constructor
     * exactly, or flags land on the wrong option.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte)(nativeShouldExtractName(mNativeContext) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldExtractSex(mNativeContext) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldExtractDateOfBirth(mNativeContext) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldReturnFaceImage(mNativeContext) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldReturnFullDocumentImage(mNativeContext) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldEncodeFaceImage(mNativeContext) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldEncodeFullDocumentImage(mNativeContext) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldSignData(mNativeContext) ? 1 : 0));
        dest.writeByte((byte)(nativeShouldDetectGlare(mNativeContext) ? 1 : 0));
    }

    /**
     * Reads the nine bytes back in the order writeToParcel wrote them and applies each to a
     * freshly constructed native object; only a byte equal to 1 means true. For example, bytes
     * 0,0,0,0,0,0,0,0,1 leave every option off except glare detection.
     */
    private JordanIDCombinedRecognizerSettings(Parcel parcel) {
        mNativeContext = nativeConstruct();
        nativeSetExtractName(mNativeContext, parcel.readByte() == 1);
        nativeSetExtractSex(mNativeContext, parcel.readByte() == 1);
        nativeSetExtractDateOfBirth(mNativeContext, parcel.readByte() == 1);
        nativeSetReturnFaceImage(mNativeContext,parcel.readByte() == 1);
        nativeSetReturnFullDocumentImage(mNativeContext, parcel.readByte() == 1);
        nativeSetEncodeFaceImage(mNativeContext, parcel.readByte() == 1);
        nativeSetEncodeFullDocumentImage(mNativeContext, parcel.readByte() == 1);
        nativeSetSignData(mNativeContext, parcel.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, parcel.readByte() == 1);
    }

    /**
     * Lets Android rebuild these settings from a parcel through the private parcel constructor,
     * and creates typed arrays when unparceling several at once.
     */
    public static final Parcelable.Creator<JordanIDCombinedRecognizerSettings> CREATOR = new Parcelable.Creator<JordanIDCombinedRecognizerSettings>() {
        public JordanIDCombinedRecognizerSettings createFromParcel(Parcel parcel) {
            return new JordanIDCombinedRecognizerSettings(parcel);
        }

        public JordanIDCombinedRecognizerSettings[] newArray(int i) {
            return new JordanIDCombinedRecognizerSettings[i];
        }
    };

}
