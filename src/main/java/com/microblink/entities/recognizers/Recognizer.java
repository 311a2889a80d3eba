package com.microblink.entities.recognizers;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Base of every recognizer. A recognizer is a handle to a native recognizer, which holds its
 * settings, and to the native result that the recognizer fills while scanning.
 *
 * @param <R>   the recognizer's own type
 * @param <RES> the type of its result
 */
public abstract class Recognizer<R extends Recognizer<R, RES>, RES extends Recognizer.Result<?>> implements Parcelable {

    static {
        System.loadLibrary("recognizers");
    }

    private final long mNativeContext;
    private final RES mResult;

    /**
     * @param nativeContext the native recognizer, which this object owns from now on
     * @param result        the result over the native recognizer's own result context
     */
    protected Recognizer(long nativeContext, @NonNull RES result) {
        mNativeContext = nativeContext;
        mResult = result;
        // The result context belongs to the native recognizer: the result must not free it, and
        // keeps this recognizer alive instead.
        ((Result<?>) result).mOwner = this;
    }

    /**
     * Restores the state that {@link #writeToParcel(Parcel, int)} wrote into a fresh native
     * recognizer.
     */
    protected Recognizer(long nativeContext, @NonNull RES result, @NonNull Parcel in) {
        this(nativeContext, result);
        byte[] serialized = in.createByteArray();
        if (serialized != null) {
            deserialize(serialized);
        }
    }

    public final long getNativeContext() {
        return mNativeContext;
    }

    /**
     * @return the result that this recognizer fills while scanning
     */
    @NonNull
    public RES getResult() {
        return mResult;
    }

    /**
     * @return the native result context of the given native recognizer
     */
    protected static native long nativeGetNativeResultContext(long nativeContext);

    /**
     * @return the state of the native recognizer, settings and result
     */
    @Nullable
    protected abstract byte[] serialize();

    protected abstract void deserialize(@NonNull byte[] serialized);

    /**
     * @return an independent copy of this recognizer, with its own native recognizer
     */
    @Override
    public abstract R clone();

    /**
     * Takes the result of another recognizer of the same kind into this one.
     */
    public abstract void consumeResultFrom(@NonNull R other);

    /**
     * Frees the given native recognizer. Called once this recognizer is no longer reachable.
     */
    protected void destroyNativeContext(long nativeContext) {
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void finalize() throws Throwable {
        try {
            destroyNativeContext(mNativeContext);
        } finally {
            super.finalize();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(serialize());
    }

    /**
     * Base of every recognizer result. A result is a handle to a native result context; its
     * getters read that context on every call.
     *
     * @param <T> the result's own type
     */
    public abstract static class Result<T extends Result<T>> implements Parcelable {

        private final long mNativeContext;
        /* the recognizer that owns the native result context, or null if this result owns it */
        private Recognizer<?, ?> mOwner;

        protected Result(long nativeContext) {
            mNativeContext = nativeContext;
        }

        public final long getNativeContext() {
            return mNativeContext;
        }

        /**
         * Restores the state that {@link #writeToParcel(Parcel, int)} wrote into this result's
         * native context.
         */
        protected void readFromParcel(@NonNull Parcel in) {
            byte[] serialized = in.createByteArray();
            if (serialized != null) {
                deserialize(serialized);
            }
        }

        @Nullable
        protected abstract byte[] serialize();

        protected abstract void deserialize(@NonNull byte[] serialized);

        /**
         * @return an independent copy of this result, with its own native result context
         */
        @Override
        public abstract T clone();

        /**
         * Frees the given native result context. Called once a result that owns its context is
         * no longer reachable.
         */
        protected void destroyNativeContext(long nativeContext) {
        }

        @Override
        @SuppressWarnings("deprecation")
        protected void finalize() throws Throwable {
            try {
                if (mOwner == null) {
                    destroyNativeContext(mNativeContext);
                }
            } finally {
                super.finalize();
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByteArray(serialize());
        }
    }
}
