package com.microblink.entities.recognizers.blinkid.imageoptions;

/**
 * Sets whether the recognizer returns the face image.
 */
public interface FaceImageOptions {

    void setReturnFaceImage(boolean returnFaceImage);

    boolean shouldReturnFaceImage();
}
