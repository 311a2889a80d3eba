package com.microblink.entities.recognizers.blinkid.imageoptions;

/**
 * Sets whether the returned full document image is also given as encoded bytes.
 */
public interface EncodeFullDocumentImagesOptions {

    void setEncodeFullDocumentImage(boolean encodeFullDocumentImage);

    boolean shouldEncodeFullDocumentImage();
}
