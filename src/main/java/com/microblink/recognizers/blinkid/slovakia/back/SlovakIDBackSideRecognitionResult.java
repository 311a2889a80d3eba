/*
 * Turns the values found on the back side of a Slovak ID into getters over the result holder. It
 * builds on MRTDRecognitionResult instead of BaseRecognitionResult, so it carries whatever that
 * class offers as well. Each of the four added fields is a string read under PREFIX plus a field
 * name, so getAddress reads "SlovakIDBackSideAddress". The full-document image is fetched by
 * passing PREFIX alone to an inherited helper. Both constructors only pass their arguments to the
 * superclass.
 */
package com.microblink.recognizers.blinkid.slovakia.back;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;

/**
 * Result of the Slovak ID Back Side recognizer. Fields are read from the result holder by key.
 */
public class SlovakIDBackSideRecognitionResult extends MRTDRecognitionResult implements FullDocumentImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "SlovakIDBackSide";

    @Keep
    public SlovakIDBackSideRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private SlovakIDBackSideRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Lets Android rebuild the result from a Parcel; all reading is done by the superclass
     * constructor.
     */
    public static final Parcelable.Creator<SlovakIDBackSideRecognitionResult> CREATOR = new Parcelable.Creator<SlovakIDBackSideRecognitionResult>() {
        @Override
        public SlovakIDBackSideRecognitionResult createFromParcel(Parcel in) {
            return new SlovakIDBackSideRecognitionResult(in);
        }

        @Override
        public SlovakIDBackSideRecognitionResult[] newArray(int size) {
            return new SlovakIDBackSideRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Slovak ID Back Side";
    }

    @Nullable
    public String getAddress() {
        return getResultHolder().getString(PREFIX + "Address");
    }

    @Nullable
    public String getPlaceOfBirth() {
        return getResultHolder().getString(PREFIX + "PlaceOfBirth");
    }

    @Nullable
    public String getSurnameAtBirth() {
        return getResultHolder().getString(PREFIX + "SurnameAtBirth");
    }

    @Nullable
    public String getSpecialRemarks() {
        return getResultHolder().getString(PREFIX + "SpecialRemarks");
    }

    @Override
    @Nullable
    public Image getFullDocumentImage() {
        return getFullDocumentImage(PREFIX);
    }
}
