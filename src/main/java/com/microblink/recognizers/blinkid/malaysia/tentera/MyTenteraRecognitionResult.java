/*
 * Provides the fields and images of a My Tentera document as typed getters over the base class's
 * result holder. Each getter joins PREFIX with a field name to form its key. It then reads a
 * string, a Date through getDate, or an image through the base-class overloads that take the
 * prefix. The private parcel constructor and CREATOR leave all parcel state to the base class.
 */
package com.microblink.recognizers.blinkid.malaysia.tentera;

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
 * Result of the My Tentera recognizer. Fields are read from the result holder by key.
 */
public class MyTenteraRecognitionResult extends BaseRecognitionResult implements FaceImageResult, FullDocumentImageResult {

    /** Fields and images are kept under this prefix. */
    private static final String PREFIX = "MyTentera";

    @Keep
    public MyTenteraRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    /**
     * Has no fields of its own to read; the base class restores everything from the parcel.
     */
    private MyTenteraRecognitionResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<MyTenteraRecognitionResult> CREATOR = new Parcelable.Creator<MyTenteraRecognitionResult>() {
        @Override
        public MyTenteraRecognitionResult createFromParcel(Parcel in) {
            return new MyTenteraRecognitionResult(in);
        }

        @Override
        public MyTenteraRecognitionResult[] newArray(int size) {
            return new MyTenteraRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        // Returns a fixed label, the same for every instance.
        return "My Tentera";
    }

    @Nullable
    public String getArmyNumber() {
        // The key here is "MyTenteraArmyNumber". Each string getter returns the holder's value for
        // its key, which @Nullable allows to be null.
        return getResultHolder().getString(PREFIX + "ArmyNumber");
    }

    @Nullable
    public String getNricNumber() {
        return getResultHolder().getString(PREFIX + "NricNumber");
    }

    @Nullable
    public String getOwnerSex() {
        return getResultHolder().getString(PREFIX + "OwnerSex");
    }

    @Nullable
    public Date getOwnerBirthDate() {
        // The birth date comes back as a Date through getDate. No raw text getter for it exists
        // here.
        return getDate(PREFIX + "OwnerBirthDate");
    }

    @Nullable
    public String getOwnerFullName() {
        return getResultHolder().getString(PREFIX + "OwnerFullName");
    }

    @Nullable
    public String getOwnerAddress() {
        // The full address and its zip code, street, city and state parts each have their own key,
        // and none is built from another.
        return getResultHolder().getString(PREFIX + "OwnerAddress");
    }

    @Nullable
    public String getOwnerAddressZipCode() {
        return getResultHolder().getString(PREFIX + "OwnerAddressZipCode");
    }

    @Nullable
    public String getOwnerAddressStreet() {
        return getResultHolder().getString(PREFIX + "OwnerAddressStreet");
    }

    @Nullable
    public String getOwnerAddressCity() {
        return getResultHolder().getString(PREFIX + "OwnerAddressCity");
    }

    @Nullable
    public String getOwnerAddressState() {
        return getResultHolder().getString(PREFIX + "OwnerAddressState");
    }

    @Nullable
    public String getOwnerReligion() {
        // Returns the religion text stored under "MyTenteraOwnerReligion".
        return getResultHolder().getString(PREFIX + "OwnerReligion");
    }

    @Override
    @Nullable
    public Image getFaceImage() {
        // Only the prefix is passed; the base-class overload builds the image key from it.
        return getFaceImage(PREFIX);
    }

    @Override
    @Nullable
    public Image getFullDocumentImage() {
        return getFullDocumentImage(PREFIX);
    }
}
