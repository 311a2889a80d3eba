package com.microblink.entities.recognizers.blinkid.poland;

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
import com.microblink.recognizers.blinkid.poland.front.PolishIDFrontSideRecognitionResult;
import com.microblink.recognizers.blinkid.poland.front.PolishIDFrontSideRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * Recognizer objects that can be used for scanning the front side of ID cards of Polish ID cards.
 */
public class PolandIdFrontRecognizer extends BaseLegacyRecognizerWrapper<PolishIDFrontSideRecognizerSettings, PolandIdFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, GlareDetectorOptions {

    /**
     * Android looks up a public static field named CREATOR to rebuild a Parcelable; this one also
     * builds a new native recognizer for the restored object.
     */
    public static final Parcelable.Creator<PolandIdFrontRecognizer> CREATOR = new RecognizerCreator();

    /**
     * Every getter returns null while no recognition result is present, so callers must check
     * before using a value.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<PolishIDFrontSideRecognitionResult> implements FaceImageResult, FullDocumentImageResult {

        /**
         * Points at the outer class's private ResultCreator, which this nested class is allowed to
         * reach.
         */
        public static final Parcelable.Creator<Result> CREATOR = new PolandIdFrontRecognizer.ResultCreator();

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private Result(Parcel parcel) {
            // -1 is passed in place of a native context, and readFromParcel then fills the state,
            // so it must run after the super call.
            super(-1);
            readFromParcel(parcel);
        }

        /**
         * Creates a deep copy of this object. The returned object is fully independent.
         */
        @Override
        public BaseLegacyRecognizerWrapper.Result clone() {
            // The native result is copied, so the clone owns its own native context and does not
            // follow later changes to this result.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * name(s) appearing in a ID Card.
         */
        @Nullable
        public String getGivenNames() {
            // Null until something has been recognized; the same check guards every getter below.
            return getRecognitionResult() != null ? getRecognitionResult().getGivenNames() : null;
        }

        /**
         * surname appearing in a ID Card.
         */
        @Nullable
        public String getSurname() {
            return getRecognitionResult() != null ? getRecognitionResult().getSurname() : null;
        }

        /**
         * family name appearing in a ID Card.
         */
        @Nullable
        public String getFamilyName() {
            return getRecognitionResult() != null ? getRecognitionResult().getFamilyName() : null;
        }

        /**
         * name of parents appearing in a ID Card.
         */
        @Nullable
        public String getParentsGivenNames() {
            return getRecognitionResult() != null ? getRecognitionResult().getParentsGivenNames() : null;
        }

        /**
         * date of birth appearing in a ID Card.
         */
        @Nullable
        public Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        /**
         *sex appearing in a ID Card.
         */
        @Nullable
        public String getSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
        }

        /**
         *title appearing in a ID Card.
         */
        public String getTitle() {
            // Like the annotated getters, this returns null when there is no recognition result.
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        @Override
        public Image getFaceImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFaceImage() : null;
        }

