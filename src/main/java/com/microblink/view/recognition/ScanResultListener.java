package com.microblink.view.recognition;

/**
 * Told when scanning is done: each recognizer's result then holds what was recognized.
 */
public interface ScanResultListener {

    /**
     * Called on the UI thread.
     */
    void onScanningDone();
}
