/*
 * Exposes what the Swiss ID Front Side recognizer produced: given name, surname, date of birth,
 * and face, signature and full document images. Text values are read from the inherited result
 * holder under "SwissIDFrontSide" plus the field name, and the date goes through the inherited
 * getDate. Images go through inherited overloads that take only the prefix. The constructors pass
 * straight to BaseRecognitionResult, and CREATOR rebuilds instances from a Parcel.
 */
package com.microblink.recognizers.blinkid.switzerland.front;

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
 * Result of the Swiss ID Front Side recognizer. Fields are read from the result holder by key.
 */
public class SwissIDFrontSideRecognitionResult extends BaseRecognitionResult implements FaceImageResult, FullDocumentImageResult, SignatureImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "SwissIDFrontSide";

    @Keep
    public SwissIDFrontSideRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private SwissIDFrontSideRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Required by Parcelable; the private constructor leaves all reading to the superclass.
     */
    public static final Parcelable.Creator<SwissIDFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<SwissIDFrontSideRecognitionResult>() {
        @Override
        public SwissIDFrontSideRecognitionResult createFromParcel(Parcel in) {
            return new SwissIDFrontSideRecognitionResult(in);
        }

        @Override
        public SwissIDFrontSideRecognitionResult[] newArray(int size) {
            return new SwissIDFrontSideRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Swiss ID Front Side";
    }

    @Nullable
    public String getGivenName() {
        // The key becomes "SwissIDFrontSideGivenName"; the value is @Nullable, so callers must
        // handle null.
        return getResultHolder().getString(PREFIX + "GivenName");
    }

    @Nullable
    public String getSurname() {
        return getResultHolder().getString(PREFIX + "Surname");
    }

    @Nullable
    public Date getDateOfBirth() {
        // The date uses getDate with the key "SwissIDFrontSideDateOfBirth".
        return getDate(PREFIX + "DateOfBirth");
    }

    @Override
    @Nullable
    public Image getFaceImage() {
        // Each image getter passes only the prefix; the inherited overload derives the image key
        // from it, so all three images share this namespace.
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
