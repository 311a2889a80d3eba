/*
 * Wraps a legacy Indonesian ID front-side recognizer behind the recognizer API, with one settings
 * object and one native context per instance. Every extraction, image and glare option is read and
 * written only on that settings object. Construction first builds a native recognizer from the
 * settings' native context, then builds a Result bound to that recognizer's native result context.
 * The nested Result exposes each field of the legacy recognition result and falls back to null, or
 * false, when no result exists. Two Parcelable creators rebuild the recognizer and the result from
 * a parcel.
 */
package com.microblink.entities.recognizers.blinkid.indonesia;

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
import com.microblink.recognizers.blinkid.indonesia.front.IndonesianIDFrontRecognitionResult;
import com.microblink.recognizers.blinkid.indonesia.front.IndonesianIDFrontRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * The type arguments bind the base wrapper to this settings class and the nested Result. The four
 * option interfaces are all met by delegating to recognizerSettings.
 */
public class IndonesiaIdFrontRecognizer extends BaseLegacyRecognizerWrapper<IndonesianIDFrontRecognizerSettings, IndonesiaIdFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, GlareDetectorOptions {
    /**
     * Default entry point. It creates fresh settings, and the chained constructors then build the
     * native recognizer and its Result from them.
     */
    public IndonesiaIdFrontRecognizer() {
        this(new IndonesianIDFrontRecognizerSettings());
    }
    /**
     * This step exists so nativeConstruct runs once, inside the this(...) argument list, before
     * any super call. The same native context then reaches both the base class and the Result.
     */
    private IndonesiaIdFrontRecognizer(IndonesianIDFrontRecognizerSettings settings) {
        this(settings, nativeConstruct(settings.getNativeContext()));
    }
    private IndonesiaIdFrontRecognizer(IndonesianIDFrontRecognizerSettings settings, long nativeContext) {
        // The Result is created while the super call's arguments are evaluated, from
        // nativeGetNativeResultContext of the recognizer just constructed. So the result is tied
        // to this recognizer's native state from the start.
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }
    private IndonesiaIdFrontRecognizer(Parcel parcel, IndonesianIDFrontRecognizerSettings settings, long nativeContext) {
        // Parcel path. The base constructor takes the arguments in a different order and also
        // receives the parcel, positioned after the settings that RecognizerCreator has already
        // read.
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }
    @Override
    public IndonesiaIdFrontRecognizer clone() {
        // The settings are cloned first. A new native recognizer is then built from the clone's
        // native context instead of reusing this instance's nativeContext, so the copy gets its
        // own context and its own Result.
        IndonesianIDFrontRecognizerSettings clonedSettings = this.recognizerSettings.clone();
        return new IndonesiaIdFrontRecognizer(clonedSettings, nativeConstruct(clonedSettings.getNativeContext()));
    }
    /**
     * The public static field named CREATOR is what the Android Parcelable mechanism looks up to
     * rebuild this class.
     */
    public static final Parcelable.Creator<IndonesiaIdFrontRecognizer> CREATOR = new RecognizerCreator();
    /**
     * Each setExtract/shouldExtract pair from here down only forwards to recognizerSettings. The
     * wrapper keeps no copy of these flags, so reading one back always reflects the settings
     * object.
     */
    public void setExtractCity(boolean extract) {
        this.recognizerSettings.setExtractCity(extract);
    }
    public boolean shouldExtractCity() {
        return this.recognizerSettings.shouldExtractCity();
    }
    public void setExtractName(boolean extract) {
        this.recognizerSettings.setExtractName(extract);
    }
    public boolean shouldExtractName() {
        return this.recognizerSettings.shouldExtractName();
    }
    public void setExtractPlaceOfBirth(boolean extract) {
        this.recognizerSettings.setExtractPlaceOfBirth(extract);
    }
    public boolean shouldExtractPlaceOfBirth() {
        return this.recognizerSettings.shouldExtractPlaceOfBirth();
    }
    public void setExtractBloodType(boolean extract) {
        this.recognizerSettings.setExtractBloodType(extract);
    }
    public boolean shouldExtractBloodType() {
        return this.recognizerSettings.shouldExtractBloodType();
    }
    public void setExtractAddress(boolean extract) {
        this.recognizerSettings.setExtractAddress(extract);
    }
    public boolean shouldExtractAddress() {
        return this.recognizerSettings.shouldExtractAddress();
    }
    public void setExtractRt(boolean extract) {
        this.recognizerSettings.setExtractRt(extract);
    }
    public boolean shouldExtractRt() {
        return this.recognizerSettings.shouldExtractRt();
    }
    public void setExtractRw(boolean extract) {
        this.recognizerSettings.setExtractRw(extract);
    }
    public boolean shouldExtractRw() {
        return this.recognizerSettings.shouldExtractRw();
    }
    public void setExtractKelDesa(boolean extract) {
        this.recognizerSettings.setExtractKelDesa(extract);
    }
    public boolean shouldExtractKelDesa() {
        return this.recognizerSettings.shouldExtractKelDesa();
    }
    public void setExtractDistrict(boolean extract) {
        this.recognizerSettings.setExtractDistrict(extract);
    }
    public boolean shouldExtractDistrict() {
        return this.recognizerSettings.shouldExtractDistrict();
    }
    public void setExtractReligion(boolean extract) {
        this.recognizerSettings.setExtractReligion(extract);
    }
    public boolean shouldExtractReligion() {
        return this.recognizerSettings.shouldExtractReligion();
    }
    public void setExtractMaritalStatus(boolean extract) {
        this.recognizerSettings.setExtractMaritalStatus(extract);
    }
    public boolean shouldExtractMaritalStatus() {
        return this.recognizerSettings.shouldExtractMaritalStatus();
    }
    public void setExtractOccupation(boolean extract) {
        this.recognizerSettings.setExtractOccupation(extract);
    }
    public boolean shouldExtractOccupation() {
        return this.recognizerSettings.shouldExtractOccupation();
    }
    public void setExtractCitizenship(boolean extract) {
        this.recognizerSettings.setExtractCitizenship(extract);
    }
    public boolean shouldExtractCitizenship() {
        return this.recognizerSettings.shouldExtractCitizenship();
    }
    public void setExtractValidUntil(boolean extract) {
        this.recognizerSettings.setExtractValidUntil(extract);
    }
    public boolean shouldExtractValidUntil() {
        return this.recognizerSettings.shouldExtractValidUntil();
    }
    /**
     * The image options below come from FaceImageOptions, FullDocumentImageOptions and
     * SignatureImageOptions. Like the extraction flags, they are stored only in
     * recognizerSettings.
     */
    @Override
    public void setReturnFaceImage(boolean returnImage) {
        this.recognizerSettings.setReturnFaceImage(returnImage);
    }
    @Override
    public boolean shouldReturnFaceImage() {
        return this.recognizerSettings.shouldReturnFaceImage();
    }
    @Override
    public void setReturnFullDocumentImage(boolean returnImage) {
        this.recognizerSettings.setReturnFullDocumentImage(returnImage);
    }
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return this.recognizerSettings.shouldReturnFullDocumentImage();
    }
    @Override
    public void setReturnSignatureImage(boolean returnImage) {
        this.recognizerSettings.setReturnSignatureImage(returnImage);
    }
    @Override
    public boolean shouldReturnSignatureImage() {
        return this.recognizerSettings.shouldReturnSignatureImage();
    }
    /**
     * Glare detection comes from GlareDetectorOptions and is also forwarded to the settings
     * without any local state.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        this.recognizerSettings.setDetectGlare(detectGlare);
    }
    @Override
    public boolean shouldDetectGlare() {
        return this.recognizerSettings.shouldDetectGlare();
    }
    /**
     * Read-only view over the legacy recognition result. All getters read through
     * getRecognitionResult(), and every getter has a fallback for a missing result.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<IndonesianIDFrontRecognitionResult> implements FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        /**
         * Parcelable lookup field for the result, backed by the private ResultCreator below.
         */
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();
        /**
         * Only the recognizer constructors call this, passing the native result context taken from
         * the recognizer's own native context.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }
        private Result(Parcel parcel) {
            // The base starts with -1L instead of a native result context. All state for a
            // parcel-built result then comes from readFromParcel, which must run after super.
            super(-1L);
            this.readFromParcel(parcel);
        }
        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // Wraps the context returned by nativeCopy, not this result's own context. The clone
            // therefore holds a separate native result.
            return new Result(nativeCopy(getNativeContext()));
        }
        public final String getProvince() {
            // Every getter follows this shape: call getRecognitionResult(), and if it is null
            // return the fallback, otherwise ask it for the field. This one returns null when no
            // recognition result exists, even though it carries no @Nullable mark.
            return this.getRecognitionResult() != null ? this.getRecognitionResult().getProvince() : null;
        }
        @Nullable
        public final String getCity() {
            return this.getRecognitionResult() != null ? this.getRecognitionResult().getCity() : null;
        }
        @Nullable
        public final String getDocumentNumber() {
            return this.getRecognitionResult() != null ? this.getRecognitionResult().getDocumentNumber() : null;
        }
        @Nullable
        public final String getName() {
            return this.getRecognitionResult() != null ? this.getRecognitionResult().getName() : null;
        }
        @Nullable
        public final String getPlaceOfBirth() {
            return this.getRecognitionResult() != null ? this.getRecognitionResult().getPlaceOfBirth() : null;
        }
        @Nullable
        public final Date getDateOfBirth() {
            // Dates come back as the library's own Date type from results.date, not as
            // java.util.Date, and are null when no result exists.
            return this.getRecognitionResult() != null ? this.getRecognitionResult().getDateOfBirth() : null;
        }
        public final String getSex() {
            // As with the province, a missing recognition result yields null here.
            return this.getRecognitionResult() != null ? this.getRecognitionResult().getSex() : null;
        }
        @Nullable
        public final String getBloodType() {
            return this.getRecognitionResult() != null ? this.getRecognitionResult().getBloodType() : null;
        }
        @Nullable
        public final String getAddress() {
            return this.getRecognitionResult() != null ? this.getRecognitionResult().getAddress() : null;
        }
        @Nullable
        public final String getRt() {
            // The RT and RW values are passed through as strings exactly as the legacy result
            // returns them.
            return this.getRecognitionResult() != null ? this.getRecognitionResult().getRt() : null;
        }
        @Nullable
        public final String getRw() {
            return this.getRecognitionResult() != null ? this.getRecognitionResult().getRw() : null;
        }
        @Nullable
        public final String getKelDesa() {
            return this.getRecognitionResult() != null ? this.getRecognitionResult().getKelDesa() : null;
        }
        @Nullable
        public final String getDistrict() {
            return this.getRecognitionResult() != null ? this.getRecognitionResult().getDistrict() : null;
        }
        @Nullable
        public final String getReligion() {
            return this.getRecognitionResult() != null ? this.getRecognitionResult().getReligion() : null;
        }
        @Nullable
        public final String getMaritalStatus() {
            return this.getRecognitionResult() != null ? this.getRecognitionResult().getMaritalStatus() : null;
        }
        @Nullable
        public final String getOccupation() {
            return this.getRecognitionResult() != null ? this.getRecognitionResult().getOccupation() : null;
        }
        @Nullable
        public final String getCitizenship() {
            return this.getRecognitionResult() != null ? this.getRecognitionResult().getCitizenship() : null;
        }
        @Nullable
        public final Date getValidUntil() {
            return this.getRecognitionResult() != null ? this.getRecognitionResult().getValidUntil() : null;
        }
        @Nullable
        public final boolean getValidUntilPermanent() {
            // The return type is primitive, so a missing result cannot yield null and yields false
            // instead. A false value therefore means either that no result exists or that the
            // legacy result reports false. To tell these apart, check whether
            // getRecognitionResult() is null.
            return this.getRecognitionResult() != null ? this.getRecognitionResult().getValidUntilPermanent() : false;
        }
        @Nullable
        public final String getDocumentClassifier() {
            // The classifier string comes straight from the legacy result, with null as the
            // fallback like the other text fields.
            return this.getRecognitionResult() != null ? this.getRecognitionResult().getDocumentClassifier() : null;
        }
        @Override
        public final Image getFaceImage() {
            // The three image getters meet the FaceImageResult, SignatureImageResult and
            // FullDocumentImageResult interfaces, and each returns null when no recognition result
            // exists.
            return this.getRecognitionResult() != null ? this.getRecognitionResult().getFaceImage() : null;
        }
        @Override
        public final Image getSignatureImage() {
            return this.getRecognitionResult() != null ? this.getRecognitionResult().getSignatureImage() : null;
        }
        @Override
        public final Image getFullDocumentImage() {
            return this.getRecognitionResult() != null ? this.getRecognitionResult().getFullDocumentImage() : null;
        }

        /**
         * Private, so parcel-based construction of a Result goes only through Result.CREATOR.
         */
        private static final class ResultCreator implements Parcelable.Creator<IndonesiaIdFrontRecognizer.Result> {

            @Override
            public final IndonesiaIdFrontRecognizer.Result createFromParcel(Parcel in) {
                // Hands the whole parcel to the private constructor, which reads it after starting
                // the base with -1L.
                return new IndonesiaIdFrontRecognizer.Result(in);
            }

            @Override
            public final IndonesiaIdFrontRecognizer.Result[] newArray(int size) {
                // Follows the Parcelable contract: returns an empty array of the requested size
                // whose slots are all null.
                return new IndonesiaIdFrontRecognizer.Result[size];
            }
        }
    }
    public static final class RecognizerCreator implements Parcelable.Creator<IndonesiaIdFrontRecognizer> {
        @Override
        public final IndonesiaIdFrontRecognizer createFromParcel(Parcel parcel) {
            // The settings must be read first, using their own class loader, because the parcel
            // stores them ahead of the recognizer's remaining state. The parcel is then passed on
            // at the position just after them.
            IndonesianIDFrontRecognizerSettings settings = parcel.readParcelable(IndonesianIDFrontRecognizerSettings.class.getClassLoader());
            // A fresh native recognizer is built from the restored settings' native context, in
            // the same way as the normal and clone paths.
            return new IndonesiaIdFrontRecognizer(parcel, settings, nativeConstruct(settings.getNativeContext()));
        }
        @Override
        public final IndonesiaIdFrontRecognizer[] newArray(int size) {
            // Parcelable contract array factory for the recognizer: all slots start null.
            return new IndonesiaIdFrontRecognizer[size];
        }
    }
}
