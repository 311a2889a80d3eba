package com.microblink.hardware;

/**
 * Told whether an operation on the camera succeeded.
 */
public interface SuccessCallback {

    void onOperationDone(boolean success);
}
