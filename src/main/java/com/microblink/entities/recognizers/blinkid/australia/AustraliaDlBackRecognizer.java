package com.microblink.entities.recognizers.blinkid.australia;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.image.FullDocumentImageDpiOptions;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.australia.driversLicense.back.AustralianDLBackSideRecognitionResult;
import com.microblink.recognizers.blinkid.australia.driversLicense.back.AustralianDLBackSideRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * <p/>
 * The AustraliaDlBackRecognizer can scan the back side of the australian driver's licence.
 * <p/>
 * The result of this recognizer is an instance of the {@link Result} class.
 */
public class AustraliaDlBackRecognizer extends BaseLegacyRecognizerWrapper<AustralianDLBackSideRecognizerSettings, AustraliaDlBackRecognizer.Result>
        implements FullDocumentImageOptions, FullDocumentImageDpiOptions {
    /**
     * @return create a new Recognizer class initialized with default settings.
     */
    public AustraliaDlBackRecognizer() {
        // Settings are created first because the next constructor builds the native recognizer
        // from their native context.
        this(new AustralianDLBackSideRecognizerSettings());
    }

    // private constructor used by the default constructor
    private AustraliaDlBackRecognizer(AustralianDLBackSideRecognizerSettings settings) {
        // Builds the native recognizer from the settings' native context. The context it returns
        // is then used to fetch the matching result context.
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    // private constructor used for cloning
    private AustraliaDlBackRecognizer(AustralianDLBackSideRecognizerSettings settings, final long nativeContext) {
        // Every constructor builds the result from this recognizer's own native context, so the
        // recognizer and its result stay paired.
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    // private constructor used for parcelable CREATOR
    private AustraliaDlBackRecognizer(Parcel parcel, AustralianDLBackSideRecognizerSettings settings, long nativeContext) {
        // The settings were already read from the parcel before this call. The same parcel is then
        // handed to the base class at its current position.
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    public AustraliaDlBackRecognizer clone() {
        // The settings are cloned first and a new native recognizer is built from the copy's
        // context. The clone therefore gets its own settings object and its own native recognizer
        // instead of this instance's.
        final AustralianDLBackSideRecognizerSettings settings = recognizerSettings.clone();
        return new AustraliaDlBackRecognizer(settings, nativeConstruct(settings.getNativeContext()));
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
     * Configure whether the recognizer should extract card holder's last name
     */
    public void setExtractLastName(boolean extractLastName) {
        recognizerSettings.setExtractLastName(extractLastName);
    }

    /**
     * @return true if the recognizer should extract card holder's last name, false otherwise.
     */
    public boolean shouldExtractLastName() {
        return recognizerSettings.shouldExtractLastName();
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
     * Result of the {@link AustraliaDlBackRecognizer}.
     * <p/>
     * Only available strings can be obtained from the result. String results which are not
     * available will return <code>null</code>.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<AustralianDLBackSideRecognitionResult> implements FullDocumentImageResult {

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
            return new AustraliaDlBackRecognizer.Result(nativeCopy(getNativeContext()));
        }

        /**
         * Returns the licence number of the Australian driver's licence.
         * <p/>
         * Will return <code>null</code> if the result is empty (e.g. because the recognition procedure
         * is still running).
         *
         * @return the licence number
         */
        @Nullable
        public final String getLicenceNumber() {
            // Each getter checks for a missing recognition result and returns null instead of
            // throwing, for example while recognition is still running.
            return getRecognitionResult() != null ? getRecognitionResult().getLicenceNumber() : null;
        }

        /**
         * Returns the last name of the Australian driver's licence card holder.
         * <p/>
         * Will return <code>null</code> if the result is empty (e.g. because the recognition procedure
         * is still running).
         *
         * @return the last name of the card holder
         */
        @Nullable
        public final String getLastName() {
            return getRecognitionResult() != null ? getRecognitionResult().getLastName() : null;
        }

        /**
         * Returns the address of the Australian driver's licence card holder.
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
         * Returns the date of expiry (DOE) of the Australian driver's licence card.
         * <p/>
         * Will return <code>null</code> if the result is empty (e.g. because the recognition procedure
         * is still running) or if this date result was not successfully read from the Australian driver's licence card.
         * <p/>
         *
         * @return the date of expiry of the Australian driver's licence card
         */
        @Nullable
        public final Date getDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfExpiry() : null;
        }

        public final String getTitle() {
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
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
                return new AustraliaDlBackRecognizer.Result(in);
            }

            @Override
            public Result[] newArray(int size) {
                return new AustraliaDlBackRecognizer.Result[size];
            }
        }

        /**
         * Android rebuilds results from a Parcel through this public static field, so its name
         * must stay CREATOR.
         */
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();
    }

    public static final class RecognizerCreator implements Parcelable.Creator<AustraliaDlBackRecognizer> {
        @Override
        public final AustraliaDlBackRecognizer createFromParcel(Parcel in) {
            // The settings must be read first, in the order they were written. The constructor
            // below consumes the rest of the parcel.
            AustralianDLBackSideRecognizerSettings settings = in.readParcelable(AustralianDLBackSideRecognizerSettings.class.getClassLoader());
            return new AustraliaDlBackRecognizer(in, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final AustraliaDlBackRecognizer[] newArray(int size) {
            return new AustraliaDlBackRecognizer[size];
        }
    }

    /**
     * Android rebuilds the recognizer from a Parcel through this public static field, so its name
     * must stay CREATOR.
     */
    public static final Parcelable.Creator<AustraliaDlBackRecognizer> CREATOR = new RecognizerCreator();
}
