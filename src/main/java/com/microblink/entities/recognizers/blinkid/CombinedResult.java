package com.microblink.entities.recognizers.blinkid;

/**
 * Result of a recognizer that scans both sides of a document.
 */
public interface CombinedResult {

    /**
     * @return true if the data present on both sides of the document match.
     */
    boolean isDocumentDataMatch();

    /**
     * @return true once the first side of the document has been scanned.
     */
    boolean isScanningFirstSideDone();
}
