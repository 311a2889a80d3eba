package com.microblink.entities.recognizers.blinkid.imageresult;

import android.support.annotation.NonNull;

public interface EncodedFullDocumentImageResult {

    /**
     * @return the encoded full document image, empty if it was not asked for.
     */
    @NonNull
    byte[] getEncodedFullDocumentImage();
}
