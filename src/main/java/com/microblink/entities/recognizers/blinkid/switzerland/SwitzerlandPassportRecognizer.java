package com.microblink.entities.recognizers.blinkid.switzerland;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.mrtd.MRTDResult;
import com.microblink.recognizers.blinkid.switzerland.passport.SwissPassportRecognitionResult;
import com.microblink.recognizers.blinkid.switzerland.passport.SwissPassportRecognizerSettings;
import com.microblink.results.date.Date;
import com.microblink.results.ocr.OcrResult;

/**
 * Recognizer for Swiss passport.
 */
public class SwitzerlandPassportRecognizer extends BaseLegacyRecognizerWrapper<SwissPassportRecognizerSettings, SwitzerlandPassportRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, GlareDetectorOptions {

    /**
     * Backs Result.CREATOR. The private constructor leaves CREATOR as the only instance.
     */
    private static final class ResultCreator implements Parcelable.Creator<Result> {
        private ResultCreator() {
        }

        @Override
        public final Result createFromParcel(Parcel source) {
            return new Result(source);
        }

        @Override
        public final Result[] newArray(int size) {
            // Elements of the new array are null. Android fills them afterwards.
            return new Result[size];
        }
    }

    public static final class Result extends BaseLegacyRecognizerWrapper.Result<SwissPassportRecognitionResult> implements FaceImageResult, FullDocumentImageResult, MRTDResult {

        /**
         * Android's Parcelable contract looks up a public static field with exactly this name, so
         * it must not be renamed.
         */
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Passes -1 instead of a context from a live recognizer. All state then comes from
         * readFromParcel, so this call must stay right after super(-1) and before any getter is
         * used.
         */
        private Result(Parcel source) {
            super(-1);
            readFromParcel(source);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // Wraps the context returned by nativeCopy rather than this result's own context, so
            // the clone holds its own handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Nullable
        public final String getSurname() {
            // Every getter in this class returns null when there is no recognition result yet, so
            // callers must handle null even for fields they enabled.
            return getRecognitionResult() != null ? getRecognitionResult().getSurname() : null;
        }

        @Nullable
        public final String getGivenName() {
            return getRecognitionResult() != null ? getRecognitionResult().getGivenName() : null;
        }

        @Nullable
        public final String getPlaceOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getPlaceOfBirth() : null;
        }

        @Nullable
        public final String getNonMrzSex() {
            // Separate from getSex, which belongs to MRTDResult. Each is read through its own
            // getter on the recognition result.
            return getRecognitionResult() != null ? getRecognitionResult().getNonMrzSex() : null;
        }

        @Nullable
        public final String getHeight() {
            return getRecognitionResult() != null ? getRecognitionResult().getHeight() : null;
        }

        @Nullable
        public final String getAuthority() {
            return getRecognitionResult() != null ? getRecognitionResult().getAuthority() : null;
        }

        @Nullable
        public final String getPassportNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getPassportNumber() : null;
        }

        @Nullable
        public final Date getNonMrzDateOfBirth() {
            // Separate from getDateOfBirth and getRawDateOfBirth, which belong to MRTDResult.
            return getRecognitionResult() != null ? getRecognitionResult().getNonMrzDateOfBirth() : null;
        }

