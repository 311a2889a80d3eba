package com.microblink.entities.recognizers.blinkid.newzealand;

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
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.newzealand.driversLicense.front.NewZealandDLFrontRecognitionResult;
import com.microblink.recognizers.blinkid.newzealand.driversLicense.front.NewZealandDLFrontRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * Recognizer used for scanning the New Zealand driver's license.
 * @see NewZealandDlFrontRecognizerTemplate
 */
@SuppressWarnings("unused")
public class NewZealandDlFrontRecognizer extends
        BaseLegacyRecognizerWrapper<NewZealandDLFrontRecognizerSettings, NewZealandDlFrontRecognizer.Result>
        implements
        FaceImageOptions,
        FullDocumentImageOptions,
        SignatureImageOptions,
        GlareDetectorOptions {

    /**
     * Recognizer's result holder.
     */
    public static final class Result extends
            BaseLegacyRecognizerWrapper.Result<NewZealandDLFrontRecognitionResult>  implements
            FaceImageResult,
            FullDocumentImageResult,
            SignatureImageResult {

        /**
         * Implementation of {@link Parcelable.Creator} that will be called when reconstructing the result from parcel
         */
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        /**
         * The argument is a native result context handle, passed unchanged to the base result.
         */
        protected Result(long initialNativeContext) {
            super(initialNativeContext);
        }

        /**
         * Constructor used by Android OS when recreating the object from its parcelled state.
         *
         * @param in parcel from which the object is recreated
         */
        private Result(Parcel in) {
            // Java requires the super call first; all of this result's state then comes from
            // readFromParcel, so nothing may read the result between these two lines.
            super(-1);
            readFromParcel(in);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // The copy is built on the context returned by nativeCopy, not on getNativeContext()
            // itself, so the clone holds a different native context from the original.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Returns the surname.
         * @return The surname. Null if not extracted or not present on document.
         */
        public final String getSurname() {
            // Every getter checks getRecognitionResult() for null first, so a result with nothing behind it
            // yields null instead of throwing.
            return getRecognitionResult() != null ? getRecognitionResult().getSurname() : null;
        }

        /**
         * Returns the given names.
         * @return The given names. Null if not extracted or not present on document.
         */
        public final String getFirstNames() {
            return getRecognitionResult() != null ? getRecognitionResult().getFirstNames() : null;
        }

        /**
         * Returns the date of birth.
         * @return The date of birth. Null if not extracted or not present on document.
         */
        public final Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        /**
         * Returns the date when the license was issued.
         * @return The date when the license was issued. Null if not extracted or not present on document.
         */
        @Nullable
        public final Date getIssueDate() {
            return getRecognitionResult() != null ? getRecognitionResult().getIssueDate() : null;
        }

        /**
         * Returns the date of expiry.
         * @return The date of expiry. Null if not extracted or not present on document.
         */
        @Nullable
        public final Date getExpiryDate() {
            return getRecognitionResult() != null ? getRecognitionResult().getExpiryDate() : null;
        }

        /**
         * Returns the license number.
         * @return The license number. Null if not extracted or not present on document.
         */
        public final String getLicenseNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getLicenseNumber() : null;
        }

        /**
         * Returns the card version.
         * @return The card version. Null if not extracted or not present on document.
         */
        public final String getCardVersion() {
            return getRecognitionResult() != null ? getRecognitionResult().getCardVersion() : null;
        }

        /**
         * Returns the donor indicator.
         * @return Typically for organ donor. False if there is no result.
         */
        @Nullable
        public final boolean getDonorIndicator() {
            // The return type is primitive, so a missing result and a negative indicator both read
            // as false; callers cannot tell them apart.
            return getRecognitionResult() != null ? getRecognitionResult().getDonorIndicator() : false;
        }

        /**
         * Returns the address (place of residence).
         * @return The address (place of residence). Null if not extracted or not present on document.
         */
        @Nullable
        public final String getAddress() {
            return getRecognitionResult() != null ? getRecognitionResult().getAddress() : null;
        }

        @Override
        public final Image getFaceImage() {
            // The image getters follow the same rule: null when there is no result, whatever the
            // return flags are set to.
            return getRecognitionResult() != null ? getRecognitionResult().getFaceImage() : null;
        }

        @Override
        public final Image getSignatureImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getSignatureImage() : null;
        }

        @Override
        public final Image getFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
        }
    }

    /**
     * This class is private but reachable through the public Result.CREATOR field, which Android
     * looks up when unparcelling a Result.
     */
    private static final class ResultCreator implements Parcelable.Creator<Result> {
        @Override
        public final Result createFromParcel(Parcel source) {
            return new Result(source);
        }

        @Override
        public final Result[] newArray(int size) {
            // Java fills the new array with nulls; Android fills the slots in afterwards.
            return new Result[size];
        }
    }

    /**
     * Constructor needed when creating recognizer from its settings object.
     *
     * @param settings to configure the recognizer
     */
    private NewZealandDlFrontRecognizer(NewZealandDLFrontRecognizerSettings settings) {
        // The settings must be non-null, because their native context is read before any other
        // work. Delegating lets the two-argument constructor build the Result from the context
        // made here.
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    /**
     * Constructor that creates the recognizer from settings and an already constructed native context.
     *
     * @param settings  valid settings object
     * @param nativeContext native recognizer context
     */
    private NewZealandDlFrontRecognizer(NewZealandDLFrontRecognizerSettings settings, long nativeContext) {
        // The Result is bound to the result context of this same native recognizer, so the
        // recognizer and its result are created together and never from different contexts.
        super(settings,
                new Result(nativeGetNativeResultContext(nativeContext)),
                nativeContext);
    }

    /**
     * Constructor needed for reconstructing recognizer from parcel.
     *
     * @param in parcel from which the recognizer will be constructed
     * @param settings valid settings object
     * @param nativeContext to be used for reconstructing native recognizer
     */
    private NewZealandDlFrontRecognizer(Parcel in, NewZealandDLFrontRecognizerSettings settings, long nativeContext) {
        // Unlike the other constructor, the native context comes first here and the parcel last;
        // the base class reads the rest of this recognizer's state from that parcel.
        super(nativeContext,
                settings,
                new Result(nativeGetNativeResultContext(nativeContext)),
                in);
    }

    /**
     * Public no-arg constructor; creates default recognizer settings
     */
    public NewZealandDlFrontRecognizer() {
        // Default settings are created here, so every option keeps its default until a setter is
        // called.
        this(new NewZealandDLFrontRecognizerSettings());
    }

    @Override
    public NewZealandDlFrontRecognizer clone() {
        // The settings are cloned first because the native recognizer below is constructed from
        // the clone's native context.
        NewZealandDLFrontRecognizerSettings settingsClone = this.recognizerSettings.clone();
        // The new native recognizer is constructed from the cloned settings' context rather than
        // from this.recognizerSettings, so the two recognizers are configured through different settings
        // objects.
        return new NewZealandDlFrontRecognizer(settingsClone, nativeConstruct(settingsClone.getNativeContext()));
    }

    /**
     * Sets that glare detection should be performed.
     * @param detect boolean flag for glare detection
     */
    @Override
    public void setDetectGlare(boolean detect) {
        // Every option method only forwards to this.recognizerSettings; the recognizer itself keeps no copy
        // of these flags.
        this.recognizerSettings.setDetectGlare(detect);
    }

    /**
     * @return whether the glare detection should be performed
     */
    @Override
    public boolean shouldDetectGlare() {
        return this.recognizerSettings.shouldDetectGlare();
    }

    /**
     * Set whether to return surname.
     * @param returnSurname whether to return surname.
     */
    public void setExtractSurname(boolean returnSurname) {
        this.recognizerSettings.setExtractSurname(returnSurname);
    }

    /**
     * Returns whether to return surname.
     * @return whether to return surname.
     */
    public boolean shouldExtractSurname() {
        return this.recognizerSettings.shouldExtractSurname();
    }

    /**
     * Set whether to return given names.
     * @param returnFirstNames whether to return given names.
     */
    public void setExtractFirstNames(boolean returnFirstNames) {
        this.recognizerSettings.setExtractFirstNames(returnFirstNames);
    }

    /**
     * Returns whether to return given names.
     * @return whether to return given names.
     */
    public boolean shouldExtractFirstNames() {
        return this.recognizerSettings.shouldExtractFirstNames();
    }

    /**
     * Set whether to return date of birth.
     * @param returnDateOfBirth whether to return date of birth.
     */
    public void setExtractDateOfBirth(boolean returnDateOfBirth) {
        this.recognizerSettings.setExtractDateOfBirth(returnDateOfBirth);
    }

    /**
     * Returns whether to return date of birth.
     * @return whether to return date of birth.
     */
    public boolean shouldExtractDateOfBirth() {
        return this.recognizerSettings.shouldExtractDateOfBirth();
    }

    /**
     * Set whether to return date of issue.
     * @param returnIssueDate whether to return date of issue.
     */
    public void setExtractIssueDate(boolean returnIssueDate) {
        this.recognizerSettings.setExtractIssueDate(returnIssueDate);
    }

    /**
     * Returns whether to return date of issue.
     * @return whether to return date of issue.
     */
    public boolean shouldExtractIssueDate() {
        return this.recognizerSettings.shouldExtractIssueDate();
    }

    /**
     * Set whether to return expiry date.
     * @param returnExpiryDate whether to return expiry date.
     */
    public void setExtractExpiryDate(boolean returnExpiryDate) {
        this.recognizerSettings.setExtractExpiryDate(returnExpiryDate);
    }

    /**
     * Returns whether to return expiry date.
     * @return whether to return expiry date.
     */
    public boolean shouldExtractExpiryDate() {
        return this.recognizerSettings.shouldExtractExpiryDate();
    }

    /**
     * Set whether to return donor indicator.
     * @param returnDonorIndicator whether to return donor indicator.
     */
    public void setExtractDonorIndicator(boolean returnDonorIndicator) {
        this.recognizerSettings.setExtractDonorIndicator(returnDonorIndicator);
    }

    /**
     * Returns whether to return donor indicator.
     * @return whether to return donor indicator.
     */
    public boolean shouldExtractDonorIndicator() {
        return this.recognizerSettings.shouldExtractDonorIndicator();
    }

    /**
     * Set whether to return address (place of residence).
     * @param returnAddress whether to return address (place of residence).
     */
    public void setExtractAddress(boolean returnAddress) {
        this.recognizerSettings.setExtractAddress(returnAddress);
    }

    /**
     * Returns whether to return address (place of residence).
     * @return whether to return address (place of residence).
     */
    public boolean shouldExtractAddress() {
        return this.recognizerSettings.shouldExtractAddress();
    }

    /**
     * Sets whether to return the face image or not
     * @param returnFaceImage whether to return face image or not
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        this.recognizerSettings.setReturnFaceImage(returnFaceImage);
    }

    /**
     * @return whether the face image should be returned or not
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return this.recognizerSettings.shouldReturnFaceImage();
    }

    /**
     * Sets whether to return signature image or not
     * @param returnSignatureImage whether to return signature image or not
     */
    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        this.recognizerSettings.setReturnSignatureImage(returnSignatureImage);
    }

    /**
     * @return whether the signature image should be returned or not
     */
    @Override
    public boolean shouldReturnSignatureImage() {
        return this.recognizerSettings.shouldReturnSignatureImage();
    }

    /**
     * Sets whether to return full document image or not
     * @param returnFullDocumentImage whether to return full document image or not
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        this.recognizerSettings.setReturnFullDocumentImage(returnFullDocumentImage);
    }

    /**
     * @return whether the full document image should be returned or not
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return this.recognizerSettings.shouldReturnFullDocumentImage();
    }

    /**
     * Implementation of {@link Parcelable.Creator} interface. Needed when reconstructing the recognizer from parcel
     */
    public static final class RecognizerCreator implements Parcelable.Creator<NewZealandDlFrontRecognizer> {
        @Override
        public final NewZealandDlFrontRecognizer createFromParcel(Parcel in) {
            // The settings are read from the parcel before anything else, and the rest of the
            // parcel goes to the constructor, so this order fixes the layout the parcel must have.
            // If readParcelable returns null, settings.getNativeContext() throws a
            // NullPointerException here.
            NewZealandDLFrontRecognizerSettings settings = in.readParcelable(NewZealandDLFrontRecognizerSettings.class.getClassLoader());
            // The native recognizer is constructed from the settings just read, and the parcel
            // constructor then restores this recognizer's remaining state from the same parcel.
            return new NewZealandDlFrontRecognizer(in, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final NewZealandDlFrontRecognizer[] newArray(int size) {
            // Java fills the new array with nulls; Android fills the slots in afterwards.
            return new NewZealandDlFrontRecognizer[size];
        }
    }

    /**
     * Implementation of {@link Parcelable.Creator} that will be called when reconstructing the object from parcel
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<NewZealandDlFrontRecognizer> CREATOR = new RecognizerCreator();
}
