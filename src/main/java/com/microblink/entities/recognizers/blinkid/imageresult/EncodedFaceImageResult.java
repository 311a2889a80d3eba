package com.microblink.entities.recognizers.blinkid.imageresult;

import android.support.annotation.NonNull;

public interface EncodedFaceImageResult {

    /**
     * @return the encoded face image, empty if it was not asked for.
     */
    @NonNull
    byte[] getEncodedFaceImage();
}