        @Override
        public Image getFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
        }

    }

    public static final class RecognizerCreator implements Parcelable.Creator<PolandIdFrontRecognizer> {
        @Override
        public final PolandIdFrontRecognizer createFromParcel(Parcel in) {
            // The settings are read first because the native recognizer is built from their native
            // context before the rest of the parcel goes to the base constructor. The parcel must
            // hold settings here, or getNativeContext throws.
            PolishIDFrontSideRecognizerSettings settings = in.readParcelable(PolishIDFrontSideRecognizerSettings.class.getClassLoader());
            return new PolandIdFrontRecognizer(in, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final PolandIdFrontRecognizer[] newArray(int i) {
            return new PolandIdFrontRecognizer[i];
        }
    }

    private final static class ResultCreator implements Parcelable.Creator<Result> {
        @Override
        public final Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public final Result[] newArray(int i) {
            return new Result[i];
        }
    }

    public PolandIdFrontRecognizer () {
        // Starts from default settings, which the extraction and image setters below change.
        this(new PolishIDFrontSideRecognizerSettings());
    }

    private PolandIdFrontRecognizer(PolishIDFrontSideRecognizerSettings settings) {
        // Each recognizer gets its own native object, built from the native context of its
        // settings.
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    private PolandIdFrontRecognizer(PolishIDFrontSideRecognizerSettings settings, long nativeContext) {
        // The Result wraps the native result context of this recognizer, so it shows what this
        // recognizer produced.
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    private PolandIdFrontRecognizer(Parcel parcel, PolishIDFrontSideRecognizerSettings settings, long nativeContext) {
        // Restoring from a parcel still builds a fresh native recognizer; the base constructor
        // reads the rest of the parcel.
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Creates a deep copy of this object. The returned object is fully independent.
     */
    @Override
    public PolandIdFrontRecognizer clone() {
        PolishIDFrontSideRecognizerSettings copySettings = recognizerSettings.clone();
        // The settings are cloned first so the new native recognizer is built from an independent
        // copy instead of sharing this one's settings.
        return new PolandIdFrontRecognizer(copySettings, nativeConstruct(copySettings.getNativeContext()));
    }

    /**
     * Sets if should extract surname from the document
     * @param shouldExtractSurname true if extract surname, otherwise false
     */
    public void setExtractSurname(boolean shouldExtractSurname) {
        // Each extraction flag is kept only in the settings object, and its getter reads it back
        // from there.
        recognizerSettings.setExtractSurname(shouldExtractSurname);
    }

    /**
     * Whether should extract the surname from the document
     * @return true if surname should be extracted, otherwise false
     */
    public boolean shouldExtractSurname() {
        return recognizerSettings.shouldExtractSurname();
    }

    /**
     * Sets if should extract given names from the document
     * @param shouldExtractGivenNames true if extract given names, otherwise false
     */
    public void setExtractGivenNames(boolean shouldExtractGivenNames) {
        recognizerSettings.setExtractGivenNames(shouldExtractGivenNames);
    }

    /**
     * Whether should extract the given names from the document
     * @return true if given names should be extracted, otherwise false
     */
    public boolean shouldExtractGivenNames() {
        return recognizerSettings.shouldExtractGivenNames();
    }

    /**
     * Sets if should extract family name from the document
     * @param shouldExtractFamilyName true if extract family name, otherwise false
     */
    public void setExtractFamilyName(boolean shouldExtractFamilyName) {
        recognizerSettings.setExtractFamilyName(shouldExtractFamilyName);
    }

    /**
     * Whether should extract the family name from the document
     * @return true if family name should be extracted, otherwise false
     */
    public boolean shouldExtractFamilyName() {
        return recognizerSettings.shouldExtractFamilyName();
    }

    /**
     * Sets if should extract parents given names from the document
     * @param shouldExtractParentsGivenNames true if extract parents given names, otherwise false
     */
    public void setExtractParentsGivenNames(boolean shouldExtractParentsGivenNames) {
        recognizerSettings.setExtractParentsGivenNames(shouldExtractParentsGivenNames);
    }

    /**
     * Whether should extract parents given names from the document
     * @return true if parents given names should be extracted, otherwise false
     */
    public boolean shouldExtractParentsGivenNames() {
        return recognizerSettings.shouldExtractParentsGivenNames();
    }

    /**
     * Sets if should extract date of birth from the document
     * @param shouldExtractDateOfBirth true if extract date of birth, otherwise false
     */
    public void setExtractDateOfBirth(boolean shouldExtractDateOfBirth) {
        recognizerSettings.setExtractDateOfBirth(shouldExtractDateOfBirth);
    }

    /**
     * Whether should extract date of birth from the document
     * @return true if date of birth should be extracted, otherwise false
     */
    public boolean shouldExtractDateOfBirth() {
        return recognizerSettings.shouldExtractDateOfBirth();
    }

    /**
     * Sets if should extract sex from the document
     * @param shouldExtractSex true if extract sex, otherwise false
     */
    public void setExtractSex(boolean shouldExtractSex) {
        recognizerSettings.setExtractSex(shouldExtractSex);
    }

    /**
     * Whether should extract sex from the document
     * @return true if sex should be extracted, otherwise false
     */
    public boolean shouldExtractSex() {
        return recognizerSettings.shouldExtractSex();
    }

    @Override
    public void setReturnFaceImage(boolean shouldReturnFaceImage) {
        // Image options are stored in the same settings object as the extraction flags.
        recognizerSettings.setReturnFaceImage(shouldReturnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return recognizerSettings.shouldReturnFaceImage();
    }

    @Override
    public void setReturnFullDocumentImage(boolean shouldReturnFullDocumentImage) {
        recognizerSettings.setReturnFullDocumentImage(shouldReturnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return recognizerSettings.shouldReturnFullDocumentImage();
    }

    @Override
    public void setDetectGlare(boolean shouldDetectGlare) {
        recognizerSettings.setDetectGlare(shouldDetectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }
}
