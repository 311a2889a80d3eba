package com.microblink.entities.recognizers.blinkid.malaysia;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.image.FullDocumentImageDpiOptions;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.malaysia.mykad.front.MyKadFrontSideRecognitionResult;
import com.microblink.recognizers.blinkid.malaysia.mykad.front.MyKadFrontSideRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * Recognizer object used to scan front side of Malaysian MyKad identification card.
 */
public class MyKadFrontRecognizer extends BaseLegacyRecognizerWrapper<MyKadFrontSideRecognizerSettings, MyKadFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions {
    /**
     * Android finds a Parcelable factory through a public static field named CREATOR, so renaming
     * or removing this field breaks unparcelling of recognizers.
     */
    public static final Creator<MyKadFrontRecognizer> CREATOR = new RecognizerCreator();

    public static final class Result extends BaseLegacyRecognizerWrapper.Result<MyKadFrontSideRecognitionResult> implements Parcelable, FaceImageResult, FullDocumentImageResult {
        /**
         * Results follow the same rule. Because ResultCreator is private, this field is the only
         * public way to rebuild a Result from a Parcel.
         */
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private Result(Parcel in) {
            // A result rebuilt from a parcel gets -1 as its native context. Its data then comes
            // from readFromParcel, not from a live recognizer.
            super(-1L);
            readFromParcel(in);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // The clone wraps the context returned by nativeCopy instead of reusing this result's
            // context.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Get the **NRIC** Number
         *
         * @return NRIC number
         */
        @Nullable
        public final String getNricNumber() {
            // Each getter returns null while no recognition result is attached, so callers must
            // handle null.
            return getRecognitionResult() != null ? getRecognitionResult().getNricNumber() : null;
        }

        /**
         * Get the Sex of owner
         * @return returns the **Sex** of owner
         */
        @Nullable
        public final String getOwnerSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getOwnerSex() : null;
        }

        /**
         * Get the Date of birth of owner
         * @return may return null if not extracted
         */
        @Nullable
        public final Date getOwnerBirthDate() {
            return getRecognitionResult() != null ? getRecognitionResult().getOwnerBirthDate() : null;
        }

        /**
         * Get the Raw date of birth
         * @return may return null if not extracted
         */
        @Nullable
        public final String getRawBirthDate() {
            return getRecognitionResult() != null ? getRecognitionResult().getRawBirthDate() : null;
        }

        /**
         * Get the **Name of Owner** extracted from the document
         *
         * @return the name extracted from the document or `null` if it has not been decoded.
         */
        @Nullable
        public final String getOwnerFullName() {
            return getRecognitionResult() != null ? getRecognitionResult().getOwnerFullName() : null;
        }

        /**
         * Get the **Address of Owner** extracted from the document
         *
         * @return the address of owner
         */
        @Nullable
        public final String getOwnerAddress() {
            return getRecognitionResult() != null ? getRecognitionResult().getOwnerAddress() : null;
        }

        /**
         * Get the **Zip code** of address of Owner
         *
         * @return zip code address of owner
         */
        @Nullable
        public final String getOwnerAddressZipCode() {
            return getRecognitionResult() != null ? getRecognitionResult().getOwnerAddressZipCode() : null;
        }

        /**
         * Get the Street address of owner
         *
         * @return **Street address** of owner
         */
        @Nullable
        public final String getOwnerAddressStreet() {
            return getRecognitionResult() != null ? getRecognitionResult().getOwnerAddressStreet() : null;
        }

        /**
         * Get the City of owner
         *
         * @return **City** of owner
         */
        @Nullable
        public final String getOwnerAddressCity() {
            return getRecognitionResult() != null ? getRecognitionResult().getOwnerAddressCity() : null;
        }

        /**
         * Get the State of owner
         *
         * @return **State** of owner
         */
        @Nullable
        public final String getOwnerAddressState() {
            return getRecognitionResult() != null ? getRecognitionResult().getOwnerAddressState() : null;
        }

        /**
         * Get the **Religion** of Owner extracted
         *
         * @return owner Religion
         */
        @Nullable
        public final String getOwnerReligion() {
            return getRecognitionResult() != null ? getRecognitionResult().getOwnerReligion() : null;
        }

        /**
         * Get the **Army Number** of the owner.
         *
         * @return Army number of owner
         */
        @Nullable
        public final String getArmyNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getArmyNumber() : null;
        }

