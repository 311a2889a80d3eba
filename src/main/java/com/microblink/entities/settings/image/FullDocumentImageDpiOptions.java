package com.microblink.entities.settings.image;

/**
 * Sets the DPI of the returned full document image, from 100 to 400.
 */
public interface FullDocumentImageDpiOptions {

    void setFullDocumentImageDpi(int dpi);

    int getFullDocumentImageDpi();
}
