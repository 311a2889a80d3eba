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
 * Recognizer for the front side of the Indonesian ID card. It keeps no option state of its own:
 * every setter and getter forwards to the wrapped legacy settings object, so a copy of the
 * settings carries every option.
 */
public class IndonesiaIdFrontRecognizer extends BaseLegacyRecognizerWrapper<IndonesianIDFrontRecognizerSettings, IndonesiaIdFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, GlareDetectorOptions {
    public IndonesiaIdFrontRecognizer() {
        // Starts from newly created default settings. Extraction and image options can be changed
        // afterwards through the setters.
        this(new IndonesianIDFrontRecognizerSettings());
    }
    private IndonesiaIdFrontRecognizer(IndonesianIDFrontRecognizerSettings settings) {
        // The native recognizer is created from the settings' native context, so the settings must
        // exist before this call.
        this(settings, nativeConstruct(settings.getNativeContext()));
    }
    private IndonesiaIdFrontRecognizer(IndonesianIDFrontRecognizerSettings settings, long nativeContext) {
        // The result is bound to the result context of this recognizer's native object, so it
        // always belongs to this instance.
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }
    private IndonesiaIdFrontRecognizer(Parcel parcel, IndonesianIDFrontRecognizerSettings settings, long nativeContext) {
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }
    @Override
    public IndonesiaIdFrontRecognizer clone() {
        IndonesianIDFrontRecognizerSettings clonedSettings = (IndonesianIDFrontRecognizerSettings)this.settings.clone();
        // The settings are cloned first and a new native object is built from the copy. The clone
        // then shares neither settings nor native context with this recognizer.
        return new IndonesiaIdFrontRecognizer(clonedSettings, nativeConstruct(clonedSettings.getNativeContext()));
    }
    /**
     * Android needs this public static CREATOR to rebuild the recognizer from a Parcel.
     */
    public static final Parcelable.Creator<IndonesiaIdFrontRecognizer> CREATOR = new RecognizerCreator();
    /**
     * The extraction toggles only change the settings. Each shouldExtract getter reads the same
     * stored value back.
     */
    public void setExtractCity(boolean extract) {
        this.settings.setExtractCity(extract);
    }
    public boolean shouldExtractCity() {
        return this.settings.shouldExtractCity();
    }
    public void setExtractName(boolean extract) {
        this.settings.setExtractName(extract);
    }
    public boolean shouldExtractName() {
        return this.settings.shouldExtractName();
    }
    public void setExtractPlaceOfBirth(boolean extract) {
        this.settings.setExtractPlaceOfBirth(extract);
    }
    public boolean shouldExtractPlaceOfBirth() {
        return this.settings.shouldExtractPlaceOfBirth();
    }
    public void setExtractBloodType(boolean extract) {
        this.settings.setExtractBloodType(extract);
    }
    public boolean shouldExtractBloodType() {
        return this.settings.shouldExtractBloodType();
    }
    public void setExtractAddress(boolean extract) {
        this.settings.setExtractAddress(extract);
    }
    public boolean shouldExtractAddress() {
        return this.settings.shouldExtractAddress();
    }
    public void setExtractRt(boolean extract) {
        this.settings.setExtractRt(extract);
    }
    public boolean shouldExtractRt() {
        return this.settings.shouldExtractRt();
    }
    public void setExtractRw(boolean extract) {
        this.settings.setExtractRw(extract);
    }
    public boolean shouldExtractRw() {
        return this.settings.shouldExtractRw();
    }
    public void setExtractKelDesa(boolean extract) {
        this.settings.setExtractKelDesa(extract);
    }
    public boolean shouldExtractKelDesa() {
        return this.settings.shouldExtractKelDesa();
    }
    public void setExtractDistrict(boolean extract) {
        this.settings.setExtractDistrict(extract);
    }
    public boolean shouldExtractDistrict() {
        return this.settings.shouldExtractDistrict();
    }
    public void setExtractReligion(boolean extract) {
        this.settings.setExtractReligion(extract);
    }
    public boolean shouldExtractReligion() {
        return this.settings.shouldExtractReligion();
    }
    public void setExtractMaritalStatus(boolean extract) {
        this.settings.setExtractMaritalStatus(extract);
    }
    public boolean shouldExtractMaritalStatus() {
        return this.settings.shouldExtractMaritalStatus();
    }
    public void setExtractOccupation(boolean extract) {
        this.settings.setExtractOccupation(extract);
    }
    public boolean shouldExtractOccupation() {
        return this.settings.shouldExtractOccupation();
    }
    public void setExtractCitizenship(boolean extract) {
        this.settings.setExtractCitizenship(extract);
    }
    public boolean shouldExtractCitizenship() {
        return this.settings.shouldExtractCitizenship();
    }
    public void setExtractValidUntil(boolean extract) {
        this.settings.setExtractValidUntil(extract);
    }
    public boolean shouldExtractValidUntil() {
        return this.settings.shouldExtractValidUntil();
    }
    /**
     * The image options are stored in the same settings object as the extraction toggles.
     */
    @Override
    public void setReturnFaceImage(boolean returnImage) {
        this.settings.setReturnFaceImage(returnImage);
    }
    @Override
    public boolean shouldReturnFaceImage() {
        return this.settings.shouldReturnFaceImage();
    }
    @Override
    public void setReturnFullDocumentImage(boolean returnImage) {
        this.settings.setReturnFullDocumentImage(returnImage);
    }
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return this.settings.shouldReturnFullDocumentImage();
    }
    @Override
    public void setReturnSignatureImage(boolean returnImage) {
        this.settings.setReturnSignatureImage(returnImage);
    }
    @Override
    public boolean shouldReturnSignatureImage() {
        return this.settings.shouldReturnSignatureImage();
    }
    /**
     * The glare detection flag is also kept only in the settings.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        this.settings.setDetectGlare(detectGlare);
    }
    @Override
    public boolean shouldDetectGlare() {
        return this.settings.shouldDetectGlare();
    }
    /**
     * Read-only view over the legacy recognition result. All getters read through getResult(), and
     * every getter has a fallback for a missing result.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<IndonesianIDFrontRecognitionResult> implements FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();
        protected Result(long nativeContext) {
            super(nativeContext);
        }
        private Result(Parcel parcel) {
            // The result starts with -1L instead of a native context. Its state then comes only
            // from the parcel.
            super(-1L);
            this.readFromParcel(parcel);
        }
        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // The clone is bound to the context returned by nativeCopy, not to this result's own
            // context.
            return new Result(nativeCopy(getNativeContext()));
        }
        public final String getProvince() {
            // Like every getter in this class, this returns null when no recognition result is
            // available.
            return this.getResult() != null ? this.getResult().getProvince() : null;
        }
        @Nullable
        public final String getCity() {
            return this.getResult() != null ? this.getResult().getCity() : null;
        }
        @Nullable
        public final String getDocumentNumber() {
            return this.getResult() != null ? this.getResult().getDocumentNumber() : null;
        }
        @Nullable
        public final String getName() {
            return this.getResult() != null ? this.getResult().getName() : null;
        }
        @Nullable
        public final String getPlaceOfBirth() {
            return this.getResult() != null ? this.getResult().getPlaceOfBirth() : null;
        }
        @Nullable
        public final Date getDateOfBirth() {
            return this.getResult() != null ? this.getResult().getDateOfBirth() : null;
        }
        public final String getSex() {
            // This returns null when no result is present, the same as the getters marked
            // @Nullable.
            return this.getResult() != null ? this.getResult().getSex() : null;
        }
        @Nullable
        public final String getBloodType() {
            return this.getResult() != null ? this.getResult().getBloodType() : null;
        }
        @Nullable
        public final String getAddress() {
            return this.getResult() != null ? this.getResult().getAddress() : null;
        }
        @Nullable
        public final String getRt() {
            return this.getResult() != null ? this.getResult().getRt() : null;
        }
        @Nullable
        public final String getRw() {
            return this.getResult() != null ? this.getResult().getRw() : null;
        }
        @Nullable
        public final String getKelDesa() {
            return this.getResult() != null ? this.getResult().getKelDesa() : null;
        }
        @Nullable
        public final String getDistrict() {
            return this.getResult() != null ? this.getResult().getDistrict() : null;
        }
        @Nullable
        public final String getReligion() {
            return this.getResult() != null ? this.getResult().getReligion() : null;
        }
        @Nullable
        public final String getMaritalStatus() {
            return this.getResult() != null ? this.getResult().getMaritalStatus() : null;
        }
        @Nullable
        public final String getOccupation() {
            return this.getResult() != null ? this.getResult().getOccupation() : null;
        }
        @Nullable
        public final String getCitizenship() {
            return this.getResult() != null ? this.getResult().getCitizenship() : null;
        }
        @Nullable
        public final Date getValidUntil() {
            return this.getResult() != null ? this.getResult().getValidUntil() : null;
        }
        @Nullable
        public final boolean getValidUntilPermanent() {
            // With no recognition result this returns false. A false value alone does not tell
            // "not permanent" apart from "nothing recognized".
            return this.getResult() != null ? this.getResult().getValidUntilPermanent() : false;
        }
        @Nullable
        public final String getDocumentClassifier() {
            return this.getResult() != null ? this.getResult().getDocumentClassifier() : null;
        }
        @Override
        public final Image getFaceImage() {
            return this.getResult() != null ? this.getResult().getFaceImage() : null;
        }
        @Override
        public final Image getSignatureImage() {
            return this.getResult() != null ? this.getResult().getSignatureImage() : null;
        }
        @Override
        public final Image getFullDocumentImage() {
            return this.getResult() != null ? this.getResult().getFullDocumentImage() : null;
        }

        /**
         * Rebuilds results written to a Parcel, using the private parcel constructor.
         */
        private static final class ResultCreator implements Parcelable.Creator<IndonesiaIdFrontRecognizer.Result> {

            @Override
            public final IndonesiaIdFrontRecognizer.Result createFromParcel(Parcel in) {
                return new IndonesiaIdFrontRecognizer.Result(in);
            }

            @Override
            public final IndonesiaIdFrontRecognizer.Result[] newArray(int size) {
                return new IndonesiaIdFrontRecognizer.Result[size];
            }
        }
    }
    /**
     * Rebuilds a recognizer from a Parcel. Each rebuilt recognizer gets its own newly constructed
     * native context.
     */
    public static final class RecognizerCreator implements Parcelable.Creator<IndonesiaIdFrontRecognizer> {
        @Override
        public final IndonesiaIdFrontRecognizer createFromParcel(Parcel parcel) {
            // The settings are read first because their native context is needed to build the
            // native recognizer. The same parcel, now positioned after the settings, is then
            // handed to the base constructor.
            IndonesianIDFrontRecognizerSettings settings = parcel.readParcelable(IndonesianIDFrontRecognizerSettings.class.getClassLoader());
            // The parcel constructor passes the parcel to the base class along with the freshly
            // constructed native context.
            return new IndonesiaIdFrontRecognizer(parcel, settings, nativeConstruct(settings.getNativeContext()));
        }
        @Override
        public final IndonesiaIdFrontRecognizer[] newArray(int size) {
            return new IndonesiaIdFrontRecognizer[size];
        }
    }
}
