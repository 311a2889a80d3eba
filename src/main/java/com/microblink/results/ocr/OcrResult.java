package com.microblink.results.ocr;

/**
 * The text that OCR read from a zone of the document.
 */
public class OcrResult {

    private final String mText;

    public OcrResult(String text) {
        mText = text;
    }

    @Override
    public String toString() {
        return mText;
    }
}
