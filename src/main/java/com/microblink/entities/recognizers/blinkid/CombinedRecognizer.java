package com.microblink.entities.recognizers.blinkid;

/**
 * A recognizer that scans both sides of a document.
 */
public interface CombinedRecognizer {

    /**
     * @return the result, which tells whether the first side is done and whether the sides match
     */
    CombinedResult getCombinedResult();
}
