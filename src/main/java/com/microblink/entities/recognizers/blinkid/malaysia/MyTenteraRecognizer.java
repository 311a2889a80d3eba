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
import com.microblink.recognizers.blinkid.malaysia.tentera.MyTenteraRecognitionResult;
import com.microblink.recognizers.blinkid.malaysia.tentera.MyTenteraRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * Recognizer object used to scan Malaysian MyTentera identification card.
 */
public class MyTenteraRecognizer extends BaseLegacyRecognizerWrapper<MyTenteraRecognizerSettings, MyTenteraRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, GlareDetectorOptions, FullDocumentImageDpiOptions {
    /**
     * Android unparcels through a public static field named CREATOR, so this field must keep that
     * name.
     */
    public static final Creator<MyTenteraRecognizer> CREATOR = new RecognizerCreator();

    public static final class Result extends BaseLegacyRecognizerWrapper.Result<MyTenteraRecognitionResult> implements FaceImageResult, FullDocumentImageResult {
        /**
         * Because ResultCreator is private, this field is the public way to recreate a Result from
         * a Parcel.
         */
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private Result(Parcel in) {
            // A result restored from a parcel starts with -1 as its native context. readFromParcel
            // then supplies its data instead of a live recognizer.
            super(-1L);
            readFromParcel(in);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // The clone holds the context returned by nativeCopy, not the same context as this
            // result.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Get the **Army Number** of the owner.
         *
         * @return Army number of owner
         */
        public final String getArmyNumber() {
            // This returns null when no recognition result is attached, the same as the annotated
            // getters, so callers must check for null.
            return getRecognitionResult() != null ? getRecognitionResult().getArmyNumber() : null;
        }

        /**
         * Get the **NRIC** Number
         *
         * @return NRIC number
         */
        @Nullable
        public final String getNricNumber() {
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
         * Return the raw title of the document.
         *
         * @return title of the document
         */
        public final String getTitle() {
            // Null is also possible here when no recognition result is attached.
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        /**
         * If enabled, returns image of face extracted from document.
         * @return Image of face extracted from document, or null if not available.
         */
        @Override
        public final Image getFaceImage() {
            // The image is null when no recognition result is attached, as well as when it was not
            // enabled.
            return getRecognitionResult() != null ? getRecognitionResult().getFaceImage() : null;
        }

        /**
         * Get the **full document image**, if requested in the `MyTenteraRecognizerSettings`. If not requested, this will return null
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
    public MyTenteraRecognizer() {
        // Each default recognizer gets its own new settings object.
        this(new MyTenteraRecognizerSettings());
    }

    /**
     * Create a new recognizer using the recognizer settings.
     * @param recognizerSettings recognizer settings
     */
    private MyTenteraRecognizer(final MyTenteraRecognizerSettings recognizerSettings) {
        // The native recognizer is constructed from the settings' native context, which must
        // already exist.
        this(recognizerSettings, nativeConstruct(recognizerSettings.getNativeContext()));
    }

    /**
     * Create the recognizer.
     *
     * @param recognizerSettings recognizer settings
     * @param nativeRecCtx native recognizer context
     */
    private MyTenteraRecognizer(final MyTenteraRecognizerSettings recognizerSettings,
                                final long nativeRecCtx) {
        // The Result is bound to the native result of nativeRecCtx, so the recognizer context has
        // to be created first.
        super(recognizerSettings, new Result(nativeGetNativeResultContext(nativeRecCtx)), nativeRecCtx);
    }

    private MyTenteraRecognizer(Parcel parcel, MyTenteraRecognizerSettings recognizerSettings, long nativeRecognizerContext) {
        // This is the parcel path. The settings were read beforehand, and the base class reads
        // this recognizer's own data from the rest of the parcel.
        super(nativeRecognizerContext, recognizerSettings, new Result(nativeGetNativeResultContext(nativeRecognizerContext)), parcel);
    }

    @Override
    public MyTenteraRecognizer clone() {
        MyTenteraRecognizerSettings newSettings = recognizerSettings.clone();
        // Settings are cloned before construction so that the copy's native recognizer is built
        // from a separate settings object.
        return new MyTenteraRecognizer(newSettings, nativeConstruct(newSettings.getNativeContext()));
    }

    @Override
    public void setReturnFullDocumentImage(final boolean returnFullDocumentImage) {
        // All options are held by recognizerSettings and travel with it on clone and parcel.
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
     * Return true if the full name and full address of owner should be extracted.
     * @return true if the full name and address should be extracted.
     */
    public boolean shouldExtractFullNameAndAddress() {
        return recognizerSettings.shouldExtractFullNameAndAddress();
    }

    /**
     * Set to true if the full name and address of owner should be extracted.
     * @param fullNameAndAddress true if the full name and address should be extracted.
     */
    public void setExtractFullNameAndAddress(final boolean fullNameAndAddress) {
        // Only the settings flag changes here. The Result getters return whatever the recognition
        // result holds.
        recognizerSettings.setExtractFullNameAndAddress(fullNameAndAddress);
    }

    /**
     * Return true if the Religion of the owner should be extracted.
     *
     * @return true if owner religion should be extracted.
     */
    public boolean shouldExtractReligion() {
        return recognizerSettings.shouldExtractReligion();
    }

    /**
     * Set to true if the religion of the owner should be extracted.
     *
     * @param religion true if owner religion should extracted.
     */
    public void setExtractReligion(final boolean religion) {
        recognizerSettings.setExtractReligion(religion);
    }

    /**
     * Defines whether the glare detection should be enabled or disabled.
     * @param detectGlare True if detection should be enabled, false otherwise.
     */
    @Override
    public void setDetectGlare(final boolean detectGlare) {
        // The glare option is stored in the settings, like the other options, so it is copied with
        // them on clone.
        recognizerSettings.setDetectGlare(detectGlare);
    }

    /**
     * Tells whether the glare detection is enabled or disabled.
     * @return True if detection should be enabled, false otherwise.
     */
    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // The dpi is forwarded without a range check at this level.
        recognizerSettings.setFullDocumentImageDpi(dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return recognizerSettings.getFullDocumentImageDpi();
    }

    /**
     * Creator used for {@link MyTenteraRecognizer} objects created from Parcels.
     *
     */
    public static final class RecognizerCreator
            implements Creator<MyTenteraRecognizer> {
        /**
         * The reading order must match the writing order: the settings parcelable first, then the
         * recognizer's data through the parcel constructor. A null settings entry makes
         * getNativeContext throw NullPointerException.
         */
        @Override
        public final MyTenteraRecognizer createFromParcel(final Parcel in) {
            /**
             * Read composite, copyable settings object.
             */
            final MyTenteraRecognizerSettings settings = in.readParcelable(MyTenteraRecognizerSettings.class.getClassLoader());
            /**
             * Now that created composite settings object has been prepared, read
             * only data from recognizer object.
             */
            return new MyTenteraRecognizer(in, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final MyTenteraRecognizer[] newArray(final int size) {
            // Array elements start out null.
            return new MyTenteraRecognizer[size];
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
