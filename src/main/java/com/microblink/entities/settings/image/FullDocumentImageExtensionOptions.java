package com.microblink.entities.settings.image;

/**
 * Sets how far the returned full document image reaches beyond the document's edges.
 */
public interface FullDocumentImageExtensionOptions {

    void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors);

    ImageExtensionFactors getFullDocumentImageExtensionFactors();
}
