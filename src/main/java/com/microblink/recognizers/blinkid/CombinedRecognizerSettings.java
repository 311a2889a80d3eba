package com.microblink.recognizers.blinkid;

import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Base of the settings of recognizers that scan both sides of a document.
 */
public abstract class CombinedRecognizerSettings extends RecognizerSettings {
}