        /**
         * Return the raw title of the document.
         *
         * @return title of the document
         */
        public final String getTitle() {
            // This returns null when no recognition result is attached, the same as the annotated
            // getters.
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        /**
         * If enabled, returns image of face extracted from document.
         * @return Image of face extracted from document, or null if not available.
         */
        @Override
        public final Image getFaceImage() {
            // The image is null when no recognition result is attached, as well as when it was not
            // requested.
            return getRecognitionResult() != null ? getRecognitionResult().getFaceImage() : null;
        }

        /**
         * Get the **full document image**, if requested in the `MyKadFrontSideRecognizerSettings`. If not requested, this will return null
         * @return full document image
         */
        @Override
        public final Image getFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
        }
    }

    /**
     * Create a new recognizer.
     */
    public MyKadFrontRecognizer() {
        // Every recognizer made this way owns a fresh settings object.
        this(new MyKadFrontSideRecognizerSettings());
    }

    /**
     * Create a new recognizer using the recognizer settings.
     * @param recognizerSettings recognizer settings
     */
    private MyKadFrontRecognizer(final MyKadFrontSideRecognizerSettings recognizerSettings) {
        // The native recognizer is built from the settings' native context, so the settings must
        // exist before this call.
        this(recognizerSettings, nativeConstruct(recognizerSettings.getNativeContext()));
    }

    /**
     * Create the recognizer.
     *
     * @param recognizerSettings recognizer settings
     * @param nativeRecCtx native recognizer context
     */
    private MyKadFrontRecognizer(final MyKadFrontSideRecognizerSettings recognizerSettings,
                                 final long nativeRecCtx) {
        // The Result reads the native result of nativeRecCtx, so the recognizer context has to be
        // created before the Result.
        super(recognizerSettings, new Result(nativeGetNativeResultContext(nativeRecCtx)), nativeRecCtx);
    }

    /**
     * This is the parcel path. The settings have already been read, and the base class reads the
     * recognizer's own data from the remaining parcel.
     */
    private MyKadFrontRecognizer(Parcel parcel, MyKadFrontSideRecognizerSettings recognizerSettings, long nativeRecognizerContext) {
        super(nativeRecognizerContext, recognizerSettings, new Result(nativeGetNativeResultContext(nativeRecognizerContext)), parcel);
    }

    @Override
    public MyKadFrontRecognizer clone() {
        // Settings are cloned first so that the copy builds its native recognizer from its own
        // settings object instead of this one's.
        MyKadFrontSideRecognizerSettings newSettings = recognizerSettings.clone();
        return new MyKadFrontRecognizer(newSettings, nativeConstruct(newSettings.getNativeContext()));
    }

    @Override
    public void setReturnFullDocumentImage(final boolean returnFullDocumentImage) {
        // Options live only in recognizerSettings. Cloning or parcelling the settings therefore
        // carries them along.
        recognizerSettings.setReturnFullDocumentImage(returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return recognizerSettings.shouldReturnFullDocumentImage();
    }

    @Override
    public void setReturnFaceImage(final boolean returnFaceImage) {
        recognizerSettings.setReturnFaceImage(returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return recognizerSettings.shouldReturnFaceImage();
    }

    /**
     * Return true if the army number of owner should be extracted.
     *
     * @return true if the army number should be extracted.
     */
    public boolean shouldExtractArmyNumber() {
        return recognizerSettings.shouldExtractArmyNumber();
    }

    /**
     * Set to true if the army number of the owner should be extracted.
     *
     * @param armyNumber true if the army number should be extracted.
     */
    public void setExtractArmyNumber(final boolean armyNumber) {
        recognizerSettings.setExtractArmyNumber(armyNumber);
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // The dpi goes to the settings without any check here.
        recognizerSettings.setFullDocumentImageDpi(dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return recognizerSettings.getFullDocumentImageDpi();
    }

    /**
     * Creator used for {@link MyKadFrontRecognizer} objects created from Parcels.
     *
     */
    public static final class RecognizerCreator
            implements Creator<MyKadFrontRecognizer> {
        /**
         * Reads must follow the order of writing: the settings parcelable first, then the
         * recognizer data. If the settings entry is null, getNativeContext throws
         * NullPointerException.
         */
        @Override
        public final MyKadFrontRecognizer createFromParcel(final Parcel in) {
            /**
             * Read composite, copyable settings object.
             */
            final MyKadFrontSideRecognizerSettings settings = in.readParcelable(MyKadFrontSideRecognizerSettings.class.getClassLoader());
            /**
             * Now that created composite settings object has been prepared, read
             * only data from recognizer object.
             */
            return new MyKadFrontRecognizer(in, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final MyKadFrontRecognizer[] newArray(final int size) {
            // Array elements start out null.
            return new MyKadFrontRecognizer[size];
        }
    }

    private static final class ResultCreator implements Creator<Result> {
        @Override
        public final Result createFromParcel(final Parcel in) {
            return new Result(in);
        }

        @Override
        public final Result[] newArray(final int size) {
            return new Result[size];
        }
    }
}
