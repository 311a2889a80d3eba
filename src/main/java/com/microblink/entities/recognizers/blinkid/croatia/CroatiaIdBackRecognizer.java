package com.microblink.entities.recognizers.blinkid.croatia;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.croatia.back.CroatianIDBackSideRecognitionResult;
import com.microblink.recognizers.blinkid.croatia.back.CroatianIDBackSideRecognizerSettings;
import com.microblink.recognizers.blinkid.mrtd.MRTDResult;
import com.microblink.results.date.Date;
import com.microblink.results.ocr.OcrResult;

/**
 * Recognizer that performs scanning of the back side of Croatian ID cards with the purpose of
 * extracting data from the Machine Readable Zone.
 */
@SuppressWarnings("unused")
public class CroatiaIdBackRecognizer
        extends
        BaseLegacyRecognizerWrapper<CroatianIDBackSideRecognizerSettings, CroatiaIdBackRecognizer.Result>
        implements GlareDetectorOptions,
        FullDocumentImageOptions {

    /**
     * This can be ignored.
     */
    public static final Parcelable.Creator<CroatiaIdBackRecognizer> CREATOR = new RecognizerCreator();

    /**
     * Creates a copy of the Recognizer
     *
     * @return copy of the recognizer
     */
    @Override
    public CroatiaIdBackRecognizer clone() {
        // The settings are cloned first, so the copy gets its own settings object and a native
        // recognizer built from it.
        CroatianIDBackSideRecognizerSettings cloneSettings = recognizerSettings.clone();
        return new CroatiaIdBackRecognizer(cloneSettings,
                nativeConstruct(cloneSettings.getNativeContext()));
    }

    /**
     * A read-only view over the native back-side result. Each getter returns null or false when no
     * recognition result exists, and never throws for that case.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<CroatianIDBackSideRecognitionResult>
            implements FullDocumentImageResult, MRTDResult {

        /**
         * This can be ignored.
         */
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        /**
         * Wraps an existing native result context. The recognizer constructors and clone use it.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Restores from a parcel. -1 is passed where a native context would go, and the fields
         * come from readFromParcel.
         */
        Result(Parcel in) {
            super(-1);
            readFromParcel(in);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // Wraps the context returned by nativeCopy, not the current context.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * @return original address as on Croatian ID.
         */
        @Nullable
        public final String getAddress() {
            // A null return does not by itself show whether a recognition result exists.
            return getRecognitionResult() != null ? getRecognitionResult().getAddress() : null;
        }

        /**
         * @return true if document is for non residents.
         */
        @Nullable
        public final boolean documentForNonResident() {
            // Also returns false when no result exists, so false alone does not show the holder is
            // a resident.
            return getRecognitionResult() != null ? getRecognitionResult().documentForNonResident() : false;
        }

        /**
         * @return Issuing authority.
         */
        @Nullable
        public final String getIssuingAuthority() {
            return getRecognitionResult() != null ? getRecognitionResult().getIssuingAuthority() : null;
        }

        /**
         * @return Date of issue.
         */
        @Nullable
        public final Date getDateOfIssue() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfIssue() : null;
        }

        /**
         * @return true if document does not expire.
         */
        @Nullable
        public final boolean getDateOfExpiryPermanent() {
            // Also returns false when no result exists, so false does not confirm that the
            // document expires.
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfExpiryPermanent() : false;
        }

        /**
         * @return The title of the document
         */
        public final String getTitle() {
            // Not an interface override. It is declared only on this Result.
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        @Override
        public final Image getFullDocumentImage() {
            // Returns null when no recognition result exists.
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
        }

        /**
         * @return Contents of the primary ID field on MRZ.
         */
        @Nullable
        @Override
        public final String getPrimaryId() {
            return getRecognitionResult() != null ? getRecognitionResult().getPrimaryId() : null;
        }

        /**
         * @return Contents of the secondary ID field on MRZ.
         */
        @Nullable
        @Override
        public final String getSecondaryId() {
            return getRecognitionResult() != null ? getRecognitionResult().getSecondaryId() : null;
        }

        /**
         * @return Contents of the issuer field on MRZ.
         */
        @Nullable
        @Override
        public final String getIssuer() {
            return getRecognitionResult() != null ? getRecognitionResult().getIssuer() : null;
        }

        /**
         * @return Contents of the field date of birth. The field is converted to date representation.
         */
        @Nullable
        @Override
        public final Date getDateOfBirth() {
            // This parsed date is separate from the raw MRZ text returned by getRawDateOfBirth.
            // Both can be null.
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        /**
         * @return Contents of the field date of birth as read directly from MRZ.
         */
        @Nullable
        @Override
        public final String getRawDateOfBirth() {
            // Raw text as read from the MRZ. Use it when the parsed Date is null.
            return getRecognitionResult() != null ? getRecognitionResult().getRawDateOfBirth() : null;
        }

        /**
         * @return Contents of the document number field of MRZ.
         */
        @Nullable
        @Override
        public final String getDocumentNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentNumber() : null;
        }

        /**
         * @return Contents of the nationality field on MRZ.
         */
        @Nullable
        @Override
        public final String getNationality() {
            return getRecognitionResult() != null ? getRecognitionResult().getNationality() : null;
        }

        /**
         * @return Contents of the gender field on MRZ.
         */
        @Nullable
        @Override
        public final String getSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
        }

        /**
         * @return Contents of the document type field on MRZ.
         */
        @Nullable
        @Override
        public final String getDocumentCode() {
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentCode() : null;
        }

        /**
         * @return Contents of the field date of expiry. The field is converted to date representation.
         */
        @Nullable
        @Override
        public final Date getDateOfExpiry() {
            // The parsed counterpart of getRawDateOfExpiry. Each can be null independently.
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfExpiry() : null;
        }

        /**
         * @return Contents of the field date of expiry as read directly from MRZ.
         */
        @Nullable
        @Override
        public final String getRawDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getRawDateOfExpiry() : null;
        }

        /**
         * @return Contents of the optional data field on MRZ.
         */
        @Nullable
        @Override
        public final String getOpt1() {
            return getRecognitionResult() != null ? getRecognitionResult().getOpt1() : null;
        }

        /**
         * @return Contents of the optional data (2) field on MRZ.
         */
        @Nullable
        @Override
        public final String getOpt2() {
            return getRecognitionResult() != null ? getRecognitionResult().getOpt2() : null;
        }

        /**
         * @return all data that is inside MRZ zone
         */
        @Nullable
        @Override
        public final String getMrzText() {
            return getRecognitionResult() != null ? getRecognitionResult().getMrzText() : null;
        }

        /**
         * @return the OCR result that was created by recognizer.
         */
        @Nullable
        public final OcrResult getOcrResult() {
            // Returns null when no recognition result exists. The OcrResult is passed through
            // unchanged.
            return getRecognitionResult() != null ? getRecognitionResult().getOcrResult() : null;
        }

        /**
         * @return whether MRZ has been parsed
         */
        @Override
        public final boolean isMrzParsed() {
            // Also returns false when no result exists, so false does not by itself mean parsing
            // was attempted and failed.
            return getRecognitionResult() != null ? getRecognitionResult().isMrzParsed() : false;
        }

        /**
         * @return whether MRZ has been verified
         */
        @Override
        public final boolean isMrzVerified() {
            // Also returns false when no result exists.
            return getRecognitionResult() != null ? getRecognitionResult().isMrzVerified() : false;
        }
    }

    /**
     * This can be ignored.
     */
    public static final class RecognizerCreator
            implements Parcelable.Creator<CroatiaIdBackRecognizer> {

        @Override
        public final CroatiaIdBackRecognizer createFromParcel(Parcel in) {
            // settings are read first; the native recognizer is constructed from them
            CroatianIDBackSideRecognizerSettings settings = in.readParcelable(CroatianIDBackSideRecognizerSettings.class.getClassLoader());
            // The remaining parcel is handed to the recognizer constructor together with the
            // settings read from it.
            return new CroatiaIdBackRecognizer(
                    in,
                    settings,
                    nativeConstruct(settings.getNativeContext())
            );
        }

        @Override
        public final CroatiaIdBackRecognizer[] newArray(int size) {
            // Required by Parcelable.Creator. Elements start as null.
            return new CroatiaIdBackRecognizer[size];
        }
    }

    /**
     * This can be ignored.
     */
    private static final class ResultCreator implements
            Parcelable.Creator<Result> {

        /**
         * Private, so only Result.CREATOR holds an instance.
         */
        private ResultCreator() {
        }

        @Override
        public final Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public final Result[] newArray(int size) {
            return new Result[size];
        }
    }

    CroatiaIdBackRecognizer(Parcel parcel, CroatianIDBackSideRecognizerSettings settings, long nativeContext) {
        // nativeContext must already exist, because the Result wraps
        // nativeGetNativeResultContext(nativeContext).
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Create a new instance of {@link CroatiaIdBackRecognizer}.
     */
    public CroatiaIdBackRecognizer() {
        // Starts from default settings, and the native recognizer is built from them.
        this(new CroatianIDBackSideRecognizerSettings());
    }

    private CroatiaIdBackRecognizer(CroatianIDBackSideRecognizerSettings settings) {
        // nativeConstruct runs before delegating, so the next constructor always receives a live
        // native context.
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    private CroatiaIdBackRecognizer(CroatianIDBackSideRecognizerSettings settings, long nativeContext) {
        // The Result is built from the native recognizer's result context, so the native
        // recognizer must be constructed first.
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    /**
     * @param extractIssuingAuthority should the recognizer try to extract the issuer of the document.
     */
    public void setExtractIssuingAuthority(boolean extractIssuingAuthority) {
        // This setter and the option accessors below delegate to recognizerSettings. The
        // recognizer keeps no separate copy of these flags.
        recognizerSettings.setExtractIssuingAuthority(extractIssuingAuthority);
    }

    /**
     * @return whether issuing authority should be extracted
     */
    public boolean shouldExtractIssuingAuthority() {
        return recognizerSettings.shouldExtractIssuingAuthority();
    }

    /**
     * @param extractDateOfIssue should the recognizer try to extract the date of issue of the document.
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        recognizerSettings.setExtractDateOfIssue(extractDateOfIssue);
    }

    /**
     * @return whether date of issue should be extracted
     */
    public boolean shouldExtractDateOfIssue() {
        return recognizerSettings.shouldExtractDateOfIssue();
    }

    /**
     * @param returnFullDocumentImage Should full document image be returned.
     *                                 If set to true, {@link CroatiaIdBackRecognizer.Result#getFullDocumentImage()}
     *                                 will return full document image.
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        recognizerSettings.setReturnFullDocumentImage(returnFullDocumentImage);
    }

    /**
     * @return Whether full document image will be returned.
     * @see #setReturnFullDocumentImage(boolean)
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return recognizerSettings.shouldReturnFullDocumentImage();
    }

    /**
     * @param detectGlare Set to <code>true</code> to perform glare detection on document images.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        recognizerSettings.setDetectGlare(detectGlare);
    }

    /**
     * @return Whether glare detection is performed on document images.
     * @see #setDetectGlare(boolean)
     */
    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }
}
