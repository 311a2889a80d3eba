package com.microblink.entities.recognizers.blinkid.imageoptions;

/**
 * Sets whether the returned signature image is also given as encoded bytes.
 */
public interface EncodeSignatureImageOptions {

    void setEncodeSignatureImage(boolean encodeSignatureImage);

    boolean shouldEncodeSignatureImage();
}
