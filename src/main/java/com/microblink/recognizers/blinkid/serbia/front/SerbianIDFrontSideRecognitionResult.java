/*
 * Gives read access to the front-side scan result of a Serbian identity card: two dates, the
 * document number, and the face, signature and full document images. Every getter looks up a key
 * built from the SerbianIDFrontSide prefix, so text, dates and images all share one prefix, unlike
 * the combined result.
 */
package com.microblink.recognizers.blinkid.serbia.front;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of the Serbian ID Front Side recognizer. Fields are read from the result holder by key.
 */
public class SerbianIDFrontSideRecognitionResult extends BaseRecognitionResult implements FaceImageResult, FullDocumentImageResult, SignatureImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "SerbianIDFrontSide";

    /**
     * Keep stops code shrinking from removing or renaming this constructor. Its arguments pass
     * unchanged to the base result.
     */
    @Keep
    public SerbianIDFrontSideRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private SerbianIDFrontSideRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Android unmarshals Parcelables through this public static field. createFromParcel delegates
     * to the private parcel constructor.
     */
    public static final Parcelable.Creator<SerbianIDFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<SerbianIDFrontSideRecognitionResult>() {
        @Override
        public SerbianIDFrontSideRecognitionResult createFromParcel(Parcel in) {
            return new SerbianIDFrontSideRecognitionResult(in);
        }

        @Override
        public SerbianIDFrontSideRecognitionResult[] newArray(int size) {
            return new SerbianIDFrontSideRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Serbian ID Front Side";
    }

    /**
     * May return null, per its annotation. Reads the key SerbianIDFrontSideIssuingDate through the
     * inherited getDate.
     */
    @Nullable
    public Date getIssuingDate() {
        return getDate(PREFIX + "IssuingDate");
    }

    @Nullable
    public Date getValidUntil() {
        return getDate(PREFIX + "ValidUntil");
    }

    @Nullable
    public String getDocumentNumber() {
        return getResultHolder().getString(PREFIX + "DocumentNumber");
    }

    /**
     * Each image getter passes the same prefix to an inherited lookup that differs only by image
     * kind.
     */
    @Override
    @Nullable
    public Image getFaceImage() {
        return getFaceImage(PREFIX);
    }

    @Override
    @Nullable
    public Image getSignatureImage() {
        return getSignatureImage(PREFIX);
    }

    @Override
    @Nullable
    public Image getFullDocumentImage() {
        return getFullDocumentImage(PREFIX);
    }
}
