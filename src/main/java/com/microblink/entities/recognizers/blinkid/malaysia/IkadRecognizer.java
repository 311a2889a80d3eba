package com.microblink.entities.recognizers.blinkid.malaysia;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.entities.settings.image.FullDocumentImageDpiOptions;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.malaysia.ikad.IKadRecognitionResult;
import com.microblink.recognizers.blinkid.malaysia.ikad.IKadRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * Each option forwards to the IKadRecognizerSettings instance, so the should* getters always
 * report exactly what the settings object holds.
 */
public class IkadRecognizer extends BaseLegacyRecognizerWrapper<IKadRecognizerSettings, IkadRecognizer.Result>
        implements FaceImageOptions, FullDocumentImageOptions, GlareDetectorOptions, FullDocumentImageDpiOptions {

    /**
     * The framework finds this field by the name CREATOR when unparcelling an IkadRecognizer, so
     * it must stay public, static and named as is.
     */
    public static final Parcelable.Creator<IkadRecognizer> CREATOR = new IkadRecognizer.RecognizerCreator();

    /**
     * Create the recognizer
     */
    public IkadRecognizer() {
        // Creates default settings. The extract and image options can be adjusted later with the
        // setters.
        this(new IKadRecognizerSettings());
    }

    private IkadRecognizer(IKadRecognizerSettings settings) {
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    /**
     * nativeConstruct has already run by the time this constructor is reached. That matters
     * because the Result wraps the result context of that native recognizer, which must exist
     * before the Result is created.
     */
    private IkadRecognizer(IKadRecognizerSettings settings, long nativeContext) {
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }


    /**
     * The settings were read from the Parcel before this point, and super continues reading from
     * the same position. The reading order must match the writing order.
     */
    private IkadRecognizer(Parcel in, IKadRecognizerSettings settings, long nativeContext) {
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public IkadRecognizer clone() {
        // The copy gets cloned settings and its own native recognizer. Toggling extract options on
        // the copy changes its own settings object, not the original one.
        final IKadRecognizerSettings newSettings = recognizerSettings.clone();
        return new IkadRecognizer(newSettings, nativeConstruct(newSettings.getNativeContext()));
    }

    /**
     *
     * @param extractSector whether to extract sector
     */
    public void setExtractSector(boolean extractSector) {
        recognizerSettings.setExtractSector(extractSector);
    }

    /**
     *
     * @return whether the recognizer is configured to extract sector
     */
    public boolean shouldExtractSector() {
        return recognizerSettings.shouldExtractSector();
    }

    /**
     *
     * @param extractEmployer whether to extract employer
     */
    public void setExtractEmployer(boolean extractEmployer) {
        recognizerSettings.setExtractEmployer(extractEmployer);
    }

    /**
     *
     * @return whether the recognizer is configured to extract employer
     */
    public boolean shouldExtractEmployer() {
        return recognizerSettings.shouldExtractEmployer();
    }

    /**
     *
     * @param extractAddress whether to extract address
     */
    public void setExtractAddress(boolean extractAddress) {
        recognizerSettings.setExtractAddress(extractAddress);
    }

    /**
     *
     * @return whether the recognizer is configured to extract address
     */
    public boolean shouldExtractAddress() {
        return recognizerSettings.shouldExtractAddress();
    }

    /**
     *
     * @param extractFacultyAddress whether to extract faculty address
     */
    public void setExtractFacultyAddress(boolean extractFacultyAddress) {
        recognizerSettings.setExtractFacultyAddress(extractFacultyAddress);
    }

    /**
     *
     * @return whether the recognizer is configured to extract faculty address
     */
    public boolean shouldExtractFacultyAddress() {
        return recognizerSettings.shouldExtractFacultyAddress();
    }

    /**
     *
     * @param extractSex whether to extract sex
     */
    public void setExtractSex(boolean extractSex) {
        recognizerSettings.setExtractSex(extractSex);
    }

    /**
     *
     * @return whether the recognizer is configured to extract sex
     */
    public boolean shouldExtractSex() {
        return recognizerSettings.shouldExtractSex();
    }

    /**
     *
     * @param extractNationality whether to extract nationality
     */
    public void setExtractNationality(boolean extractNationality) {
        recognizerSettings.setExtractNationality(extractNationality);
    }

    /**
     *
     * @return whether the recognizer is configured to extract nationality
     */
    public boolean shouldExtractNationality() {
        return recognizerSettings.shouldExtractNationality();
    }

    /**
     *
     * @param extractExpiryDate whether to extract expiry date
     */
    public void setExtractExpiryDate(boolean extractExpiryDate) {
        recognizerSettings.setExtractExpiryDate(extractExpiryDate);
    }

    /**
     *
     * @return whether the recognizer is configured to extract expiry date
     */
    public boolean shouldExtractExpiryDate() {
        return recognizerSettings.shouldExtractExpiryDate();
    }

    /**
     *
     * @param extractPassportNumber whether to extract passport number
     */
    public void setExtractPassportNumber(boolean extractPassportNumber) {
        recognizerSettings.setExtractPassportNumber(extractPassportNumber);
    }

    /**
     *
     * @return whether the recognizer is configured to extract passport number
     */
    public boolean shouldExtractPassportNumber() {
        return recognizerSettings.shouldExtractPassportNumber();
    }

    /**
     * Use this method to enable or disable extracting the face image from the document.
     * The image can be obtained from the result object using {@link Result#getFaceImage()}
     * method.
     *
     * @param shouldReturnFaceImage whether to return the face image
     */
    @Override
    public void setReturnFaceImage(boolean shouldReturnFaceImage) {
        recognizerSettings.setReturnFaceImage(shouldReturnFaceImage);
    }

    /**
     * Check whether the face image is configured to be extracted from the document.
     *
     * @return true if the face image will be extracted, false otherwise.
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return recognizerSettings.shouldReturnFaceImage();
    }

    /**
     * Use this method to enable or disable extracting the image of full document
     * as captured by the camera. The image can be obtained from the result object
     * using {@link Result#getFullDocumentImage()} method.
     *
     * @param shouldReturnFullDocumentImage whether to return full document image
     */
    @Override
    public void setReturnFullDocumentImage(boolean shouldReturnFullDocumentImage) {
        recognizerSettings.setReturnFullDocumentImage(shouldReturnFullDocumentImage);
    }

    /**
     * Check whether the full document image is configured to be extracted from the document.
     *
     * @return true if the full document image will be extracted, false otherwise.
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return recognizerSettings.shouldReturnFullDocumentImage();
    }

    /**
     * Sets whether the recognizer should check for glare on the document
     * @param detectGlare whether glare should be detected while recognition
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        recognizerSettings.setDetectGlare(detectGlare);
    }

    /**
     * @return whether to check for glare on the document
     */
    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // The value is passed to the settings unchanged. No range check is done in this class, so
        // zero or negative values reach the settings as given.
        recognizerSettings.setFullDocumentImageDpi(dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return recognizerSettings.getFullDocumentImageDpi();
    }

    public static final class RecognizerCreator implements Parcelable.Creator<IkadRecognizer> {
        /**
         * {@inheritDoc}
         */
        @Override
        public final IkadRecognizer createFromParcel(final Parcel in) {
            // The settings come first in the Parcel because their native context is needed to
            // construct the native recognizer before the remaining data is read. A null from
            // readParcelable makes getNativeContext() throw a NullPointerException.
            IKadRecognizerSettings settings = in.readParcelable(IKadRecognizerSettings.class.getClassLoader());
            return new IkadRecognizer(in, settings, nativeConstruct(settings.getNativeContext()));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final IkadRecognizer[] newArray(final int size) {
            return new IkadRecognizer[size];
        }

    }

    /**
     * This class is private, and it is exposed only through Result.CREATOR, which Android needs in
     * order to unparcel a Result.
     */
    private static final class ResultCreator implements Parcelable.Creator<Result> {

        /**
         * {@inheritDoc}
         */
        @Override
        public final Result createFromParcel(final Parcel in) {
            return new Result(in);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final Result[] newArray(final int size) {
            return new Result[size];
        }
    }

    /**
     * Result object for {@link IkadRecognizer}
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<IKadRecognitionResult> implements FaceImageResult, FullDocumentImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private Result(Parcel in) {
            // A Result restored from a Parcel gets -1 rather than a native result context.
            // readFromParcel then supplies its contents.
            super(-1);
            readFromParcel(in);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // Duplicates the native result through nativeCopy, so the clone and this result do not
            // share a native context.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Nullable
        public final String getName() {
            // All field getters return null rather than throwing when no recognition result
            // exists. The same applies to dates and images.
            return getRecognitionResult() != null ?getRecognitionResult().getName() : null;
        }

        @Nullable
        public final String getPassportNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getPassportNumber() : null;
        }

        @Nullable
        public final String getNationality() {
            return getRecognitionResult() != null ? getRecognitionResult().getNationality() : null;
        }

        @Nullable
        public final  Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        @Nullable
        public final String getSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
        }

        @Nullable
        public final String getSector() {
            return getRecognitionResult() != null ? getRecognitionResult().getSector() : null;
        }

        @Nullable
        public final String getEmployer() {
            return getRecognitionResult() != null ? getRecognitionResult().getEmployer() : null;
        }

        @Nullable
        public final String getAddress() {
            return getRecognitionResult() != null ? getRecognitionResult().getAddress() : null;
        }

        @Nullable
        public final String getFacultyAddress() {
            return getRecognitionResult() != null ? getRecognitionResult().getFacultyAddress() : null;
        }

        @Nullable
        public final Date getExpiryDate() {
            return getRecognitionResult() != null ? getRecognitionResult().getExpiryDate() : null;
        }

        public final String getTitle() {
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        @Override
        public final Image getFaceImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFaceImage() : null;
        }

        @Override
        public final Image getFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
        }
    }

}
