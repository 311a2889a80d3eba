/*
 * Exposes the back-side scan result of a Serbian identity card by inheriting MRTD result handling
 * and adding a display title and the full document image, which it looks up under its own key
 * prefix. Instances come either from a native context through the kept constructor or from a
 * parcel through CREATOR.
 */
package com.microblink.recognizers.blinkid.serbia.back;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;

/**
 * Result of the Serbian ID Back Side recognizer. Fields are read from the result holder by key.
 */
public class SerbianIDBackSideRecognitionResult extends MRTDRecognitionResult implements FullDocumentImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "SerbianIDBackSide";

    /**
     * Keep stops code shrinking from removing or renaming this constructor. The three arguments
     * pass unchanged to the MRTD base.
     */
    @Keep
    public SerbianIDBackSideRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private SerbianIDBackSideRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Android unmarshals Parcelables through this public static field. createFromParcel hands the
     * parcel to the private constructor.
     */
    public static final Parcelable.Creator<SerbianIDBackSideRecognitionResult> CREATOR = new Parcelable.Creator<SerbianIDBackSideRecognitionResult>() {
        @Override
        public SerbianIDBackSideRecognitionResult createFromParcel(Parcel in) {
            return new SerbianIDBackSideRecognitionResult(in);
        }

        @Override
        public SerbianIDBackSideRecognitionResult[] newArray(int size) {
            return new SerbianIDBackSideRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Serbian ID Back Side";
    }

    @Override
    @Nullable
    public Image getFullDocumentImage() {
        return getFullDocumentImage(PREFIX);
    }
}
