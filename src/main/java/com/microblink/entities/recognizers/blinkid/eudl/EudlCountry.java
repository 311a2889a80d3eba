package com.microblink.entities.recognizers.blinkid.eudl;

/**
 * Country of a European driver's licence. The ordinal is the country's native index.
 */
public enum EudlCountry {
    UK,
    GERMANY,
    AUSTRIA
}
