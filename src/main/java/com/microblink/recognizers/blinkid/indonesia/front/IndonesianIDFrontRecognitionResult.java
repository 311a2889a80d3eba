package com.microblink.recognizers.blinkid.indonesia.front;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of the IndonesianIDFrontRecognizer
 */
public class IndonesianIDFrontRecognitionResult extends DetectorRecognitionResult implements FaceImageResult, FullDocumentImageResult, SignatureImageResult {
    /**
     * Creates Indonesian ID front full scan recognition result.
     *
     * @param nativeContext     internally used only.
     * @param copyNativeContext internally used only.
     * @param isEmpty           internally used only.
     */
    @Keep
    public IndonesianIDFrontRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        // All three arguments pass unchanged to the base class.
        super(nativeContext, copyNativeContext, isEmpty);
    }

    /**
     * Returns the province from Indonesian ID front side.
     * @return Returns the province from Indonesian ID front side.
     */
    public String getProvince() {
        return getParsedResult("IdnIDProvince", "Province");
    }

    /**
     * Returns the city from Indonesian ID front side.
     * @return Returns the city from Indonesian ID front side.
     */
    @Nullable
    public String getCity() {
        return getParsedResult("IdnIDCity", "City");
    }

    /**
     * Returns the document number from Indonesian ID front side.
     *
     * @return Returns the document number from Indonesian ID front side.
     */
    @Nullable
    public String getDocumentNumber() {
        return getParsedResult("IdnIDDocumentNumber", "DocumentNumber");
    }

    /**
     * Returns the name from Indonesian ID front side.
     *
     * @return Returns the name from Indonesian ID front side.
     */
    @Nullable
    public String getName() {
        return getParsedResult("IdnIDName", "Name");
    }

    /**
     * Returns the place of birth from Indonesian ID front side.
     *
     * @return Returns the place of birth from Indonesian ID front side.
     */
    @Nullable
    public String getPlaceOfBirth() {
        // Place of birth and date of birth are read from one shared group, so both come from the
        // same recognised field.
        return getParsedResult("IdnIDPlaceOfBirthAndDateOfBirth", "PlaceOfBirth");
    }

    /**
     * Returns the date of birth from Indonesian ID front side.
     * @return Returns the date of birth from Indonesian ID front side.
     */
    @Nullable
    public Date getDateOfBirth() {
        // The cast expects a Date under this key; a null result casts without error.
        return (Date) getSpecificParsedResult("IdnIDPlaceOfBirthAndDateOfBirth", "DateOfBirth");
    }

    /**
     * Returns the sex from Indonesian ID front side.
     *
     * @return Returns the sex from Indonesian ID front side.
     */
    public String getSex() {
        return getParsedResult("IdnIDSex", "Sex");
    }

    /**
     * Returns the blood type from Indonesian ID front side.
     *
     * @return Returns the blood type from Indonesian ID front side.
     */
    @Nullable
    public String getBloodType() {
        return getParsedResult("IdnIDBloodType", "BloodType");
    }

    /**
     * Returns the address from Indonesian ID front side.
     *
     * @return Returns the address from Indonesian ID front side.
     */
    @Nullable
    public String getAddress() {
        return getParsedResult("IdnIDAddress", "Address");
    }

    /**
     * Returns RT (neighbourhood association)
     * @return Returns RT (neighbourhood association)
     */
    @Nullable
    public String getRt() {
        // RT and RW share the IdnIDRTRW group and differ only by field key.
        return getParsedResult("IdnIDRTRW", "RT");
    }

    /**
     *  Returns RW (community association).
     * @return Returns RW (community association).
     */
    @Nullable
    public String getRw() {
        return getParsedResult("IdnIDRTRW", "RW");
    }

    /**
     * Returns KelDesa (village/ward).
     * @return Returns KelDesa (village/ward).
     */
    @Nullable
    public String getKelDesa() {
        return getParsedResult("IdnIDKelDesa", "KelDesa");
    }

    /**
     * Returns District (sub-district).
     * @return Returns District (sub-district).
     */
    @Nullable
    public String getDistrict() {
        return getParsedResult("IdnIDDistrict", "District");
    }

    /**
     * Returns the religion from Indonesian ID front side.
     * @return Returns the religion from Indonesian ID front side.
     */
    @Nullable
    public String getReligion() {
        return getParsedResult("IdnIDReligion", "Religion");
    }

    /**
     * Returns the marital status from Indonesian ID front side.
     * @return Returns the marital status from Indonesian ID front side.
     */
    @Nullable
    public String getMaritalStatus() {
        return getParsedResult("IdnIDMaritalStatus", "MaritalStatus");
    }

    /**
     * Returns the occupation from Indonesian ID front side.
     * @return Returns the occupation from Indonesian ID front side.
     */
    @Nullable
    public String getOccupation() {
        return getParsedResult("IdnIDOccupation", "Occupation");
    }

    /**
     * Returns the citizenship from Indonesian ID front side.
     * @return Returns the citizenship from Indonesian ID front side.
     */
    @Nullable
    public String getCitizenship() {
        return getParsedResult("IdnIDCitizenship", "Citizenship");
    }

    /**
     * Returns the valid until parsed date from Indonesian ID front side.
     * @return Returns the valid until parsed date from Indonesian ID front side.
     */
    @Nullable
    public Date getValidUntil() {
        // The date and the permanent flag share the IdnIDValidUntil group.
        return (Date) getSpecificParsedResult("IdnIDValidUntil", "ValidUntil");
    }

    /**
     * Returns the valid until permanent field from Indonesian ID front side.
     * @return Returns the valid until permanent field from Indonesian ID front side.
     */
    @Nullable
    public boolean getValidUntilPermanent() {
        // The flag is read as a boolean element through getParserKey, not as a string through
        // getParsedResult.
        return getBooleanElement(getParserKey("IdnIDValidUntil", "ValidUntilPermanent"));
    }

    /**
     * Returns document classifier based on keywords found on document.
     * @return Returns document classifier based on keywords found on document.
     */
    @Nullable
    public String getDocumentClassifier() {
        // The classifier string is returned as the parser stored it.
        return getParsedResult("IdnIDDocumentClassifier", "DocumentClassifier");
    }

    // Parcelable required code

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This class adds no fields, so the parcel holds only what the base class writes, and the
        // Parcel constructor only calls super(in).
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<IndonesianIDFrontRecognitionResult> CREATOR = new Parcelable.Creator<IndonesianIDFrontRecognitionResult>() {
        @Override
        public IndonesianIDFrontRecognitionResult createFromParcel(final Parcel in) {
            return new IndonesianIDFrontRecognitionResult(in);
        }

        @Override
        public IndonesianIDFrontRecognitionResult[] newArray(final int size) {
            return new IndonesianIDFrontRecognitionResult[size];
        }
    };

    private IndonesianIDFrontRecognitionResult(Parcel in) {
        super(in);
    }

    @Override
    public Image getFaceImage() {
        // The face, signature and full document images all use this same prefix, and it must match
        // the name the images are stored under.
        return getFaceImage("IndonesianIDFront");
    }

    @Override
    public Image getSignatureImage() {
        return getSignatureImage("IndonesianIDFront");
    }

    @Override
    public Image getFullDocumentImage() {
        return getFullDocumentImage("IndonesianIDFront");
    }
}
