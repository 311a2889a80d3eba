/*
 * Turns the values found on the front of a Singapore ID into typed getters over the result holder
 * inherited from BaseRecognitionResult. Each field key is PREFIX plus a field name, so getName
 * reads "SingaporeIDFrontName". Five fields come back as strings, and getDateOfBirth goes through
 * getDate to return a Date. The face and full-document images are fetched by passing PREFIX alone
 * to inherited helpers. Both constructors pass straight to the superclass, and CREATOR lets
 * Android rebuild an instance from a Parcel.
 */
package com.microblink.recognizers.blinkid.singapore.front;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of the Singapore ID Front recognizer. Fields are read from the result holder by key.
 */
public class SingaporeIDFrontRecognitionResult extends BaseRecognitionResult implements FaceImageResult, FullDocumentImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "SingaporeIDFront";

    @Keep
    public SingaporeIDFrontRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private SingaporeIDFrontRecognitionResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SingaporeIDFrontRecognitionResult> CREATOR = new Parcelable.Creator<SingaporeIDFrontRecognitionResult>() {
        @Override
        public SingaporeIDFrontRecognitionResult createFromParcel(Parcel in) {
            return new SingaporeIDFrontRecognitionResult(in);
        }

        @Override
        public SingaporeIDFrontRecognitionResult[] newArray(int size) {
            return new SingaporeIDFrontRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Singapore ID Front";
    }

    @Nullable
    public String getCardNumber() {
        return getResultHolder().getString(PREFIX + "CardNumber");
    }

    @Nullable
    public String getName() {
        return getResultHolder().getString(PREFIX + "Name");
    }

    @Nullable
    public String getRace() {
        return getResultHolder().getString(PREFIX + "Race");
    }

    @Nullable
    public Date getDateOfBirth() {
        // Uses the inherited getDate rather than getString, so the key yields a Date object
        // instead of text.
        return getDate(PREFIX + "DateOfBirth");
    }

    @Nullable
    public String getSex() {
        return getResultHolder().getString(PREFIX + "Sex");
    }

    @Nullable
    public String getCountryOfBirth() {
        return getResultHolder().getString(PREFIX + "CountryOfBirth");
    }

    @Override
    @Nullable
    public Image getFaceImage() {
        // Face and full-document images are both looked up by passing the bare PREFIX to inherited
        // helpers of different names.
        return getFaceImage(PREFIX);
    }

    @Override
    @Nullable
    public Image getFullDocumentImage() {
        return getFullDocumentImage(PREFIX);
    }
}
