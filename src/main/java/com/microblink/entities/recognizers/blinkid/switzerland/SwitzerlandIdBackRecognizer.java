/*
 * Wraps the legacy Swiss ID back-side recognizer in the BaseLegacyRecognizerWrapper API. Each
 * recognizer pairs a SwissIDBackSideRecognizerSettings object with a native handle built by
 * nativeConstruct from that settings object's native context, plus a Result made from
 * nativeGetNativeResultContext on the same handle. Construction, cloning and parcel restoring all
 * follow that order: settings first, then handle, then Result. Field toggles and image or glare
 * options write through to the settings. Result reads each value from the attached legacy
 * SwissIDBackSideRecognitionResult and falls back to null or false when there is none.
 */
package com.microblink.entities.recognizers.blinkid.switzerland;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.mrtd.MRTDResult;
import com.microblink.recognizers.blinkid.switzerland.back.SwissIDBackSideRecognitionResult;
import com.microblink.recognizers.blinkid.switzerland.back.SwissIDBackSideRecognizerSettings;
import com.microblink.results.date.Date;
import com.microblink.results.ocr.OcrResult;

/**
 * The type parameters bind the wrapper to the legacy settings class and to the nested Result, and
 * both option interfaces are met by forwarding to those settings.
 */
public class SwitzerlandIdBackRecognizer extends BaseLegacyRecognizerWrapper<SwissIDBackSideRecognizerSettings, SwitzerlandIdBackRecognizer.Result> implements FullDocumentImageOptions, GlareDetectorOptions {

    /**
     * Starts from a default settings object; the private constructors below derive the native
     * handle and the Result from it.
     */
    public SwitzerlandIdBackRecognizer() {
        this(new SwissIDBackSideRecognizerSettings());
    }

