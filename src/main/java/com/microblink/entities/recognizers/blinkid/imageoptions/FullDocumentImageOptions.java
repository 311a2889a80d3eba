package com.microblink.entities.recognizers.blinkid.imageoptions;

/**
 * Sets whether the recognizer returns the full document image.
 */
public interface FullDocumentImageOptions {

    void setReturnFullDocumentImage(boolean returnFullDocumentImage);

    boolean shouldReturnFullDocumentImage();
}
