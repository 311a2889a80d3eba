package com.microblink.image;

/**
 * An image returned by a recognizer. It stays usable for as long as it is referenced, because it
 * keeps the result that owns its native memory.
 */
public class Image {

    private final long mNativeContext;
    private final Object mOwner;

    Image(long nativeContext, Object owner) {
        mNativeContext = nativeContext;
        mOwner = owner;
    }
}