    /**
     * The native handle is built from this settings object's native context, so the recognizer and
     * its settings stay paired.
     */
    private SwitzerlandIdBackRecognizer(SwissIDBackSideRecognizerSettings settings) {
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    private SwitzerlandIdBackRecognizer(SwissIDBackSideRecognizerSettings settings, long nativeContext) {
        // The Result comes from the result context of this exact handle, so the recognizer and its
        // result refer to the same native instance.
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    @Override
    public SwitzerlandIdBackRecognizer clone() {
        // The settings are cloned first, so the copy holds its own settings object rather than
        // this recognizer's.
        SwissIDBackSideRecognizerSettings copiedSettings = recognizerSettings.clone();
        // A new native handle is built from the copied settings instead of reusing this one, and
        // its Result comes from that new handle, so the clone has no native context of the
        // original.
        return new SwitzerlandIdBackRecognizer(copiedSettings, nativeConstruct(copiedSettings.getNativeContext()));
    }

    /**
     *                     Should we extract the place of origin
     * @param extract       should we extract the place of origin
     */
    public void setExtractPlaceOfOrigin(boolean extract) {
        // Writes through to recognizerSettings; the wrapper keeps no flag of its own, so
        // shouldExtractPlaceOfOrigin reads the same value back.
        recognizerSettings.setExtractPlaceOfOrigin(extract);
    }

    public boolean shouldExtractPlaceOfOrigin() {
        return recognizerSettings.shouldExtractPlaceOfOrigin();
    }

    /**
     * Should we extract the day, month and year of the issue
     * @param extract       should we extract the date of issue
     */
    public void setExtractDateOfIssue(boolean extract) {
        // Like the other toggles here, this is stored only in recognizerSettings.
        recognizerSettings.setExtractDateOfIssue(extract);
    }

    public boolean shouldExtractDateOfIssue() {
        return recognizerSettings.shouldExtractDateOfIssue();
    }

    /**
     * Should we extract the day, month and year of the expiry
     * @param extract       should we extract the date of expiry
     */
    public void setExtractDateOfExpiry(boolean extract) {
        recognizerSettings.setExtractDateOfExpiry(extract);
    }

    public boolean shouldExtractDateOfExpiry() {
        return recognizerSettings.shouldExtractDateOfExpiry();
    }

    /**
     * Should we extract the issuing authority
     * @param extract       should we extract the authority
     */
    public void setExtractAuthority(boolean extract) {
        recognizerSettings.setExtractAuthority(extract);
    }

    public boolean shouldExtractAuthority() {
        return recognizerSettings.shouldExtractAuthority();
    }

    /**
     * Should we extract the persons height displayed in the card
     * @param extract       should we extract the height
     */
    public void setExtractHeight(boolean extract) {
        // Only the setting is stored; the extracted value is read later through Result.getHeight.
        recognizerSettings.setExtractHeight(extract);
    }

    public boolean shouldExtractHeight() {
        return recognizerSettings.shouldExtractHeight();
    }

    /**
     *  Should we extract the persons sex displayed in the card
     * @param extract       should we extract the sex
     */
    public void setExtractSex(boolean extract) {
        recognizerSettings.setExtractSex(extract);
    }

    public boolean shouldExtractSex() {
        return recognizerSettings.shouldExtractSex();
    }


    /**
     * The image and glare options come from the implemented interfaces and, like the field
     * toggles, live only in recognizerSettings.
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        recognizerSettings.setReturnFullDocumentImage(returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return recognizerSettings.shouldReturnFullDocumentImage();
    }

    @Override
    public void setDetectGlare(boolean doDetectGlare) {
        recognizerSettings.setDetectGlare(doDetectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }



    /**
     * Every getter returns null, or false for the two MRZ flags, while getRecognitionResult() is null, so
     * callers must handle a missing legacy result.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<SwissIDBackSideRecognitionResult> implements FullDocumentImageResult, MRTDResult {

        /**
         * Android's Parcelable contract needs this public static CREATOR to rebuild a Result; it
         * routes to the private Parcel constructor through ResultCreator.
         */
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private Result(Parcel in) {
            // Passes -1L as the native context because the object is being rebuilt from a parcel
            // rather than from a live handle; readFromParcel then fills it, so the parcel must be
            // positioned at this Result's data.
            super(-1L);
            readFromParcel(in);
        }

        @Override
        public BaseLegacyRecognizerWrapper.Result clone() {
            // nativeCopy duplicates the native result, and the clone wraps that new handle rather
            // than sharing this one.
            return new Result(nativeCopy(getNativeContext()));
        }


        /**
         * Place of origin.
         *
         * @return Place of origin
         */
        @Nullable
        public String getPlaceOfOrigin() {
            // Calls getRecognitionResult on every read and caches nothing here, so each value
            // follows the legacy result currently attached.
            return getRecognitionResult() != null ? getRecognitionResult().getPlaceOfOrigin() : null;
        }

        /**
         * Sex of the person
         *
         * @return Registered sex
         */
        @Nullable
        public String getNonMrzSex() {
            // This is separate from getSex further down, which implements MRTDResult; each
            // forwards to its own getter of the legacy result.
            return getRecognitionResult() != null ? getRecognitionResult().getNonMrzSex() : null;
        }

        /**
         * Persons height
         *
         * @return Height
         */
        @Nullable
        public String getHeight() {
            return getRecognitionResult() != null ? getRecognitionResult().getHeight() : null;
        }

        /**
         * Return authority
         *
         * @return Authority
         */
        @Nullable
        public String getAuthority() {
            return getRecognitionResult() != null ? getRecognitionResult().getAuthority() : null;
        }

        /**
         * Date of card issue
         *
         * @return Date of card issue
         */

        @Nullable
        public Date getDateOfIssue() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfIssue() : null;
        }

        /**
         * Date of expiry as written on the card in the non-mrz part of the card
         *
         * @return Date of expiry.
         */

        @Nullable
        public Date getNonMrzDateOfExpiry() {
            // This is distinct from getDateOfExpiry, which implements MRTDResult; each reads its
            // own getter of the legacy result.
            return getRecognitionResult() != null ? getRecognitionResult().getNonMrzDateOfExpiry() : null;
        }

        /**
         * Title
         *
         * @return Persons title
         */
        public String getTitle() {
            // It yields null without a legacy result, just like the annotated getters around it.
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        /**
         * Full document Image
         *
         * @return Image
         */
        @Override
        public Image getFullDocumentImage() {
            // It returns null both when no legacy result exists and when the legacy result holds
            // no image.
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
        }

        @Override
        @Nullable
        public String getPrimaryId() {
            // Getters carrying @Override from here to isMrzVerified fulfil MRTDResult, each
            // forwarding to the same-named getter of the legacy result.
            return getRecognitionResult() != null ? getRecognitionResult().getPrimaryId() : null;
        }

        @Override
        @Nullable
        public String getSecondaryId() {
            return getRecognitionResult() != null ? getRecognitionResult().getSecondaryId() : null;
        }

        @Override
        @Nullable
        public String getIssuer() {
            return getRecognitionResult() != null ? getRecognitionResult().getIssuer() : null;
        }

        @Override
        @Nullable
        public Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        @Override
        @Nullable
        public String getRawDateOfBirth() {
            // This passes on the legacy result's raw date-of-birth string alongside the parsed
            // Date from getDateOfBirth.
            return getRecognitionResult() != null ? getRecognitionResult().getRawDateOfBirth() : null;
        }

        @Override
        @Nullable
        public String getDocumentNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentNumber() : null;
        }

        @Override
        @Nullable
        public String getNationality() {
            return getRecognitionResult() != null ? getRecognitionResult().getNationality() : null;
        }

        @Override
        @Nullable
        public String getSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
        }

