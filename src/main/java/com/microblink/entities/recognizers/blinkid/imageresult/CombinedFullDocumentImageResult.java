package com.microblink.entities.recognizers.blinkid.imageresult;

import com.microblink.image.Image;

/**
 * The full document images of both sides of a document.
 */
public interface CombinedFullDocumentImageResult {

    Image getFullDocumentFrontImage();

    Image getFullDocumentBackImage();
}
