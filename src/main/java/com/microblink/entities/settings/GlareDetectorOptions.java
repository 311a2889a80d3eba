package com.microblink.entities.settings;

/**
 * Sets whether frames with glare are reported and left out of recognition.
 */
public interface GlareDetectorOptions {

    void setDetectGlare(boolean detectGlare);

    boolean shouldDetectGlare();
}
