/*
 * Adapts a back-side Colombian ID recognizer that is configured through a
 * ColombiaIDBackRecognizerSettings object to the BaseLegacyRecognizerWrapper type. Each instance
 * is built from a settings object. The settings' native context goes to nativeConstruct, and the
 * handle it returns yields the result context that the nested Result wraps. Result exposes the
 * fields of ColombiaIDBackRecognitionResult through getters that tolerate a missing result. Two
 * Parcelable creators rebuild the recognizer and its result from a parcel, and the option
 * accessors at the end forward to the settings object.
 */
package com.microblink.entities.recognizers.blinkid.colombia;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.colombia.back.ColombiaIDBackRecognitionResult;
import com.microblink.recognizers.blinkid.colombia.back.ColombiaIDBackRecognizerSettings;
import com.microblink.results.date.Date;

public class ColombiaIdBackRecognizer extends
        BaseLegacyRecognizerWrapper<ColombiaIDBackRecognizerSettings, ColombiaIdBackRecognizer.Result> {

    /**
     * Parcel entry point; it restores a recognizer through RecognizerCreator, which reads the
     * settings before it builds a new native context.
     */
    public static final Creator<ColombiaIdBackRecognizer> CREATOR = new RecognizerCreator();
    /**
     * Starts from a freshly created settings object, so every option begins at whatever default
     * that settings class holds.
     */
    public ColombiaIdBackRecognizer() {
        this(new ColombiaIDBackRecognizerSettings());
    }

    private ColombiaIdBackRecognizer(ColombiaIDBackRecognizerSettings settings) {
        // The native recognizer is created from the settings' own native context before the next
        // constructor runs, so the settings object and the native handle are paired from the
        // start.
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    private ColombiaIdBackRecognizer(ColombiaIDBackRecognizerSettings settings, long nativeContext) {
        // The Result is bound to the result context obtained from this same native handle, so the
        // recognizer and its result refer to one native pair.
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    private ColombiaIdBackRecognizer(Parcel parcel, ColombiaIDBackRecognizerSettings settings, long nativeContext) {
        // Parcel-restoring path: by the time the superclass receives the parcel, RecognizerCreator
        // has already read the settings from it.
        super(nativeContext, settings,
                new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    public ColombiaIdBackRecognizer clone() {
        // The settings are cloned first and a new native context is built from the clone, so
        // changing options on the copy leaves this recognizer's settings object alone; the copy
        // also gets a new Result rather than a copy of the current one.
        ColombiaIDBackRecognizerSettings settings = recognizerSettings.clone();
        return new ColombiaIdBackRecognizer(settings, nativeConstruct(settings.getNativeContext()));
    }

    public static final class Result extends BaseLegacyRecognizerWrapper.Result<ColombiaIDBackRecognitionResult> implements Parcelable {

        public static final Creator<Result> CREATOR = new ResultCreator();


        /**
         * Wraps an existing native result context; the recognizer constructors pass the handle
         * from nativeGetNativeResultContext.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // Builds the new Result over nativeCopy of this result's context instead of sharing
            // the same handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        private Result(Parcel parcel) {
            // Starts with -1 as the native context because there is no native result yet;
            // readFromParcel then restores the state from the parcel.
            super(-1L);
            readFromParcel(parcel);
        }

        public final String getDocumentNumber() {
            // Each getter below returns null when getRecognitionResult() is null instead of throwing.
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentNumber() : null;
        }

        public final String getFirstName() {
            return getRecognitionResult() != null ? getRecognitionResult().getFirstName() : null;
        }

        public final String getLastName() {
            return getRecognitionResult() != null ? getRecognitionResult().getLastName() : null;
        }

        public final String getSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
        }

        public final Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        public final String getBloodGroup() {
            return getRecognitionResult() != null ? getRecognitionResult().getBloodGroup() : null;
        }

        public final byte[] getFingerprint() {
            // Returns the fingerprint bytes as the recognition result holds them, so callers get
            // null both when there is no result and when that field is null.
            return getRecognitionResult() != null ? getRecognitionResult().getFingerprint() : null;
        }

        public final String getTitle() {
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        private static final class ResultCreator implements Parcelable.Creator<Result> {
            private ResultCreator() {
            }

            @Override
            public final Result createFromParcel(Parcel parcel) {
                // Goes through the private parcel constructor, so every Result restored this way
                // begins with the -1 context before its state is read.
                return new Result(parcel);
            }

            @Override
            public final Result[] newArray(int i) {
                return new Result[i];
            }
        }
    }

    public static final class RecognizerCreator implements Parcelable.Creator<ColombiaIdBackRecognizer> {

        @Override
        public final ColombiaIdBackRecognizer createFromParcel(Parcel parcel) {
            // The settings are read first, with their own class loader, because the native context
            // is built from them before the remaining parcel data reaches the superclass
            // constructor.
            ColombiaIDBackRecognizerSettings settings = parcel.readParcelable(ColombiaIDBackRecognizerSettings.class.getClassLoader());

            return new ColombiaIdBackRecognizer(parcel,
                    settings,
                    nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final ColombiaIdBackRecognizer[] newArray(int i) {
            return new ColombiaIdBackRecognizer[i];
        }
    }

    public boolean isNullQuietZoneAllowed() {
        // These accessors read and write recognizerSettings, the settings object this recognizer
        // was constructed or cloned with, and not a separate copy.
        return recognizerSettings.isNullQuietZoneAllowed();
    }

    public void setNullQuietZoneAllowed(boolean isNullQuietZoneAllowed) {
        recognizerSettings.setNullQuietZoneAllowed(isNullQuietZoneAllowed);
    }

    public boolean shouldScanUncertain() {
        return recognizerSettings.shouldScanUncertain();
    }

    public void setScanUncertain(boolean scanUncertain) {
        recognizerSettings.setScanUncertain(scanUncertain);
    }
}
