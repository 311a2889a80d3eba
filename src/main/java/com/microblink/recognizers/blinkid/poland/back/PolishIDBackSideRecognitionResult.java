/*
 * Exposes the result of a Polish ID back-side recognizer, adding a fixed title and an optional
 * full document image to what MRTDRecognitionResult provides. Instances come either from native
 * code through the @Keep constructor or from a Parcel through CREATOR.
 */
package com.microblink.recognizers.blinkid.poland.back;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;

/**
 * Result of the Polish ID Back Side recognizer. Fields are read from the result holder by key.
 */
public class PolishIDBackSideRecognitionResult extends MRTDRecognitionResult implements FullDocumentImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "PolishIDBackSide";

    @Keep
    public PolishIDBackSideRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private PolishIDBackSideRecognitionResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PolishIDBackSideRecognitionResult> CREATOR = new Parcelable.Creator<PolishIDBackSideRecognitionResult>() {
        @Override
        public PolishIDBackSideRecognitionResult createFromParcel(Parcel in) {
            return new PolishIDBackSideRecognitionResult(in);
        }

        @Override
        public PolishIDBackSideRecognitionResult[] newArray(int size) {
            return new PolishIDBackSideRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Polish ID Back Side";
    }

    @Override
    @Nullable
    public Image getFullDocumentImage() {
        return getFullDocumentImage(PREFIX);
    }
}
