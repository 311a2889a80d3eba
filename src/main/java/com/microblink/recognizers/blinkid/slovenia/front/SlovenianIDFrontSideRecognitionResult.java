/*
 * Reads the front-side fields of a Slovenian identity card from an inherited result holder. Names,
 * sex and nationality come back as strings, birth and expiry as dates, plus face, signature and
 * full-document images. Every lookup uses one prefix, and parceling is left entirely to the
 * superclass.
 */
package com.microblink.recognizers.blinkid.slovenia.front;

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
 * Result of the Slovenian ID Front Side recognizer. Fields are read from the result holder by key.
 */
public class SlovenianIDFrontSideRecognitionResult extends BaseRecognitionResult implements FaceImageResult, FullDocumentImageResult, SignatureImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "SlovenianIDFrontSide";

    @Keep
    public SlovenianIDFrontSideRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        // @Keep tells code shrinkers to leave this constructor in place; all three arguments pass
        // unchanged to the superclass.
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private SlovenianIDFrontSideRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Android's Parcelable contract finds this static CREATOR by name; createFromParcel hands the
     * parcel to the private constructor.
     */
    public static final Parcelable.Creator<SlovenianIDFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<SlovenianIDFrontSideRecognitionResult>() {
        @Override
        public SlovenianIDFrontSideRecognitionResult createFromParcel(Parcel in) {
            return new SlovenianIDFrontSideRecognitionResult(in);
        }

        @Override
        public SlovenianIDFrontSideRecognitionResult[] newArray(int size) {
            return new SlovenianIDFrontSideRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Slovenian ID Front Side";
    }

    @Nullable
    public String getFirstName() {
        // The key is plain concatenation, so this reads "SlovenianIDFrontSideFirstName".
        return getResultHolder().getString(PREFIX + "FirstName");
    }

    @Nullable
    public String getLastName() {
        return getResultHolder().getString(PREFIX + "LastName");
    }

    @Nullable
    public Date getDateOfBirth() {
        // Dates use the inherited getDate with the full key rather than getString.
        return getDate(PREFIX + "DateOfBirth");
    }

    @Nullable
    public Date getDateOfExpiry() {
        return getDate(PREFIX + "DateOfExpiry");
    }

    @Nullable
    public String getSex() {
        return getResultHolder().getString(PREFIX + "Sex");
    }

    @Nullable
    public String getNationality() {
        return getResultHolder().getString(PREFIX + "Nationality");
    }

    @Override
    @Nullable
    public Image getFaceImage() {
        // The three image getters pass only the prefix, not a field key, to the inherited helpers
        // of the same names.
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
