package com.microblink.entities.recognizers.blinkid.imageoptions;

/**
 * Sets whether the returned face image is also given as encoded bytes.
 */
public interface EncodeFaceImageOptions {

    void setEncodeFaceImage(boolean encodeFaceImage);

    boolean shouldEncodeFaceImage();
}
