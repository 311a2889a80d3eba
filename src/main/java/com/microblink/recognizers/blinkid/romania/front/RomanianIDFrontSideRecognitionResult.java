/*
 * Exposes what a Romanian ID front-side recognizer extracted on top of the MRTDRecognitionResult
 * it extends: names, card number, ID series, CNP, parent names, NonMRZNationality, NonMRZSex,
 * place of birth, address, issuer and two validity dates, plus optional face and full document
 * images. Text fields come from the result holder's getString and dates from the inherited
 * getDate, each under a key made of PREFIX and the field name. Instances are built by native code
 * through the @Keep constructor or from a Parcel through CREATOR.
 */
package com.microblink.recognizers.blinkid.romania.front;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of the Romanian ID Front Side recognizer. Fields are read from the result holder by key.
 */
public class RomanianIDFrontSideRecognitionResult extends MRTDRecognitionResult implements FaceImageResult, FullDocumentImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "RomanianIDFrontSide";

    @Keep
    public RomanianIDFrontSideRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private RomanianIDFrontSideRecognitionResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<RomanianIDFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<RomanianIDFrontSideRecognitionResult>() {
        @Override
        public RomanianIDFrontSideRecognitionResult createFromParcel(Parcel in) {
            return new RomanianIDFrontSideRecognitionResult(in);
        }

        @Override
        public RomanianIDFrontSideRecognitionResult[] newArray(int size) {
            return new RomanianIDFrontSideRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Romanian ID Front Side";
    }

    @Nullable
    public String getFirstName() {
        return getResultHolder().getString(PREFIX + "FirstName");
    }

    @Nullable
    public String getLastName() {
        return getResultHolder().getString(PREFIX + "LastName");
    }

    @Nullable
    public String getCardNumber() {
        return getResultHolder().getString(PREFIX + "CardNumber");
    }

    @Nullable
    public String getIdSeries() {
        return getResultHolder().getString(PREFIX + "IdSeries");
    }

    /**
     * Returns the string stored under RomanianIDFrontSideCnp as it is; no parsing or check happens
     * in this method.
     */
    @Nullable
    public String getCnp() {
        return getResultHolder().getString(PREFIX + "Cnp");
    }

    @Nullable
    public String getParentNames() {
        return getResultHolder().getString(PREFIX + "ParentNames");
    }

    /**
     * Reads its own key, RomanianIDFrontSideNonMRZNationality, and does not consult the MRTD base
     * class; getNonMRZSex works the same way.
     */
    @Nullable
    public String getNonMRZNationality() {
        return getResultHolder().getString(PREFIX + "NonMRZNationality");
    }

    @Nullable
    public String getPlaceOfBirth() {
        return getResultHolder().getString(PREFIX + "PlaceOfBirth");
    }

    @Nullable
    public String getAddress() {
        return getResultHolder().getString(PREFIX + "Address");
    }

    @Nullable
    public String getIssuedBy() {
        return getResultHolder().getString(PREFIX + "IssuedBy");
    }

    /**
     * Both validity dates use getDate rather than getString, with keys
     * RomanianIDFrontSideValidFrom and RomanianIDFrontSideValidUntil, and return Date objects.
     */
    @Nullable
    public Date getValidFrom() {
        return getDate(PREFIX + "ValidFrom");
    }

    @Nullable
    public Date getValidUntil() {
        return getDate(PREFIX + "ValidUntil");
    }

    @Nullable
    public String getNonMRZSex() {
        return getResultHolder().getString(PREFIX + "NonMRZSex");
    }

    /**
     * Image getters pass only the bare PREFIX to inherited helpers, while the text getters append
     * the field name themselves.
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
