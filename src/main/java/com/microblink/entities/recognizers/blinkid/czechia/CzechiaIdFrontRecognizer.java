package com.microblink.entities.recognizers.blinkid.czechia;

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
import com.microblink.recognizers.blinkid.czechia.front.CzechIDFrontSideRecognitionResult;
import com.microblink.recognizers.blinkid.czechia.front.CzechIDFrontSideRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * Recognizer for scanning the front side of Czechian ID.
 */
public class CzechiaIdFrontRecognizer extends BaseLegacyRecognizerWrapper<CzechIDFrontSideRecognizerSettings, CzechiaIdFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, GlareDetectorOptions {

    /**
     * Unparcels recognizers through RecognizerCreator, which constructs a native recognizer from
     * the settings stored in the parcel.
     */
    public static final Parcelable.Creator<CzechiaIdFrontRecognizer> CREATOR = new RecognizerCreator();

    /**
     * Begins with a new settings object, so the field extraction switches and the face, signature,
     * full document image and glare options hold the settings class's defaults until changed.
     */
    public CzechiaIdFrontRecognizer() {
        this(new CzechIDFrontSideRecognizerSettings());
    }

    /**
     * Creates new instance of this recognizer using settings provided by given recognizer settings instance.
     *
     * @param recognizerSettings settings for this recognizer
     */
    private CzechiaIdFrontRecognizer(CzechIDFrontSideRecognizerSettings recognizerSettings) {
        // The native recognizer is created inline as an argument. Its context feeds both the
        // Result and super, and Java allows no local variable before this(...) or super(...).
        this(recognizerSettings, nativeConstruct(recognizerSettings.getNativeContext()));
    }

