package com.microblink.entities.recognizers.blinkid.imageresult;

import android.support.annotation.Nullable;

import com.microblink.image.Image;

public interface FullDocumentImageResult {

    /**
     * @return the full document image, or null if it was not asked for.
     */
    @Nullable
    Image getFullDocumentImage();
}
