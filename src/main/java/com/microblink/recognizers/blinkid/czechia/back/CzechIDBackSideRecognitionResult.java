/*
 * Exposes the fields a back-side Czech ID scan produced, each read on demand from the inherited
 * result holder under a key made of the shared prefix plus a field name. The Parcelable CREATOR
 * lets the result be rebuilt from a parcel. No field is cached here, so every getter call goes
 * back to the holder.
 */
package com.microblink.recognizers.blinkid.czechia.back;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;

/**
 * Result of the Czech ID Back Side recognizer. Fields are read from the result holder by key.
 */
public class CzechIDBackSideRecognitionResult extends MRTDRecognitionResult implements FullDocumentImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "CzechIDBackSide";

    @Keep
    public CzechIDBackSideRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private CzechIDBackSideRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Required by the Parcelable contract; createFromParcel hands the parcel to the private
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<CzechIDBackSideRecognitionResult> CREATOR = new Parcelable.Creator<CzechIDBackSideRecognitionResult>() {
        @Override
        public CzechIDBackSideRecognitionResult createFromParcel(Parcel in) {
            return new CzechIDBackSideRecognitionResult(in);
        }

        @Override
        public CzechIDBackSideRecognitionResult[] newArray(int size) {
            return new CzechIDBackSideRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Czech ID Back Side";
    }

    @Nullable
    public String getAuthority() {
        // The key is PREFIX plus the field name, e.g. "CzechIDBackSide" + "Authority" =
        // "CzechIDBackSideAuthority"; callers must allow for null, as the annotation says.
        return getResultHolder().getString(PREFIX + "Authority");
    }

    @Nullable
    public String getPermanentStay() {
        return getResultHolder().getString(PREFIX + "PermanentStay");
    }

    @Nullable
    public String getPersonalNumber() {
        return getResultHolder().getString(PREFIX + "PersonalNumber");
    }

    @Override
    @Nullable
    public Image getFullDocumentImage() {
        // Passes only the prefix, because the inherited image helper builds the image key from it
        // itself.
        return getFullDocumentImage(PREFIX);
    }
}
