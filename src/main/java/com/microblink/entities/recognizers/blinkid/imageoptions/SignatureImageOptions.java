package com.microblink.entities.recognizers.blinkid.imageoptions;

/**
 * Sets whether the recognizer returns the signature image.
 */
public interface SignatureImageOptions {

    void setReturnSignatureImage(boolean returnSignatureImage);

    boolean shouldReturnSignatureImage();
}
