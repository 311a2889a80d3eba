/*
 * Exposes a German Old ID scan result whose data sits in the inherited result holder and image
 * store. Values are reached by string keys built from PREFIX plus a field name. Instances come
 * either from a native context through the kept constructor or from a Parcel through CREATOR, and
 * both paths just hand off to MRTDRecognitionResult. Each getter looks its value up on every call
 * rather than caching it.
 */
package com.microblink.recognizers.blinkid.germany.old.front;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;

/**
 * Result of the German Old ID recognizer. Fields are read from the result holder by key.
 */
public class GermanOldIDRecognitionResult extends MRTDRecognitionResult implements FaceImageResult, FullDocumentImageResult, SignatureImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "GermanOldID";

    @Keep
    public GermanOldIDRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    /**
     * Reads nothing itself, so the parcel layout is whatever the superclass writes and reads.
     */
    private GermanOldIDRecognitionResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<GermanOldIDRecognitionResult> CREATOR = new Parcelable.Creator<GermanOldIDRecognitionResult>() {
        @Override
        public GermanOldIDRecognitionResult createFromParcel(Parcel in) {
            return new GermanOldIDRecognitionResult(in);
        }

        @Override
        public GermanOldIDRecognitionResult[] newArray(int size) {
            return new GermanOldIDRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "German Old ID";
    }

    @Nullable
    public String getPlaceOfBirth() {
        // The key is a plain concatenation: "GermanOldID" + "PlaceOfBirth" gives
        // "GermanOldIDPlaceOfBirth". @Nullable marks that the lookup may yield null.
        return getResultHolder().getString(PREFIX + "PlaceOfBirth");
    }

    @Override
    @Nullable
    public Image getFaceImage() {
        // Passes PREFIX to the inherited helper so the image is looked up under this document's
        // keys; the signature and full-document getters below work the same way.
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
