/*
 * Reads the fields of a machine readable zone from the base class's result holder under fixed keys
 * that start with "MRTD", with no per-document prefix. This abstract class implements every
 * MRTDResult getter. Strings come from getString, dates from getDate, and the parse and verify
 * states from getBoolean. Subclasses supply the constructors' arguments and any fields of their
 * own.
 */
package com.microblink.recognizers.blinkid.mrtd;

import android.os.Parcel;
import android.support.annotation.Nullable;

import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.results.date.Date;
import com.microblink.results.ocr.OcrResult;

/**
 * Base of the legacy results of documents with a machine readable zone (MRZ). The MRZ fields are
 * kept under the "MRTD" keys.
 */
public abstract class MRTDRecognitionResult extends BaseRecognitionResult implements MRTDResult {

    /**
     * Protected so that only subclasses create instances. The arguments go to the base class
     * unchanged.
     */
    protected MRTDRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    /**
     * The base class restores all state from the parcel; this class reads nothing itself.
     */
    protected MRTDRecognitionResult(Parcel in) {
        super(in);
    }

    @Override
    @Nullable
    public String getPrimaryId() {
        // Each MRZ string getter returns whatever the holder gives for its fixed key. @Nullable
        // allows that to be null.
        return getResultHolder().getString("MRTDPrimaryId");
    }

    @Override
    @Nullable
    public String getSecondaryId() {
        return getResultHolder().getString("MRTDSecondaryId");
    }

    @Override
    @Nullable
    public String getIssuer() {
        return getResultHolder().getString("MRTDIssuer");
    }

    @Override
    @Nullable
    public Date getDateOfBirth() {
        // The date of birth comes back as a Date through getDate. Its text form is under
        // "MRTDRawDateOfBirth", which getRawDateOfBirth reads.
        return getDate("MRTDDateOfBirth");
    }

    @Override
    @Nullable
    public String getRawDateOfBirth() {
        return getResultHolder().getString("MRTDRawDateOfBirth");
    }

    @Override
    @Nullable
    public String getDocumentNumber() {
        return getResultHolder().getString("MRTDDocumentNumber");
    }

    @Override
    @Nullable
    public String getNationality() {
        return getResultHolder().getString("MRTDNationality");
    }

    @Override
    @Nullable
    public String getSex() {
        return getResultHolder().getString("MRTDSex");
    }

    @Override
    @Nullable
    public String getDocumentCode() {
        return getResultHolder().getString("MRTDDocumentCode");
    }

    @Override
    @Nullable
    public Date getDateOfExpiry() {
        return getDate("MRTDDateOfExpiry");
    }

    @Override
    @Nullable
    public String getRawDateOfExpiry() {
        return getResultHolder().getString("MRTDRawDateOfExpiry");
    }

    @Override
    @Nullable
    public String getOpt1() {
        // The two optional fields are read from separate keys, "MRTDOpt1" and "MRTDOpt2".
        return getResultHolder().getString("MRTDOpt1");
    }

    @Override
    @Nullable
    public String getOpt2() {
        return getResultHolder().getString("MRTDOpt2");
    }

    @Override
    @Nullable
    public String getMrzText() {
        return getResultHolder().getString("MRTDMrzText");
    }

    @Override
    public boolean isMrzParsed() {
        // These two flags return a primitive boolean, so they have no null case, unlike the other
        // getters.
        return getResultHolder().getBoolean("MRTDMrzParsed");
    }

    @Override
    public boolean isMrzVerified() {
        return getResultHolder().getBoolean("MRTDMrzVerified");
    }

    /**
     * @return the text that OCR read from the MRZ, or null if there is none
     */
    @Nullable
    public OcrResult getOcrResult() {
        // The text is read as a string first so that a missing value can be told apart from a
        // present one.
        String text = getResultHolder().getString("MRTDOcrResult");
        // If the text is present, a new OcrResult is built from it on every call; otherwise the
        // method returns null.
        return text != null ? new OcrResult(text) : null;
    }
}
