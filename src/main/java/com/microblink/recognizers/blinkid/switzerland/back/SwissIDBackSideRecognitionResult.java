/*
 * Exposes the Swiss ID Back Side recognizer's extra fields and its full document image. Each text
 * value is read from the inherited result holder under "SwissIDBackSide" plus the field name, and
 * dates go through the inherited getDate. Because it extends MRTDRecognitionResult, whatever that
 * class offers sits alongside these getters. The constructors pass straight to the superclass, and
 * CREATOR rebuilds instances from a Parcel.
 */
package com.microblink.recognizers.blinkid.switzerland.back;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of the Swiss ID Back Side recognizer. Fields are read from the result holder by key.
 */
public class SwissIDBackSideRecognitionResult extends MRTDRecognitionResult implements FullDocumentImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "SwissIDBackSide";

    @Keep
    public SwissIDBackSideRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private SwissIDBackSideRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Required by Parcelable; reading is left to the superclass through the private constructor.
     */
    public static final Parcelable.Creator<SwissIDBackSideRecognitionResult> CREATOR = new Parcelable.Creator<SwissIDBackSideRecognitionResult>() {
        @Override
        public SwissIDBackSideRecognitionResult createFromParcel(Parcel in) {
            return new SwissIDBackSideRecognitionResult(in);
        }

        @Override
        public SwissIDBackSideRecognitionResult[] newArray(int size) {
            return new SwissIDBackSideRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Swiss ID Back Side";
    }

    @Nullable
    public String getPlaceOfOrigin() {
        // The key becomes "SwissIDBackSidePlaceOfOrigin"; the value is @Nullable, so callers must
        // handle null.
        return getResultHolder().getString(PREFIX + "PlaceOfOrigin");
    }

    @Nullable
    public String getNonMrzSex() {
        return getResultHolder().getString(PREFIX + "NonMrzSex");
    }

    @Nullable
    public String getHeight() {
        // The height is returned as the stored string, with no parsing or unit conversion here.
        return getResultHolder().getString(PREFIX + "Height");
    }

    @Nullable
    public String getAuthority() {
        return getResultHolder().getString(PREFIX + "Authority");
    }

    @Nullable
    public Date getDateOfIssue() {
        // Dates use getDate with the prefixed key, for example "SwissIDBackSideDateOfIssue".
        return getDate(PREFIX + "DateOfIssue");
    }

    @Nullable
    public Date getNonMrzDateOfExpiry() {
        return getDate(PREFIX + "NonMrzDateOfExpiry");
    }

    @Override
    @Nullable
    public Image getFullDocumentImage() {
        // Only the prefix is passed; the inherited overload derives the image key from it.
        return getFullDocumentImage(PREFIX);
    }
}
