/*
 * Presents one Egypt ID front scan as typed getters over state held by BaseRecognitionResult. Text
 * fields are looked up in the inherited result holder under keys built from the class prefix, and
 * the face and full-document images go through inherited helpers given that same prefix. An
 * instance is made either around a native context or, via CREATOR, from a Parcel, and both paths
 * hand all work to the base constructors.
 */
package com.microblink.recognizers.blinkid.egypt.front;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseRecognitionResult;

/**
 * Result of the Egypt ID Front recognizer. Fields are read from the result holder by key.
 */
public class EgyptIDFrontRecognitionResult extends BaseRecognitionResult implements FaceImageResult, FullDocumentImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "EgyptIDFront";

    @Keep
    public EgyptIDFrontRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    /**
     * Private, so CREATOR is its only caller; the base class restores the state from the parcel.
     */
    private EgyptIDFrontRecognitionResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<EgyptIDFrontRecognitionResult> CREATOR = new Parcelable.Creator<EgyptIDFrontRecognitionResult>() {
        @Override
        public EgyptIDFrontRecognitionResult createFromParcel(Parcel in) {
            return new EgyptIDFrontRecognitionResult(in);
        }

        @Override
        public EgyptIDFrontRecognitionResult[] newArray(int size) {
            return new EgyptIDFrontRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Egypt ID Front";
    }

    @Nullable
    public String getDocumentNumber() {
        // The key is the prefix plus the field name, here "EgyptIDFrontDocumentNumber";
        // getNationalNumber builds its key the same way.
        return getResultHolder().getString(PREFIX + "DocumentNumber");
    }

    @Nullable
    public String getNationalNumber() {
        return getResultHolder().getString(PREFIX + "NationalNumber");
    }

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
