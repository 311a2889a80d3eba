package com.microblink.entities.recognizers.blinkid.imageresult;

import android.support.annotation.Nullable;

import com.microblink.image.Image;

public interface FaceImageResult {

    /**
     * @return the face image, or null if it was not asked for.
     */
    @Nullable
    Image getFaceImage();
}
