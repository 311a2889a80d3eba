/*
 * Gives read access to the MRZ fields of a native result through a pointer. Each getter passes
 * that pointer to a static native method and returns its value without caching, so two calls can
 * differ if the native result changes between them. The owner reference is never read. Holding it
 * means the owning result stays reachable while this object is, so the owner is not finalized
 * while this object is in use, and its destroyNativeContext is not run.
 */
package com.microblink.entities.recognizers.blinkid.mrtd;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.recognizers.blinkid.mrtd.MRTDResult;
import com.microblink.results.date.Date;

/**
 * The MRZ fields of a recognizer's result, read from the native MRZ result on every call.
 */
public class MrzResult implements MRTDResult {

    /**
     * Pointer to the native MRZ result; it is set once and passed unchanged to every native
     * getter.
     */
    private final long mNativeContext;
    /* keeps the result that owns the native MRZ result alive */
    private final Recognizer.Result<?> mOwner;

    /**
     * The pointer should come from the given owner's native result, because only the owner's
     * lifetime is tied to this object.
     */
    public MrzResult(long nativeMrzContext, Recognizer.Result<?> owner) {
        mNativeContext = nativeMrzContext;
        mOwner = owner;
    }

    @Override
    public String getPrimaryId() {
        return primaryIdNativeGet(mNativeContext);
    }

    @Override
    public String getSecondaryId() {
        return secondaryIdNativeGet(mNativeContext);
    }

    @Override
    public String getIssuer() {
        return issuerNativeGet(mNativeContext);
    }

    @Override
    public Date getDateOfBirth() {
        // The Date comes from the native call; the text form is read separately by
        // getRawDateOfBirth from the same native result.
        return dateOfBirthNativeGet(mNativeContext);
    }

    @Override
    public String getRawDateOfBirth() {
        return rawDateOfBirthNativeGet(mNativeContext);
    }

    @Override
    public String getDocumentNumber() {
        return documentNumberNativeGet(mNativeContext);
    }

    @Override
    public String getNationality() {
        return nationalityNativeGet(mNativeContext);
    }

    @Override
    public String getSex() {
        return sexNativeGet(mNativeContext);
    }

    @Override
    public String getDocumentCode() {
        return documentCodeNativeGet(mNativeContext);
    }

    @Override
    public Date getDateOfExpiry() {
        // Read like the date of birth: a Date here, and the text through getRawDateOfExpiry.
        return dateOfExpiryNativeGet(mNativeContext);
    }

    @Override
    public String getRawDateOfExpiry() {
        return rawDateOfExpiryNativeGet(mNativeContext);
    }

    @Override
    public String getOpt1() {
        return opt1NativeGet(mNativeContext);
    }

    @Override
    public String getOpt2() {
        return opt2NativeGet(mNativeContext);
    }

    @Override
    public String getMrzText() {
        return mrzTextNativeGet(mNativeContext);
    }

    /**
     * Read separately from isMrzVerified; each flag is its own native call.
     */
    @Override
    public boolean isMrzParsed() {
        return mrzParsedNativeGet(mNativeContext);
    }

    @Override
    public boolean isMrzVerified() {
        return mrzVerifiedNativeGet(mNativeContext);
    }

    /**
     * Every native getter is static and takes the pointer as its argument instead of reading a
     * field of this object.
     */
    private static native String primaryIdNativeGet(long nativeContext);

    private static native String secondaryIdNativeGet(long nativeContext);

    private static native String issuerNativeGet(long nativeContext);

    private static native Date dateOfBirthNativeGet(long nativeContext);

    private static native String rawDateOfBirthNativeGet(long nativeContext);

    private static native String documentNumberNativeGet(long nativeContext);

    private static native String nationalityNativeGet(long nativeContext);

    private static native String sexNativeGet(long nativeContext);

    private static native String documentCodeNativeGet(long nativeContext);

    private static native Date dateOfExpiryNativeGet(long nativeContext);

    private static native String rawDateOfExpiryNativeGet(long nativeContext);

    private static native String opt1NativeGet(long nativeContext);

    private static native String opt2NativeGet(long nativeContext);

    private static native String mrzTextNativeGet(long nativeContext);

    private static native boolean mrzParsedNativeGet(long nativeContext);

    private static native boolean mrzVerifiedNativeGet(long nativeContext);
}
