package com.microblink.entities.recognizers.blinkid.sweden.dl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.entities.settings.image.FullDocumentImageDpiOptions;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.sweden.dl.SwedenDlFrontRecognitionResult;
import com.microblink.recognizers.blinkid.sweden.dl.SwedenDlFrontRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * Recognizer for Swedish Driver's License front side.
 */
public class SwedenDlFrontRecognizer extends BaseLegacyRecognizerWrapper<SwedenDlFrontRecognizerSettings, SwedenDlFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, GlareDetectorOptions, FullDocumentImageDpiOptions {

    /**
     * Android uses this to rebuild a recognizer from a parcel. The reading order in
     * createFromParcel fixes the parcel layout: settings first, then the base state.
     */
    public static final Parcelable.Creator<SwedenDlFrontRecognizer> CREATOR = new RecognizerCreator();

    private SwedenDlFrontRecognizer(Parcel parcel, SwedenDlFrontRecognizerSettings settings, long nativeContext) {
        // The Result wraps the result context taken from this recognizer's native context, so both
        // are set up in the same constructor call.
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    private SwedenDlFrontRecognizer(SwedenDlFrontRecognizerSettings settings) {
        // Every recognizer built from settings gets a new native object from nativeConstruct,
        // using the settings' native context as its input.
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    private SwedenDlFrontRecognizer(SwedenDlFrontRecognizerSettings settings, long nativeContext) {
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    /**
     * Creates a new Swedish Driver's License front recognizer using default settings.
     */
    public SwedenDlFrontRecognizer() {
        // Each default-constructed recognizer owns its own settings object and its own native
        // object.
        this(new SwedenDlFrontRecognizerSettings());
    }

    @Override
    public SwedenDlFrontRecognizer clone() {
        // The settings are cloned first and a separate native context is built from the clone. The
        // copy therefore never reuses this recognizer's native context or its settings object, and
        // the two can be configured independently afterwards.
        final SwedenDlFrontRecognizerSettings clonedSettings = recognizerSettings.clone();
        return new SwedenDlFrontRecognizer(clonedSettings, nativeConstruct(clonedSettings.getNativeContext()));
    }

    /**
     * Sets whether to extract surname.
     *
     * @param extractSurname <code>true</code> if surname extraction should be performed, <code>false</code> otherwise
     */
    public void setExtractSurname(boolean extractSurname) {
        recognizerSettings.setExtractSurname(extractSurname);
    }

    /**
     * Checks if the surname will be extracted.
     *
     * @return <code>true</code> if surname will be extracted, <code>false</code> otherwise
     */
    public boolean shouldExtractSurname() {
        return recognizerSettings.shouldExtractSurname();
    }

    /**
     * Sets whether to extract name.
     *
     * @param extractName <code>true</code> if name extraction should be performed, <code>false</code> otherwise
     */
    public void setExtractName(boolean extractName) {
        recognizerSettings.setExtractName(extractName);
    }

    /**
     * Checks if the name will be extracted.
     *
     * @return <code>true</code> if name will be extracted, <code>false</code> otherwise
     */
    public boolean shouldExtractName() {
        return recognizerSettings.shouldExtractName();
    }

    /**
     * Sets whether to extract date of birth
     *
     * @param extractDateOfBirth <code>true</code> if date of birth extraction should be performed, <code>false</code> otherwise
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        recognizerSettings.setExtractDateOfBirth(extractDateOfBirth);
    }

    /**
     * Checks if date of birth will be extracted.
     *
     * @return <code>true</code> if date of birth will be extracted, <code>false</code> otherwise
     */
    public boolean shouldExtractDateOfBirth() {
        return recognizerSettings.shouldExtractDateOfBirth();
    }

    /**
     * Sets whether date of issue shall be extracted.
     *
     * @param extractDateOfIssue <code>true</code> if date of issue extraction should be performed, <code>false</code> otherwise
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        recognizerSettings.setExtractDateOfIssue(extractDateOfIssue);
    }

    /**
     * Checks if date of issue will be extracted.
     *
     * @return <code>true</code> if date of issue will be extracted, <code>false</code> otherwise
     */
    public boolean shouldExtractDateOfIssue() {
        return recognizerSettings.shouldExtractDateOfIssue();
    }

    /**
     * Sets whether to extract date of expiry
     *
     * @param extractDateOfExpiry <code>true</code> if date of expiry extraction should be performed, <code>false</code> otherwise
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        recognizerSettings.setExtractDateOfExpiry(extractDateOfExpiry);
    }

    /**
     * Checks if date of expiry will be extracted.
     *
     * @return <code>true</code> if date of expiry will be extracted, <code>false</code> otherwise
     */
    public boolean shouldExtractDateOfExpiry() {
        return recognizerSettings.shouldExtractDateOfExpiry();
    }

    /**
     * Sets whether to extract issuing agency.
     *
     * @param extractIssuingAgency <code>true</code> if issuing agency extraction should be performed, <code>false</code> otherwise
     */
    public void setExtractIssuingAgency(boolean extractIssuingAgency) {
        recognizerSettings.setExtractIssuingAgency(extractIssuingAgency);
    }

    /**
     * Checks if the issuing agency will be extracted.
     *
     * @return <code>true</code> if issuing agency will be extracted, <code>false</code> otherwise
     */
    public boolean shouldExtractIssuingAgency() {
        return recognizerSettings.shouldExtractIssuingAgency();
    }

    /**
     * Sets whether to extract reference number of the person.
     *
     * @param extractReferenceNumber <code>true</code> if reference number extraction should be performed, <code>false</code> otherwise
     */
    public void setExtractReferenceNumber(boolean extractReferenceNumber) {
        recognizerSettings.setExtractReferenceNumber(extractReferenceNumber);
    }

    /**
     * Checks if the reference number of the person will be extracted.
     *
     * @return <code>true</code> if reference number will be extracted, <code>false</code> otherwise
     */
    public boolean shouldExtractReferenceNumber() {
        return recognizerSettings.shouldExtractReferenceNumber();
    }

    /**
     * Sets whether to extract licence categories.
     *
     * @param extractLicenceCategories <code>true</code> if licence categories extraction should be performed, <code>false</code> otherwise
     */
    public void setExtractLicenceCategories(boolean extractLicenceCategories) {
        recognizerSettings.setExtractLicenceCategories(extractLicenceCategories);
    }

    /**
     * Checks if the licence categories will be extracted.
     *
     * @return <code>true</code> if licence categories will be extracted, <code>false</code> otherwise
     */
    public boolean shouldExtractLicenceCategories() {
        return recognizerSettings.shouldExtractLicenceCategories();
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // This only updates the settings object; the recognizer itself keeps no copy of the flag.
        recognizerSettings.setReturnFaceImage(returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return recognizerSettings.shouldReturnFaceImage();
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        recognizerSettings.setReturnFullDocumentImage(returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return recognizerSettings.shouldReturnFullDocumentImage();
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        recognizerSettings.setReturnSignatureImage(returnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return recognizerSettings.shouldReturnSignatureImage();
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        recognizerSettings.setDetectGlare(detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // No range check is done here; any int value is passed straight to the settings.
        recognizerSettings.setFullDocumentImageDpi(dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return recognizerSettings.getFullDocumentImageDpi();
    }

    public static final class Result extends BaseLegacyRecognizerWrapper.Result<SwedenDlFrontRecognitionResult> implements FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        private Result(Parcel parcel) {
            // A result rebuilt from a parcel has no native context of its own. -1 is passed in its
            // place, and the fields come from readFromParcel.
            super(-1);
            readFromParcel(parcel);
        }

        /**
         * Creates instance of {@link Result} out of native context.
         *
         * @param nativeContext pointer to native result object
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // The clone wraps the context returned by nativeCopy, not this result's own context.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Nullable
        public final String getLicenceNumber() {
            // Every getter in this class returns null when no recognition result is available.
            // Callers must check for null even for fields whose extraction was turned on,
            // including the licence number, which has no extraction switch of its own here.
            return getRecognitionResult() != null ? getRecognitionResult().getLicenceNumber() : null;
        }

        @Nullable
        public final String getSurname() {
            return getRecognitionResult() != null ? getRecognitionResult().getSurname() : null;
        }

        @Nullable
        public final String getName() {
            return getRecognitionResult() != null ? getRecognitionResult().getName() : null;
        }

        @Nullable
        public final Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        @Nullable
        public final Date getDateOfIssue() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfIssue() : null;
        }

        @Nullable
        public final Date getDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfExpiry() : null;
        }

        @Nullable
        public final String getIssuingAgency() {
            return getRecognitionResult() != null ? getRecognitionResult().getIssuingAgency() : null;
        }

        @Nullable
        public final String getReferenceNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getReferenceNumber() : null;
        }

        @Nullable
        public final String getLicenceCategories() {
            // Categories come back as a single String, not as a list; any splitting is left to the
            // caller.
            return getRecognitionResult() != null ? getRecognitionResult().getLicenceCategories() : null;
        }

        public final String getTitle() {
            // This can also return null when no recognition result is available, even though it
            // carries no @Nullable annotation.
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        @Override
        @Nullable
        public final Image getFaceImage() {
            // Null when no recognition result is available, like the other getters.
            return getRecognitionResult() != null ? getRecognitionResult().getFaceImage() : null;
        }

        @Override
        @Nullable
        public final Image getFullDocumentImage() {
            // Null when no recognition result is available. The value does not depend on the dpi
            // setting at this level, since the getter only reads the stored result.
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
        }

        @Override
        @Nullable
        public final Image getSignatureImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getSignatureImage() : null;
        }

    }

    public static final class RecognizerCreator implements Parcelable.Creator<SwedenDlFrontRecognizer> {

        @Override
        public final SwedenDlFrontRecognizer createFromParcel(Parcel parcel) {
            final SwedenDlFrontRecognizerSettings recognizerSettings = parcel.readParcelable(SwedenDlFrontRecognizerSettings.class.getClassLoader());
            // The settings are read before the parcel is handed on, so they must be the first
            // entry in the parcel. The base constructor then reads the remaining state from the
            // same position. A fresh native object is built from those settings; none is carried
            // in the parcel.
            return new SwedenDlFrontRecognizer(parcel, recognizerSettings, nativeConstruct(recognizerSettings.getNativeContext()));
        }

        @Override
        public final SwedenDlFrontRecognizer[] newArray(int size) {
            // As the Parcelable.Creator contract requires, this returns an array of the given size
            // with every slot null.
            return new SwedenDlFrontRecognizer[size];
        }
    }

    private static final class ResultCreator implements Parcelable.Creator<Result> {

        @Override
        public final Result createFromParcel(Parcel parcel) {
            // The result is rebuilt without a native context; see the parcel constructor.
            return new Result(parcel);
        }

        @Override
        public final Result[] newArray(int size) {
            return new Result[size];
        }
    }
}
