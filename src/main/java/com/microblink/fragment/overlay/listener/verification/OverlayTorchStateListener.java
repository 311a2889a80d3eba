package com.microblink.fragment.overlay.listener.verification;

/**
 * Told about the camera's torch.
 */
public interface OverlayTorchStateListener {

    /**
     * The torch was switched on or off.
     */
    void onTorchStateChanged(boolean torchOn);

    /**
     * The camera started with its torch off; {@code hasTorch} tells whether it has one.
     */
    void onTorchStateInitialised(boolean hasTorch);
}