    private CzechiaIdFrontRecognizer(CzechIDFrontSideRecognizerSettings recognizerSettings, long nativeContext) {
        // The result is built on the native result context of this same recognizer context, so
        // recognizer and result start out bound to one native object.
        super(recognizerSettings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    private CzechiaIdFrontRecognizer(Parcel parcel, CzechIDFrontSideRecognizerSettings recognizerSettings, long nativeContext) {
        // Only for unparcelling. The settings were already read by the creator, and super reads
        // the remaining parcel data after them.
        super(nativeContext, recognizerSettings, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    public CzechiaIdFrontRecognizer clone() {
        // The copy receives its own settings from recognizerSettings.clone() and a native
        // recognizer constructed on those settings. Setter calls made on either object after
        // cloning affect only that object's settings.
        CzechIDFrontSideRecognizerSettings cloneOfSettings = recognizerSettings.clone();
        return new CzechiaIdFrontRecognizer(cloneOfSettings,
                                            nativeConstruct(cloneOfSettings.getNativeContext()));
    }

    /**
     * Tells the recognizer whether or not to extract surname field.
     *
     * @param extractSurname extracting surname
     */
    public void setExtractSurname(boolean extractSurname) {
        // Each setter here only writes to recognizerSettings. A clone made before the call keeps
        // its own values.
        recognizerSettings.setExtractSurname(extractSurname);
    }

    /**
     * Check if the recognizer is set to extract the surname field
     *
     * @return whether the surname field is extracted
     */
    public boolean shouldExtractSurname() {
        return recognizerSettings.shouldExtractSurname();
    }

    /**
     * Tells the recognizer whether or not to extract given names field.
     *
     * @param extractGivenNames extracting given names
     */
    public void setExtractGivenNames(boolean extractGivenNames) {
        recognizerSettings.setExtractGivenNames(extractGivenNames);
    }

    /**
     * Check if the recognizer is set to extract the given names field
     *
     * @return whether the given names field is extracted
     */
    public boolean shouldExtractGivenNames() {
        return recognizerSettings.shouldExtractGivenNames();
    }

    /**
     * Tells the recognizer whether or not to extract date of birth field.
     *
     * @param extractDateOfBirth extracting date of birth
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        recognizerSettings.setExtractDateOfBirth(extractDateOfBirth);
    }

    /**
     * Check if the recognizer is set to extract the date of birth field
     *
     * @return whether the date of birth field is extracted
     */
    public boolean shouldExtractDateOfBirth() {
        return recognizerSettings.shouldExtractDateOfBirth();
    }

    /**
     * Tells the recognizer whether or not to extract sex field.
     *
     * @param extractSex extracting sex
     */
    public void setExtractSex(boolean extractSex) {
        recognizerSettings.setExtractSex(extractSex);
    }

    /**
     * Check if the recognizer is set to extract the sex field
     *
     * @return whether the sex field is extracted
     */
    public boolean shouldExtractSex() {
        return recognizerSettings.shouldExtractSex();
    }

    /**
     * Tells the recognizer whether or not to extract place of birth field.
     *
     * @param extractPlaceOfBirth extracting place of birth
     */
    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        recognizerSettings.setExtractPlaceOfBirth(extractPlaceOfBirth);
    }

    /**
     * Check if the recognizer is set to extract the place of birth field
     *
     * @return whether the place of birth field is extracted
     */
    public boolean shouldExtractPlaceOfBirth() {
        return recognizerSettings.shouldExtractPlaceOfBirth();
    }

    /**
     * Tells the recognizer whether or not to extract date of issue field.
     *
     * @param extractDateOfIssue extracting date of issue
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        recognizerSettings.setExtractDateOfIssue(extractDateOfIssue);
    }

    /**
     * Check if the recognizer is set to extract the date of issue field
     *
     * @return whether the date of issue field is extracted
     */
    public boolean shouldExtractDateOfIssue() {
        return recognizerSettings.shouldExtractDateOfIssue();
    }

    /**
     * Tells the recognizer whether or not to extract date of expiry field.
     *
     * @param extractDateOfExpiry extracting date of expiry
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        recognizerSettings.setExtractDateOfExpiry(extractDateOfExpiry);
    }

    /**
     * Check if the recognizer is set to extract the date of expiry field
     *
     * @return whether the date of expiry field is extracted
     */
    public boolean shouldExtractDateOfExpiry() {
        return recognizerSettings.shouldExtractDateOfExpiry();
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // Like the other image options, this is stored only in the settings.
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
    public boolean shouldReturnFullDocumentImage() {
        return recognizerSettings.shouldReturnFullDocumentImage();
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        recognizerSettings.setDetectGlare(detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }

    public static final class RecognizerCreator implements Parcelable.Creator<CzechiaIdFrontRecognizer> {

        public RecognizerCreator() {
        }

        @Override
        public final CzechiaIdFrontRecognizer createFromParcel(final Parcel source) {
            // The settings have to be read before anything else. The native recognizer is
            // constructed from their native context, and the parcel constructor reads the
            // remaining data afterwards, so the write order must match.
            CzechIDFrontSideRecognizerSettings settings =
                    source.readParcelable(CzechIDFrontSideRecognizerSettings.class.getClassLoader());
            return new CzechiaIdFrontRecognizer(source, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final CzechiaIdFrontRecognizer[] newArray(final int count) {
            // Parcelable contract: returns an array of the requested size whose slots are all
            // null.
            return new CzechiaIdFrontRecognizer[count];
        }
    }

    /**
     * While getRecognitionResult() is null, every getter here returns null, including the three
     * image getters.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<CzechIDFrontSideRecognitionResult> implements FaceImageResult, FullDocumentImageResult, SignatureImageResult {
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private Result(Parcel parcel) {
            // Nothing is taken from nativeGetNativeResultContext here. The content is restored
            // only by readFromParcel, which has to run after the super call.
            super(-1);
            readFromParcel(parcel);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // Builds the copy on the context returned by nativeCopy rather than on this result's
            // context, so it is a distinct Result bound to the copied context.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Nullable
        public final String getFirstName() {
            return getRecognitionResult() != null ? getRecognitionResult().getFirstName() : null;
        }

        @Nullable
        public final String getLastName() {
            return getRecognitionResult() != null ? getRecognitionResult().getLastName() : null;
        }

        @Nullable
        public final String getIdentityCardNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getIdentityCardNumber() : null;
        }


        @Nullable
        public final String getSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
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
        public final String getPlaceOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getPlaceOfBirth() : null;
        }

        public final String getTitle() {
            // Carries no @Nullable annotation, but returns null when there is no recognition
            // result, just like the annotated getters.
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        @Override
        public final Image getFaceImage() {
            // Also null when no recognition result exists, not only when no face image was
            // produced.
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
     * Private and used only by Result.CREATOR. Every Result it makes comes from the parcel
     * constructor.
     */
    private static final class ResultCreator implements Parcelable.Creator<Result> {

        private ResultCreator() {
        }

        @Override
        public final Result createFromParcel(final Parcel source) {
            return new Result(source);
        }

        @Override
        public final Result[] newArray(final int count) {
            return new Result[count];
        }
    }
}
