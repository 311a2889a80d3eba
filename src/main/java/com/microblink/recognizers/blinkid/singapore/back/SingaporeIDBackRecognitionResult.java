/*
 * Turns the values found on the back of a Singapore ID into typed getters over the result holder
 * inherited from BaseRecognitionResult. Each getter joins PREFIX to a field name to form its key,
 * so getCardNumber reads "SingaporeIDBackCardNumber" as a string. getDateOfIssue reads its key
 * through getDate, so it returns a Date. The full-document image is fetched by passing PREFIX
 * alone to the inherited helper. Both constructors only hand their arguments to the superclass, so
 * this class adds no state of its own beyond the key prefix.
 */
package com.microblink.recognizers.blinkid.singapore.back;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of the Singapore ID Back recognizer. Fields are read from the result holder by key.
 */
public class SingaporeIDBackRecognitionResult extends BaseRecognitionResult implements FullDocumentImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "SingaporeIDBack";

    @Keep
    public SingaporeIDBackRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private SingaporeIDBackRecognitionResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SingaporeIDBackRecognitionResult> CREATOR = new Parcelable.Creator<SingaporeIDBackRecognitionResult>() {
        @Override
        public SingaporeIDBackRecognitionResult createFromParcel(Parcel in) {
            return new SingaporeIDBackRecognitionResult(in);
        }

        @Override
        public SingaporeIDBackRecognitionResult[] newArray(int size) {
            return new SingaporeIDBackRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Singapore ID Back";
    }

    @Nullable
    public String getCardNumber() {
        return getResultHolder().getString(PREFIX + "CardNumber");
    }

    @Nullable
    public String getBloodGroup() {
        return getResultHolder().getString(PREFIX + "BloodGroup");
    }

    @Nullable
    public Date getDateOfIssue() {
        return getDate(PREFIX + "DateOfIssue");
    }

    @Nullable
    public String getAddress() {
        return getResultHolder().getString(PREFIX + "Address");
    }

    @Override
    @Nullable
    public Image getFullDocumentImage() {
        return getFullDocumentImage(PREFIX);
    }
}
