/*
 * Exposes what a Polish ID front-side recognizer extracted: four name fields, sex and a date of
 * birth, plus optional face and full document images. Each text getter builds a key from PREFIX
 * and the field name and reads it through getResultHolder().getString, while the date goes through
 * the inherited getDate. Instances come from native code through the @Keep constructor or from a
 * Parcel through CREATOR.
 */
package com.microblink.recognizers.blinkid.poland.front;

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
 * Result of the Polish ID Front Side recognizer. Fields are read from the result holder by key.
 */
public class PolishIDFrontSideRecognitionResult extends BaseRecognitionResult implements FaceImageResult, FullDocumentImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "PolishIDFrontSide";

    @Keep
    public PolishIDFrontSideRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private PolishIDFrontSideRecognitionResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PolishIDFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<PolishIDFrontSideRecognitionResult>() {
        @Override
        public PolishIDFrontSideRecognitionResult createFromParcel(Parcel in) {
            return new PolishIDFrontSideRecognitionResult(in);
        }

        @Override
        public PolishIDFrontSideRecognitionResult[] newArray(int size) {
            return new PolishIDFrontSideRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Polish ID Front Side";
    }

    @Nullable
    public String getGivenNames() {
        return getResultHolder().getString(PREFIX + "GivenNames");
    }

    @Nullable
    public String getSurname() {
        return getResultHolder().getString(PREFIX + "Surname");
    }

    @Nullable
    public String getFamilyName() {
        return getResultHolder().getString(PREFIX + "FamilyName");
    }

    @Nullable
    public String getParentsGivenNames() {
        return getResultHolder().getString(PREFIX + "ParentsGivenNames");
    }

    /**
     * Uses getDate rather than getString, with key PolishIDFrontSideDateOfBirth, and yields a Date
     * object instead of text.
     */
    @Nullable
    public Date getDateOfBirth() {
        return getDate(PREFIX + "DateOfBirth");
    }

    @Nullable
    public String getSex() {
        return getResultHolder().getString(PREFIX + "Sex");
    }

    /**
     * Image getters pass only the bare PREFIX to inherited helpers, whereas the text getters
     * append the field name themselves.
     */
    @Override
    @Nullable
    public Image getFaceImage() {
        return getFaceImage(PREFIX);
    }

    @Override
    @Nullable
    public Image getFullDocumentImage() {
        return getFullDocumentImage(PREFIX);
    }
}
