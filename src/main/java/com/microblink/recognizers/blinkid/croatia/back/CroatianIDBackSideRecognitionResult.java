/*
 * Exposes what the back-side scan found as typed getters over the inherited result holder, each
 * getter reading one key built from PREFIX plus a field name. CREATOR and the parcel constructor
 * let the result travel between Android components, while reading the parcel and holding the
 * stored values is left to MRTDRecognitionResult.
 */
package com.microblink.recognizers.blinkid.croatia.back;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of the Croatian ID Back Side recognizer. Fields are read from the result holder by key.
 */
public class CroatianIDBackSideRecognitionResult extends MRTDRecognitionResult implements FullDocumentImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "CroatianIDBackSide";

    @Keep
    public CroatianIDBackSideRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private CroatianIDBackSideRecognitionResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CroatianIDBackSideRecognitionResult> CREATOR = new Parcelable.Creator<CroatianIDBackSideRecognitionResult>() {
        @Override
        public CroatianIDBackSideRecognitionResult createFromParcel(Parcel in) {
            return new CroatianIDBackSideRecognitionResult(in);
        }

        @Override
        public CroatianIDBackSideRecognitionResult[] newArray(int size) {
            return new CroatianIDBackSideRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Croatian ID Back Side";
    }

    @Nullable
    public String getAddress() {
        // The key is PREFIX + "Address", giving "CroatianIDBackSideAddress"; a misspelled suffix
        // still compiles and simply reads a different key.
        return getResultHolder().getString(PREFIX + "Address");
    }

    public boolean documentForNonResident() {
        return getResultHolder().getBoolean(PREFIX + "DocumentForNonResident");
    }

    @Nullable
    public String getIssuingAuthority() {
        return getResultHolder().getString(PREFIX + "IssuingAuthority");
    }

    @Nullable
    public Date getDateOfIssue() {
        return getDate(PREFIX + "DateOfIssue");
    }

    public boolean getDateOfExpiryPermanent() {
        return getResultHolder().getBoolean(PREFIX + "DateOfExpiryPermanent");
    }

    @Override
    @Nullable
    public Image getFullDocumentImage() {
        return getFullDocumentImage(PREFIX);
    }
}
