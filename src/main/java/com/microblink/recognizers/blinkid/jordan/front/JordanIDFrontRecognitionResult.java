/*
 * Exposes what a native recognizer read from the front of a Jordan ID as typed, nullable getters.
 * Each text field is looked up in the base class's result holder under a key made by appending a
 * field name to "JordanIDFront". The date of birth goes through the base getDate helper, and both
 * images go through base helpers that are given the prefix alone. Instances are built either from
 * a native handle through the kept constructor or from a Parcel through CREATOR, and both just
 * pass their input to the base class.
 */
package com.microblink.recognizers.blinkid.jordan.front;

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
 * Result of the Jordan ID Front recognizer. Fields are read from the result holder by key.
 */
public class JordanIDFrontRecognitionResult extends BaseRecognitionResult implements FaceImageResult, FullDocumentImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "JordanIDFront";

    @Keep
    public JordanIDFrontRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private JordanIDFrontRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Android finds this public static CREATOR field by name when unparcelling; it routes each
     * read to the private Parcel constructor.
     */
    public static final Parcelable.Creator<JordanIDFrontRecognitionResult> CREATOR = new Parcelable.Creator<JordanIDFrontRecognitionResult>() {
        @Override
        public JordanIDFrontRecognitionResult createFromParcel(Parcel in) {
            return new JordanIDFrontRecognitionResult(in);
        }

        @Override
        public JordanIDFrontRecognitionResult[] newArray(int size) {
            return new JordanIDFrontRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Jordan ID Front";
    }

    @Nullable
    public String getNationalNumber() {
        // The key here is "JordanIDFrontNationalNumber"; the name and sex getters build theirs the
        // same way.
        return getResultHolder().getString(PREFIX + "NationalNumber");
    }

    @Nullable
    public String getName() {
        return getResultHolder().getString(PREFIX + "Name");
    }

    @Nullable
    public String getSex() {
        return getResultHolder().getString(PREFIX + "Sex");
    }

    @Nullable
    public Date getDateOfBirth() {
        // The date is read through the base getDate helper rather than as a string from the
        // holder.
        return getDate(PREFIX + "DateOfBirth");
    }

    @Override
    @Nullable
    public Image getFaceImage() {
        // The base overload is given only the prefix, not a full key; the full document image
        // getter below works the same way.
        return getFaceImage(PREFIX);
    }

    @Override
    @Nullable
    public Image getFullDocumentImage() {
        return getFullDocumentImage(PREFIX);
    }
}