        @Override
        @Nullable
        public String getDocumentCode() {
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentCode() : null;
        }

        @Override
        @Nullable
        public Date getDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfExpiry() : null;
        }

        @Override
        @Nullable
        public String getRawDateOfExpiry() {
            // It is the raw string counterpart of getDateOfExpiry and is read from the same legacy
            // result.
            return getRecognitionResult() != null ? getRecognitionResult().getRawDateOfExpiry() : null;
        }

        @Override
        @Nullable
        public String getOpt1() {
            return getRecognitionResult() != null ? getRecognitionResult().getOpt1() : null;
        }

        @Override
        @Nullable
        public String getOpt2() {
            return getRecognitionResult() != null ? getRecognitionResult().getOpt2() : null;
        }

        @Override
        @Nullable
        public String getMrzText() {
            return getRecognitionResult() != null ? getRecognitionResult().getMrzText() : null;
        }

        @Nullable
        public OcrResult getOcrResult() {
            // Returns the legacy result's OcrResult, or null when no legacy result is attached.
            return getRecognitionResult() != null ? getRecognitionResult().getOcrResult() : null;
        }

        @Override
        public boolean isMrzParsed() {
            // A missing legacy result reports false, so this flag alone cannot tell "no result"
            // from "MRZ not parsed".
            return getRecognitionResult() != null ? getRecognitionResult().isMrzParsed() : false;
        }

        @Override
        public boolean isMrzVerified() {
            // This falls back to false in the same way as isMrzParsed.
            return getRecognitionResult() != null ? getRecognitionResult().isMrzVerified() : false;
        }
    }


    private SwitzerlandIdBackRecognizer(Parcel in, SwissIDBackSideRecognizerSettings settings, long nativeContext) {
        // Only RecognizerCreator calls this; the base constructor receives the parcel after the
        // settings have already been read from it.
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Android's Parcelable contract requires this public static CREATOR for the recognizer itself.
     */
    public static final Parcelable.Creator<SwitzerlandIdBackRecognizer> CREATOR = new RecognizerCreator();

    public static final class RecognizerCreator implements Parcelable.Creator<SwitzerlandIdBackRecognizer> {

        @Override
        public final SwitzerlandIdBackRecognizer createFromParcel(Parcel in) {
            // The settings are read first with their own class loader, so the parcel must carry
            // them ahead of the data the base constructor reads.
            SwissIDBackSideRecognizerSettings settings = in.readParcelable(SwissIDBackSideRecognizerSettings.class.getClassLoader());
            // A fresh native handle is built from the restored settings, and the rest of the
            // parcel is handed to the base class.
            return new SwitzerlandIdBackRecognizer(
                    in,
                    settings,
                    nativeConstruct(settings.getNativeContext())
            );
        }

        @Override
        public final SwitzerlandIdBackRecognizer[] newArray(int size) {
            // Required by Parcelable.Creator; it returns an array of the given size filled with
            // nulls.
            return new SwitzerlandIdBackRecognizer[size];
        }
    }

    private static final class ResultCreator implements Parcelable.Creator<Result> {

        @Override
        public final Result createFromParcel(Parcel source) {
            // Delegates to the private Parcel constructor, which starts at -1L and then reads the
            // parcel.
            return new Result(source);
        }

        @Override
        public final Result[] newArray(int size) {
            return new Result[size];
        }
    }
}
