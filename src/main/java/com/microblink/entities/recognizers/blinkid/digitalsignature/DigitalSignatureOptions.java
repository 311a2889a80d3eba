package com.microblink.entities.recognizers.blinkid.digitalsignature;

/**
 * Sets whether the result is digitally signed.
 */
public interface DigitalSignatureOptions {

    void setSignResult(boolean signResult);

    boolean shouldSignResult();
}
