package com.microblink.recognizers;

import android.os.Parcel;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * A recognizer over legacy settings. The native recognizer is built from the settings' native
 * object, so every option set on the settings applies to it; its result hands out the legacy
 * recognition result that the native engine builds.
 *
 * @param <S> the legacy settings
 * @param <R> the recognizer's result
 */
public abstract class BaseLegacyRecognizerWrapper<S extends RecognizerSettings, R extends BaseLegacyRecognizerWrapper.Result<?>>
        extends Recognizer<BaseLegacyRecognizerWrapper<S, R>, R> {

    protected S recognizerSettings;

    protected BaseLegacyRecognizerWrapper(S settings, R result, long nativeContext) {
        super(nativeContext, result);
        recognizerSettings = settings;
    }

    /**
     * The settings were read from the parcel before the native recognizer was built from them;
     * the rest of the parcel restores the recognizer's state.
     */
    protected BaseLegacyRecognizerWrapper(long nativeContext, S settings, R result, Parcel in) {
        super(nativeContext, result, in);
        recognizerSettings = settings;
    }

    /**
     * @return a native recognizer over the given native settings
     */
    protected static native long nativeConstruct(long settingsNativeContext);

    @Nullable
    @Override
    protected byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected void deserialize(@NonNull byte[] serialized) {
        nativeDeserialize(getNativeContext(), serialized);
    }

    @Override
    public void consumeResultFrom(@NonNull BaseLegacyRecognizerWrapper<S, R> other) {
        if (this != other) {
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        }
    }

    @Override
    protected void destroyNativeContext(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    /**
     * Writes the settings first: every recognizer's creator reads them before anything else.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(recognizerSettings, flags);
        super.writeToParcel(dest, flags);
    }

    private static native void nativeDestruct(long nativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] serialized);

    private static native void nativeConsumeResult(long nativeContext, long otherResultNativeContext);

    /**
     * The result of a recognizer over legacy settings.
     *
     * @param <T> the legacy recognition result
     */
    public abstract static class Result<T extends BaseRecognitionResult> extends Recognizer.Result<Result<T>> {

        /* the legacy result read from a parcel, for a result with no native context (-1) */
        private T mParcelledResult;

        /**
         * @param nativeContext the native result, or -1 for a result that is read from a parcel
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * @return the legacy recognition result, or null while nothing has been recognized
         */
        @Nullable
        @SuppressWarnings("unchecked")
        protected T getRecognitionResult() {
            return getNativeContext() == -1 ? mParcelledResult : (T) nativeGetRecognitionResult(getNativeContext());
        }

        @Nullable
        @Override
        protected byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected void deserialize(@NonNull byte[] serialized) {
            nativeDeserialize(getNativeContext(), serialized);
        }

        @Override
        protected void destroyNativeContext(long nativeContext) {
            if (nativeContext != -1) {
                nativeDestruct(nativeContext);
            }
        }

        /**
         * A result is parcelled as its legacy recognition result.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(getRecognitionResult(), flags);
        }

        @Override
        protected void readFromParcel(@NonNull Parcel in) {
            mParcelledResult = in.readParcelable(getClass().getClassLoader());
        }

        protected static native long nativeCopy(long nativeContext);

        private static native BaseRecognitionResult nativeGetRecognitionResult(long nativeContext);
    }
}
