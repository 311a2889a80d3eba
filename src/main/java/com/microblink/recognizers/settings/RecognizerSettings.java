package com.microblink.recognizers.settings;

import android.os.Parcelable;

/**
 * Base of the legacy recognizer settings. The settings live in a native settings object, whose
 * handle subclasses keep in {@link #mNativeContext}.
 */
public abstract class RecognizerSettings implements Parcelable {

    static {
        System.loadLibrary("recognizers");
    }

    protected long mNativeContext;

    public long getNativeContext() {
        return mNativeContext;
    }

    /**
     * @return settings over a copy of the native settings object
     */
    @Override
    public abstract RecognizerSettings clone();

    @Override
    public int describeContents() {
        return 0;
    }
}
