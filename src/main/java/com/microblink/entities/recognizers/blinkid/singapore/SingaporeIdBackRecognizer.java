/*
 * Wraps a legacy recognizer for the back of a Singapore ID in the recognizer API. Options for
 * blood group, date of issue, the full-document image and glare detection forward to a settings
 * object. The Result reads card number, blood group, date of issue, address and the document image
 * from the legacy result. Instances are built in one order: settings, then a native context from
 * nativeConstruct, then a Result on that context's native result. Parceling and cloning follow the
 * same order.
 */
package com.microblink.entities.recognizers.blinkid.singapore;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.singapore.back.SingaporeIDBackRecognitionResult;
import com.microblink.recognizers.blinkid.singapore.back.SingaporeIDBackRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * A recognizer that scans the back side of the Singapore ID card and provides the scanning result.
 */
public class SingaporeIdBackRecognizer extends BaseLegacyRecognizerWrapper<SingaporeIDBackRecognizerSettings, SingaporeIdBackRecognizer.Result>
        implements FullDocumentImageOptions, GlareDetectorOptions {

    /**
     * Android uses this field to recreate the recognizer from a Parcel through RecognizerCreator.
     */
    public static final Parcelable.Creator<SingaporeIdBackRecognizer> CREATOR = new RecognizerCreator();

    /**
     * Default settings feed the private constructors, which build the native context and the bound
     * Result.
     */
    public SingaporeIdBackRecognizer() {
        this(new SingaporeIDBackRecognizerSettings());
    }

    private SingaporeIdBackRecognizer(SingaporeIDBackRecognizerSettings settings) {
        // nativeConstruct takes the settings' native context, so the settings must be created
        // before this call.
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    private SingaporeIdBackRecognizer(SingaporeIDBackRecognizerSettings settings, long nativeContext) {
        // The Result wraps the native result context that belongs to this recognizer's native
        // context.
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    private SingaporeIdBackRecognizer(Parcel in, SingaporeIDBackRecognizerSettings settings,
                                      long nativeContext) {
        // Called only from RecognizerCreator after the settings have been read; the base
        // constructor reads the remaining parcel data.
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public SingaporeIdBackRecognizer clone() {
        // The clone gets cloned settings and a separate nativeConstruct call, so it does not reuse
        // this instance's native context.
        SingaporeIDBackRecognizerSettings clonedSettings = recognizerSettings.clone();
        return new SingaporeIdBackRecognizer(clonedSettings, nativeConstruct(clonedSettings.getNativeContext()));
    }

    /**
     * Each extraction toggle and its getter only delegate to recognizerSettings.
     */
    public void setExtractBloodGroup(boolean extractBloodGroup) {
        recognizerSettings.setExtractBloodGroup(extractBloodGroup);
    }

    public boolean shouldExtractBloodGroup() {
        return recognizerSettings.shouldExtractBloodGroup();
    }

    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        recognizerSettings.setExtractDateOfIssue(extractDateOfIssue);
    }

    public boolean shouldExtractDateOfIssue() {
        return recognizerSettings.shouldExtractDateOfIssue();
    }

    /**
     * The full-document image and glare options satisfy the interfaces on the class declaration
     * and delegate in the same way.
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
    public void setDetectGlare(boolean detectGlare) {
        recognizerSettings.setDetectGlare(detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }

    /**
     * Getters return null when getRecognitionResult() is null; otherwise they return the legacy
     * result's matching value.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<SingaporeIDBackRecognitionResult>implements FullDocumentImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private Result(Parcel in) {
            // The base starts with -1 as its context, and readFromParcel then fills in the state
            // read from the parcel.
            super(-1);
            readFromParcel(in);
        }

        @Override
        public BaseLegacyRecognizerWrapper.Result clone() {
            // Builds a new Result on the context returned by nativeCopy instead of sharing this
            // one.
            return new Result(nativeCopy(getNativeContext()));
        }

        public String getCardNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getCardNumber() : null;
        }

        @Nullable
        public String getBloodGroup() {
            return getRecognitionResult() != null ? getRecognitionResult().getBloodGroup() : null;
        }

        @Nullable
        public Date getDateOfIssue() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfIssue() : null;
        }

        @Nullable
        public String getAddress() {
            return getRecognitionResult() != null ? getRecognitionResult().getAddress() : null;
        }

        @Override
        public Image getFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
        }
    }

    /**
     * Backs Result.CREATOR and routes each parcel to the private Parcel constructor.
     */
    private static final class ResultCreator implements Parcelable.Creator<Result> {
        @Override
        public final SingaporeIdBackRecognizer.Result createFromParcel(Parcel source) {
            return new SingaporeIdBackRecognizer.Result(source);
        }

        @Override
        public final SingaporeIdBackRecognizer.Result[] newArray(int size) {
            return new SingaporeIdBackRecognizer.Result[size];
        }
    }

    public static final class RecognizerCreator implements Parcelable.Creator<SingaporeIdBackRecognizer> {
        @Override
        public final SingaporeIdBackRecognizer createFromParcel(Parcel in) {
            // Reads the settings before anything else, because the native context is constructed
            // from them and the rest of the parcel is read afterwards by the base class.
            SingaporeIDBackRecognizerSettings settings = in.readParcelable(SingaporeIDBackRecognizerSettings.class.getClassLoader());
            return new SingaporeIdBackRecognizer(in, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final SingaporeIdBackRecognizer[] newArray(int size) {
            return new SingaporeIdBackRecognizer[size];
        }
    }
}
