package com.microblink.entities.recognizers.blinkid.australia;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.entities.settings.image.FullDocumentImageDpiOptions;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.australia.driversLicense.front.AustralianDLFrontSideRecognitionResult;
import com.microblink.recognizers.blinkid.australia.driversLicense.front.AustralianDLFrontSideRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * <p/>
 * The AustraliaDlFrontRecognizer can scan the front side of the Australian driver's licence.
 * <p/>
 * The result of this recognizer is an instance of the {@link Result} class.
 */
public class AustraliaDlFrontRecognizer extends BaseLegacyRecognizerWrapper<AustralianDLFrontSideRecognizerSettings, AustraliaDlFrontRecognizer.Result>
        implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FullDocumentImageDpiOptions {

    /**
     * @return create a new Recognizer class initialized with default settings.
     */
    public AustraliaDlFrontRecognizer() {
        // Settings are created first because the next constructor builds the native recognizer
        // from their native context.
        this(new AustralianDLFrontSideRecognizerSettings());
    }

    // private constructor used by the default constructor
    private AustraliaDlFrontRecognizer(AustralianDLFrontSideRecognizerSettings settings) {
        // Builds the native recognizer from the settings' native context. The context it returns
        // is then used to fetch the matching result context.
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    // private constructor used for cloning
    private AustraliaDlFrontRecognizer(AustralianDLFrontSideRecognizerSettings settings, final long nativeContext) {
        // Every constructor builds the result from this recognizer's own native context, so the
        // recognizer and its result stay paired.
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    // private constructor used for parcelable CREATOR
    private AustraliaDlFrontRecognizer(Parcel parcel, AustralianDLFrontSideRecognizerSettings settings, long nativeContext) {
        // The settings were already read from the parcel before this call. The same parcel is then
        // handed to the base class at its current position.
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    public AustraliaDlFrontRecognizer clone() {
        // The settings are cloned first and a new native recognizer is built from the copy's
        // context. The clone therefore gets its own settings object and its own native recognizer
        // instead of this instance's.
        final AustralianDLFrontSideRecognizerSettings settings = recognizerSettings.clone();
        return new AustraliaDlFrontRecognizer(settings, nativeConstruct(settings.getNativeContext()));
    }

    /**
     * Configure whether the recognizer should try to extract date of birth.
     *
     * @param extractDateOfBirth flag indicating if recognizer should extract date of birth.
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        // Like every option setter here, this only forwards to the settings object and keeps no
        // state in the wrapper itself.
        recognizerSettings.setExtractDateOfBirth(extractDateOfBirth);
    }

    /**
     * @return <code>true</code> if Recognizer should try to recognize date of birth, <code>false</code> if it shouldn't.
     */
    public boolean shouldExtractDateOfBirth() {
        return recognizerSettings.shouldExtractDateOfBirth();
    }

    /**
     * Configure whether the recognizer should try to extract date of expiry.
     *
     * @param extractDateOfExpiry flag indicating if recognizer should extract date of expiry.
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        recognizerSettings.setExtractDateOfExpiry(extractDateOfExpiry);
    }

    /**
     * @return <code>true</code> if Recognizer should try to recognize date of expiry, <code>false</code> if it shouldn't.
     */
    public boolean shouldExtractDateOfExpiry() {
        return recognizerSettings.shouldExtractDateOfExpiry();
    }

    /**
     * Configure whether the recognizer should extract address
     */
    public void setExtractAddress(boolean extractAddress) {
        recognizerSettings.setExtractAddress(extractAddress);
    }

    /**
     * @return true if the recognizer should extract address, false otherwise.
     */
    public boolean shouldExtractAddress() {
        return recognizerSettings.shouldExtractAddress();
    }

    /**
     * Configure whether the recognizer should extract driver's licence number.
     */
    public void setExtractLicenceNumber(boolean extractLicenceNumber) {
        recognizerSettings.setExtractLicenceNumber(extractLicenceNumber);
    }

    /**
     * @return true if the recognizer should extract driver's licence number, false otherwise.
     */
    public boolean shouldExtractLicenceNumber() {
        return recognizerSettings.shouldExtractLicenceNumber();
    }

    /**
     * The face, signature and full document image flags are independent settings. Turning one on
     * does not change the others.
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        recognizerSettings.setReturnFaceImage(returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return recognizerSettings.shouldReturnFaceImage();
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
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        recognizerSettings.setReturnFullDocumentImage(returnFullDocumentImage);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return recognizerSettings.getFullDocumentImageDpi();
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        recognizerSettings.setFullDocumentImageDpi(dpi);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return recognizerSettings.shouldReturnFullDocumentImage();
    }

    /**
     * <p/>
     * Result of the {@link AustraliaDlFrontRecognizer}.
     * <p/>
     * Only available strings can be obtained from the result. String results which are not
     * available will return <code>null</code>.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<AustralianDLFrontSideRecognitionResult> implements FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private Result(Parcel parcel) {
            // Passes -1 where a native context would go, then takes the result state from
            // readFromParcel.
            super(-1);
            readFromParcel(parcel);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // Wraps the context returned by nativeCopy instead of reusing this result's context,
            // so the clone and this result do not hold the same context.
            return new AustraliaDlFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        /**
         * Returns the full name of the Australian driver's license card holder.
         * <p/>
         * Will return <code>null</code> if the result is empty (e.g. because the recognition procedure
         * is still running).
         *
         * @return full name of the driver's license card holder.
         */
        @Nullable
        public final String getName() {
            // Each getter checks for a missing recognition result and returns null instead of
            // throwing, for example while recognition is still running.
            return getRecognitionResult() != null ? getRecognitionResult().getName() : null;
        }

        /**
         * Returns the type of driver's license card holder.
         * <p/>
         * Will return <code>null</code> if the result is empty (e.g. because the recognition procedure
         * is still running).
         *
         * @return driver's licence type.
         */
        @Nullable
        public final String getLicenceType() {
            return getRecognitionResult() != null ? getRecognitionResult().getLicenceType() : null;
        }

        /**
         * Returns the licence number of Australian driver's license card holder.
         * <p/>
         * Will return <code>null</code> if the result is empty (e.g. because the recognition procedure
         * is still running).
         *
         * @return the Australian driver's licence number.
         */
        @Nullable
        public final String getLicenceNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getLicenceNumber() : null;
        }

        /**
         * Returns the address of the Australian driver's license card holder.
         * <p/>
         * Will return <code>null</code> if the result is empty (e.g. because the recognition procedure
         * is still running).
         *
         * @return the address of the card holder
         */
        @Nullable
        public final String getAddress() {
            return getRecognitionResult() != null ? getRecognitionResult().getAddress() : null;
        }

        /**
         * Returns the date of birth (DOB) of the Australian driver's license card holder.
         * <p/>
         * Will return <code>null</code> if the result is empty (e.g. because the recognition procedure
         * is still running) or if this date result was not successfully read from the Australian driver's license card.
         * <p/>
         *
         * @return the date of birth of the Australian driver's license card holder
         */
        @Nullable
        public final Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        /**
         * Returns the date of expiry (DOE) of the Australian driver's license card.
         * <p/>
         * Will return <code>null</code> if the result is empty (e.g. because the recognition procedure
         * is still running) or if this date result was not successfully read from the Australian driver's license card.
         * <p/>
         *
         * @return the date of expiry of the Australian driver's license card
         */
        @Nullable
        public final Date getDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfExpiry() : null;
        }

        public final String getTitle() {
            // Not annotated @Nullable, yet it returns null whenever no recognition result is
            // present.
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        /**
         * Returns the image of the face.
         * <p/>
         * Will return <code>null</code> if the result is empty (e.g. because the recognition procedure
         * is not finished) or if the face image has not been returned.
         *
         * @return the face image or <code>null</code> if not available
         */
        @Override
        public final Image getFaceImage() {
            // Returns null both when there is no recognition result and when the face image was
            // not returned.
            return getRecognitionResult() != null ? getRecognitionResult().getFaceImage() : null;
        }

        /**
         * Returns the image of the signature.
         * <p/>
         * Will return <code>null</code> if the result is empty (e.g. because the recognition procedure
         * is not finished) or if the signature image has not been returned.
         *
         * @return the signature image or <code>null</code> if not available
         */
        @Override
        public final Image getSignatureImage() {
            // Returns null both when there is no recognition result and when the signature image
            // was not returned.
            return getRecognitionResult() != null ? getRecognitionResult().getSignatureImage() : null;
        }

        /**
         * Returns the image of the complete document.
         * <p/>
         * Will return <code>null</code> if the full document image has not been returned.
         *
         * @return the document image or <code>null</code> if not available
         */
        @Override
        public final Image getFullDocumentImage() {
            // Also returns null when there is no recognition result at all, not only when the
            // image was not returned.
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
        }

        private static final class ResultCreator implements Parcelable.Creator<Result> {
            @Override
            public Result createFromParcel(Parcel in) {
                return new AustraliaDlFrontRecognizer.Result(in);
            }

            @Override
            public Result[] newArray(int size) {
                return new AustraliaDlFrontRecognizer.Result[size];
            }
        }

        /**
         * Android rebuilds results from a Parcel through this public static field, so its name
         * must stay CREATOR.
         */
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();
    }

    public static final class RecognizerCreator implements Parcelable.Creator<AustraliaDlFrontRecognizer> {
        @Override
        public final AustraliaDlFrontRecognizer createFromParcel(Parcel in) {
            // The settings must be read first, in the order they were written. The constructor
            // below consumes the rest of the parcel.
            AustralianDLFrontSideRecognizerSettings settings = in.readParcelable(AustralianDLFrontSideRecognizerSettings.class.getClassLoader());
            // The native recognizer is rebuilt from the unparcelled settings' context, so its
            // native state is not taken from the parcel.
            return new AustraliaDlFrontRecognizer(in, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final AustraliaDlFrontRecognizer[] newArray(int size) {
            return new AustraliaDlFrontRecognizer[size];
        }
    }

    /**
     * Android rebuilds the recognizer from a Parcel through this public static field, so its name
     * must stay CREATOR.
     */
    public static final Parcelable.Creator<AustraliaDlFrontRecognizer> CREATOR = new RecognizerCreator();
}
