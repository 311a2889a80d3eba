/*
 * Reads the recognized back-side fields of a Slovenian identity card from a result holder
 * inherited from the MRTD result base. Each field sits under a key made of one prefix plus a field
 * name. Parceling is left entirely to the superclass, so this class adds only lookups.
 */
package com.microblink.recognizers.blinkid.slovenia.back;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of the Slovenian ID Back Side recognizer. Fields are read from the result holder by key.
 */
public class SlovenianIDBackSideRecognitionResult extends MRTDRecognitionResult implements FullDocumentImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "SlovenianIDBackSide";

    @Keep
    public SlovenianIDBackSideRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        // @Keep tells code shrinkers to leave this constructor in place; all three arguments pass
        // unchanged to the superclass.
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private SlovenianIDBackSideRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Android's Parcelable contract finds this static CREATOR by name; createFromParcel hands the
     * parcel to the private constructor.
     */
    public static final Parcelable.Creator<SlovenianIDBackSideRecognitionResult> CREATOR = new Parcelable.Creator<SlovenianIDBackSideRecognitionResult>() {
        @Override
        public SlovenianIDBackSideRecognitionResult createFromParcel(Parcel in) {
            return new SlovenianIDBackSideRecognitionResult(in);
        }

        @Override
        public SlovenianIDBackSideRecognitionResult[] newArray(int size) {
            return new SlovenianIDBackSideRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "Slovenian ID Back Side";
    }

    @Nullable
    public String getAuthority() {
        // The key is plain concatenation, so this reads "SlovenianIDBackSideAuthority"; the
        // address and date getters build theirs the same way.
        return getResultHolder().getString(PREFIX + "Authority");
    }

    @Nullable
    public String getAddress() {
        return getResultHolder().getString(PREFIX + "Address");
    }

    @Nullable
    public Date getDateOfIssue() {
        return getDate(PREFIX + "DateOfIssue");
    }

    @Override
    @Nullable
    public Image getFullDocumentImage() {
        // Passes the bare prefix, not a full field key, to the inherited image lookup of the same
        // name.
        return getFullDocumentImage(PREFIX);
    }
}
