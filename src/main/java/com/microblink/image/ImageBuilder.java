package com.microblink.image;

/**
 * Builds images over native image memory.
 */
public final class ImageBuilder {

    private ImageBuilder() {
    }

    /**
     * @param nativeImageContext pointer to the native image, not 0
     * @param ownedByOwner       true if the image memory belongs to {@code owner}, which the image
     *                           then keeps alive
     * @param owner              the result the image was read from
     */
    public static Image buildImageFromNativeContext(long nativeImageContext, boolean ownedByOwner, Object owner) {
        return new Image(nativeImageContext, ownedByOwner ? owner : null);
    }
}
