package com.microblink.recognizers.blinkid.hongkong.front;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of the HongKongIDFrontRecognizer.
 */
public class HongKongIDFrontRecognitionResult extends DetectorRecognitionResult
        implements FaceImageResult, FullDocumentImageResult {

    /* should be called from native code only! */
    @Keep
    public HongKongIDFrontRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        // @Keep stops code shrinking from removing or renaming this constructor, since only native
        // code calls it. The pointer and both flags pass unchanged to the base class.
        super(nativeContext, copyNativeContext, isEmpty);
    }

    /**
     * Returns the document number field from Hong Kong ID document.
     *
     * @return document number field from Hong Kong ID document
     */
    public String getDocumentNumber() {
        // The group and field names must match, character for character, the keys the parser
        // stores results under.
        return getParsedResult("HongKongIDDocumentNumberGroup", "HongKongIDDocumentNumber");
    }

    /**
     * Returns the sex field from Hong Kong ID document.
     *
     * @return sex field from Hong Kong ID or null if feature disabled.
     */
    @Nullable
    public String getSex() {
        return getParsedResult("SexGroup", "Sex");
    }

    /**
     * Returns the full name field from Hong Kong ID document.
     *
     * @return the full name field from Hong Kong ID document, or null if feature disabled
     */
    @Nullable
    public String getFullName() {
        return getParsedResult("FullNameGroup", "FullName");
    }

    /**
     * Returns the commercial code field from Hong Kong ID document.
     *
     * @return the commercial code field from Hong Kong ID document, or null if feature disabled
     */
    @Nullable
    public String getCommercialCode() {
        return getParsedResult("CommercialCodeGroup", "CommercialCode");
    }

    /**
     * Returns the parsed date of issue of Hong Kong ID document.
     *
     * @return date of issue from Hong Kong ID document, or null if feature disabled
     */
    @Nullable
    public Date getDateOfIssue() {
        // The cast expects the value under this group and key to be a Date. A null result casts
        // without error; any other type throws ClassCastException.
        return (Date) getSpecificParsedResult("DateOfIssueGroup", "DateOfIssue");
    }

    /**
     * Returns the parsed date of birth of Hong Kong ID document.
     *
     * @return date of birth from Hong Kong ID document, or null if feature disabled
     */
    @Nullable
    public Date getDateOfBirth() {
        return (Date) getSpecificParsedResult("DateOfBirthGroup", "DateOfBirth");
    }

    /* Parcelable interface implementation */

    @Override
    public String getTitle() {
        return "Hong Kong ID front result";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        // This class adds no fields, so the parcel holds only what the base class writes. The
        // private Parcel constructor must stay a plain super(in) to read it back.
        super.writeToParcel(destination, flags);
    }

    public static final Parcelable.Creator<HongKongIDFrontRecognitionResult> CREATOR =
            new Parcelable.Creator<HongKongIDFrontRecognitionResult>() {
                @Override
                public HongKongIDFrontRecognitionResult createFromParcel(final Parcel in) {
                    return new HongKongIDFrontRecognitionResult(in);
                }

                @Override
                public HongKongIDFrontRecognitionResult[] newArray(final int size) {
                    return new HongKongIDFrontRecognitionResult[size];
                }
            };

    private HongKongIDFrontRecognitionResult(Parcel in) {
        super(in);
    }

    @Override
    public Image getFaceImage() {
        // The same prefix is used for both images, and it must match the name the images are
        // stored under.
        return getFaceImage("HongKongIDFront");
    }

    @Override
    public Image getFullDocumentImage() {
        return getFullDocumentImage("HongKongIDFront");
    }
}
