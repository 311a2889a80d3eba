package com.microblink.fragment.overlay.listener.verification;

import android.support.annotation.StringRes;

/**
 * Told the title of each step of the document verification overlay.
 */
public interface OverlayTitleUpdateListener {

    void onOverlayTitleUpdated(@StringRes int titleResId);
}
