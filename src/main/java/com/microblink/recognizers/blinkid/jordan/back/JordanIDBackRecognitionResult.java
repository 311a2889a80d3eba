/*
 * Result for the back side of the document. It extends the MRTD result type and adds a fixed title
 * and the full document image. Both the image lookup and all parcel data go through inherited
 * methods.
 */
package com.microblink.recognizers.blinkid.jordan.back;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;

public class JordanIDBackRecognitionResult extends MRTDRecognitionResult implements FullDocumentImageResult {

    @Override
    public String getTitle() {
        return "Jordan ID Back Side";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adds no fields, so the parcel holds exactly what the superclass writes and what the private
     * parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
    }

    @Keep
    public JordanIDBackRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    private JordanIDBackRecognitionResult(Parcel parcel) {
        super(parcel);
    }

    public static final Parcelable.Creator<JordanIDBackRecognitionResult> CREATOR = new Parcelable.Creator<JordanIDBackRecognitionResult>() {

        public JordanIDBackRecognitionResult createFromParcel(Parcel parcel) {
            return new JordanIDBackRecognitionResult(parcel);
        }

        public JordanIDBackRecognitionResult[] newArray(int i) {
            return new JordanIDBackRecognitionResult[i];
        }

    };

    /**
     * Key that getFullDocumentImage passes to the inherited lookup. The combined result fetches
     * its back image with the same string.
     */
    public static final String prefix = "JordanIDBack";

    @Override
    public Image getFullDocumentImage() {
        return getFullDocumentImage(prefix);
    }

}
