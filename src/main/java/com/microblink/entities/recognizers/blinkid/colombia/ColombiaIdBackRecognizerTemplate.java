package com.microblink.entities.recognizers.blinkid.colombia;

/* package */ class ColombiaIdBackRecognizerTemplate {
}
