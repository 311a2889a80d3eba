package com.microblink.entities.recognizers.blinkid.imageresult;

/**
 * The encoded full document images of both sides of a document.
 */
public interface EncodedCombinedFullDocumentImageResult {

    byte[] getEncodedFrontFullDocumentImage();

    byte[] getEncodedBackFullDocumentImage();
}
