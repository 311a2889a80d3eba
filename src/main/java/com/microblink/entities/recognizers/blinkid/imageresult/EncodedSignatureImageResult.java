package com.microblink.entities.recognizers.blinkid.imageresult;

import android.support.annotation.NonNull;

public interface EncodedSignatureImageResult {

    /**
     * @return the encoded signature image, empty if it was not asked for.
     */
    @NonNull
    byte[] getEncodedSignatureImage();
}
