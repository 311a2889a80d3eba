package com.microblink.entities.recognizers.blinkid.digitalsignature;

/**
 * The digital signature of a result, when signing was asked for.
 */
public interface DigitalSignatureResult {

    /**
     * @return the signature, or null if the result is not signed
     */
    byte[] getDigitalSignature();

    /**
     * @return the version of the signature, 0 if the result is not signed
     */
    int getDigitalSignatureVersion();
}