        @Nullable
        public final Date getDateOfIssue() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfIssue() : null;
        }

        @Nullable
        public final Date getNonMrzDateOfExpiry() {
            // Separate from getDateOfExpiry and getRawDateOfExpiry, which belong to MRTDResult.
            return getRecognitionResult() != null ? getRecognitionResult().getNonMrzDateOfExpiry() : null;
        }

        public final String getTitle() {
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        @Override
        public final Image getFaceImage() {
            // Null without a recognition result. setReturnFaceImage controls whether this image is
            // requested from the settings.
            return getRecognitionResult() != null ? getRecognitionResult().getFaceImage() : null;
        }

        @Override
        public final Image getFullDocumentImage() {
            // Null without a recognition result. setReturnFullDocumentImage controls whether this
            // image is requested from the settings.
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
        }

        @Override
        @Nullable
        public final String getPrimaryId() {
            return getRecognitionResult() != null ? getRecognitionResult().getPrimaryId() : null;
        }

        @Override
        @Nullable
        public final String getSecondaryId() {
            return getRecognitionResult() != null ? getRecognitionResult().getSecondaryId() : null;
        }

        @Override
        @Nullable
        public final String getIssuer() {
            return getRecognitionResult() != null ? getRecognitionResult().getIssuer() : null;
        }

        @Override
        @Nullable
        public final Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        @Override
        @Nullable
        public final String getRawDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getRawDateOfBirth() : null;
        }

        @Override
        @Nullable
        public final String getDocumentNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentNumber() : null;
        }

        @Override
        @Nullable
        public final String getNationality() {
            return getRecognitionResult() != null ? getRecognitionResult().getNationality() : null;
        }

        @Override
        @Nullable
        public final String getSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
        }

        @Override
        @Nullable
        public final String getDocumentCode() {
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentCode() : null;
        }

        @Override
        @Nullable
        public final Date getDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfExpiry() : null;
        }

        @Override
        @Nullable
        public final String getRawDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getRawDateOfExpiry() : null;
        }

        @Override
        @Nullable
        public final String getOpt1() {
            return getRecognitionResult() != null ? getRecognitionResult().getOpt1() : null;
        }

        @Override
        @Nullable
        public final String getOpt2() {
            return getRecognitionResult() != null ? getRecognitionResult().getOpt2() : null;
        }

        @Override
        @Nullable
        public final String getMrzText() {
            return getRecognitionResult() != null ? getRecognitionResult().getMrzText() : null;
        }

        @Nullable
        public final OcrResult getOcrResult() {
            return getRecognitionResult() != null ? getRecognitionResult().getOcrResult() : null;
        }

        @Override
        public final boolean isMrzParsed() {
            // Returns false when there is no recognition result, so false does not tell "not
            // parsed" apart from "nothing recognized yet".
            return getRecognitionResult() != null && getRecognitionResult().isMrzParsed();
        }

        @Override
        public final boolean isMrzVerified() {
            // Same as isMrzParsed: false also covers the case where there is no result at all.
            return getRecognitionResult() != null && getRecognitionResult().isMrzVerified();
        }

    }


    /**
     * The recognizer's own Parcelable entry point. Like Result.CREATOR, it must keep this name and
     * stay public and static.
     */
    public static final Parcelable.Creator<SwitzerlandPassportRecognizer> CREATOR = new RecognizerCreator();


    public static final class RecognizerCreator implements Parcelable.Creator<SwitzerlandPassportRecognizer> {
        @Override
        public final SwitzerlandPassportRecognizer createFromParcel(Parcel parcel) {
            // Parcel data is read in order. The settings must come out first because the base
            // constructor reads the rest of the same parcel, and the native recognizer can only be
            // built once the settings' native context exists.
            SwissPassportRecognizerSettings recSettings = parcel.readParcelable(SwissPassportRecognizerSettings.class.getClassLoader());
            // The parcel goes to the base constructor with the read position already past the
            // settings, so nothing may be read from it in between.
            return new SwitzerlandPassportRecognizer(parcel, recSettings, nativeConstruct(recSettings.getNativeContext()));
        }

        @Override
        public final SwitzerlandPassportRecognizer[] newArray(int size) {
            // Elements of the new array are null until filled.
            return new SwitzerlandPassportRecognizer[size];
        }
    }


    /**
     * Starts from default settings. Each setter below then changes that settings object.
     */
    public SwitzerlandPassportRecognizer() {
        this(new SwissPassportRecognizerSettings());
    }

    private SwitzerlandPassportRecognizer(SwissPassportRecognizerSettings recSettings) {
        // The native recognizer is created from the settings' native context before the base
        // constructor runs, so the settings must exist first.
        this(recSettings, nativeConstruct(recSettings.getNativeContext()));
    }

    private SwitzerlandPassportRecognizer(SwissPassportRecognizerSettings recSettings, long nativeRec) {
        // The Result is bound to the result context of this exact native recognizer. Creating it
        // from another handle would detach it from what this recognizer fills.
        super(recSettings, new Result(nativeGetNativeResultContext(nativeRec)), nativeRec);
    }

    private SwitzerlandPassportRecognizer(Parcel parcel, SwissPassportRecognizerSettings recSettings, long nativeRec) {
        // Same binding as the settings constructor, except that the base class also takes the
        // parcel to restore the remaining state.
        super(nativeRec, recSettings, new Result(nativeGetNativeResultContext(nativeRec)), parcel);
    }

    @Override
    public SwitzerlandPassportRecognizer clone() {
        // Clones the settings first and builds a new native recognizer from the copy, so later
        // setter calls on either recognizer do not reach the other.
        SwissPassportRecognizerSettings recSettings = recognizerSettings.clone();
        // Goes through the constructor that makes a new Result from the new native recognizer. The
        // clone's result is not a copy of this recognizer's result.
        return new SwitzerlandPassportRecognizer(recSettings, nativeConstruct(recSettings.getNativeContext()));
    }

    /**
     * Sets should recognizer extract surname from document.
     *
     * @param extractSurname true if recognizer should extract surname.
     */
    public void setExtractSurname(final boolean extractSurname) {
        // Like every setter and getter below, this only delegates to recognizerSettings. The
        // recognizer keeps no copy of these flags.
        recognizerSettings.setExtractSurname(extractSurname);
    }

    /**
     * Returns whether recognizer should extract surname from document.
     *
     * @return true if recognizer should extract surname, false otherwise.
     */
    public boolean shouldExtractSurname() {
        return recognizerSettings.shouldExtractSurname();
    }

    /**
     * Sets should recognizer extract given name from document.
     *
     * @param extractGivenName true if recognizer should extract given name.
     */
    public void setExtractGivenName(final boolean extractGivenName) {
        recognizerSettings.setExtractGivenName(extractGivenName);
    }

    /**
     * Returns whether recognizer should extract given name from document.
     *
     * @return true if recognizer should extract given name, false otherwise.
     */
    public boolean shouldExtractGivenName() {
        return recognizerSettings.shouldExtractGivenName();
    }

    /**
     * Sets should recognizer extract place of birth from document.
     *
     * @param bExtractPlaceOfBirth true if recognizer should extract place of birth
     */
    public void setExtractPlaceOfBirth(final boolean bExtractPlaceOfBirth) {
        recognizerSettings.setExtractPlaceOfBirth(bExtractPlaceOfBirth);
    }

    /**
     * Returns whether recognizer should extract place of birth from document.
     *
     * @return true if recognizer should extract place of birth, false otherwise
     */
    public boolean shouldExtractPlaceOfBirth() {
        return recognizerSettings.shouldExtractPlaceOfBirth();
    }

    /**
     * Sets should recognizer extract date of birth from document.
     *
     * @param bExtractDateOfBirth true if recognizer should extract date of birth
     */
    public void setExtractDateOfBirth(final boolean bExtractDateOfBirth) {
        recognizerSettings.setExtractDateOfBirth(bExtractDateOfBirth);
    }

    /**
     * Returns whether recognizer should extract date of birth from document.
     *
     * @return true if recognizer should extract date of birth, false otherwise
     */
    public boolean shouldExtractDateOfBirth() {
        return recognizerSettings.shouldExtractDateOfBirth();
    }

    /**
     * Sets should recognizer extract date of issue from document.
     *
     * @param bExtractDateOfIssue true if recognizer should extract date of issue
     */
    public void setExtractDateOfIssue(final boolean bExtractDateOfIssue) {
        recognizerSettings.setExtractDateOfIssue(bExtractDateOfIssue);
    }

    /**
     * Returns whether recognizer should extract date of issue from document.
     *
     * @return true if recognizer should extract date of issue, false otherwise
     */
    public boolean shouldExtractDateOfIssue() {
        return recognizerSettings.shouldExtractDateOfIssue();
    }

    /**
     * Sets should recognizer extract date of expiry from document.
     *
     * @param bExtractDateOfExpiry true if recognizer should extract date of expiry
     */
    public void setExtractDateOfExpiry(final boolean bExtractDateOfExpiry) {
        recognizerSettings.setExtractDateOfExpiry(bExtractDateOfExpiry);
    }

    /**
     * Returns whether recognizer should extract date of expiry from document.
     *
     * @return true if recognizer should extract date of expiry, false otherwise
     */
    public boolean shouldExtractDateOfExpiry() {
        return recognizerSettings.shouldExtractDateOfExpiry();
    }

    /**
     * Sets should recognizer extract authority from document.
     *
     * @param bExtractAuthority true if recognizer should extract authority.
     */
    public void setExtractAuthority(final boolean bExtractAuthority) {
        recognizerSettings.setExtractAuthority(bExtractAuthority);
    }

    /**
     * Returns whether recognizer should extract authority from document.
     *
     * @return true if recognizer should extract authority, false otherwise
     */
    public boolean shouldExtractAuthority() {
        return recognizerSettings.shouldExtractAuthority();
    }

    /**
     * Sets should recognizer extract passport number from document.
     *
     * @param bExtractDocumentNumber true if recognizer should extract passport number
     */
    public void setExtractPassportNumber(final boolean bExtractDocumentNumber) {
        recognizerSettings.setExtractPassportNumber(bExtractDocumentNumber);
    }

    /**
     * Returns whether recognizer should extract passport number from document.
     *
     * @return true if recognizer should extract passport number, false otherwise;
     */
    public boolean shouldExtractPassportNumber() {
        return recognizerSettings.shouldExtractPassportNumber();
    }

    /**
     * Sets should recognizer extract height from document.
     *
     * @param bExtractHeight true if recognizer should extract height
     */
    public void setExtractHeight(final boolean bExtractHeight) {
        recognizerSettings.setExtractHeight(bExtractHeight);
    }

    /**
     * Returns whether recognizer should extract height from document.
     *
     * @return true if recognizer should extract height, false otherwise
     */
    public boolean shouldExtractHeight() {
        return recognizerSettings.shouldExtractHeight();
    }

    /**
     * Sets should recognizer extract sex from document.
     *
     * @param bExtractSex true if recognizer should extract sex
     */
    public void setExtractSex(final boolean bExtractSex) {
        recognizerSettings.setExtractSex(bExtractSex);
    }

    /**
     * Returns whether recognizer should extract sex from document.
     *
     * @return true if recognizer should extract sex, false otherwise
     */
    public boolean shouldExtractSex() {
        return recognizerSettings.shouldExtractSex();
    }

    /**
     * Enables or disables return of face image from document.
     *
     * @param bValue true to enable face image extraction, false to disable.
     */
    @Override
    public void setReturnFaceImage(final boolean bValue) {
        // Stored in the settings only. getFaceImage still returns null while there is no
        // recognition result.
        recognizerSettings.setReturnFaceImage(bValue);
    }

    /**
     * Returns whether return of face image from document is enabled or disabled.
     *
     * @return true if face image extraction is enabled, false if disabled.
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return recognizerSettings.shouldReturnFaceImage();
    }

    /**
     * Enables or disables return of full document image.
     *
     * @param returnFullDocumentImage true to enable full document image extraction, false to disable.
     */
    @Override
    public void setReturnFullDocumentImage(final boolean returnFullDocumentImage) {
        recognizerSettings.setReturnFullDocumentImage(returnFullDocumentImage);
    }

    /**
     * Returns whether return of full document image is enabled or disabled.
     *
     * @return true if full document image extraction is enabled, false if disabled.
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return recognizerSettings.shouldReturnFullDocumentImage();
    }


    /**
     * Sets whether recognizer should detect glare from document.
     *
     * @param detectGlare true if recognizer should detect glare
     */
    @Override
    public void setDetectGlare(final boolean detectGlare) {
        // Only delegates to the settings, like the other options.
        recognizerSettings.setDetectGlare(detectGlare);
    }

    /**
     * Returns whether recognizer should detect glare from document.
     *
     * @return true if recognizer should detect glare
     */
    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }

}
