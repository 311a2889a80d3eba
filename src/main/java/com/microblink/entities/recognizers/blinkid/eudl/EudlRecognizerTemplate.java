package com.microblink.entities.recognizers.blinkid.eudl;

import android.support.annotation.Nullable;

/**
 * This is standalone recognizer used for recognizing European driver's licence.
 */
class EudlRecognizerTemplate {

    /**
     * Creates a new EudlRecognizer instance that recognizes the
     *         European driver's license.
     *
     * @param country European driver's licence country
     */
    public EudlRecognizerTemplate(EudlCountry country) {
        // A null country throws a NullPointerException from ordinal().
        this();
        setCountry(country);
    }

    private EudlRecognizerTemplate() { }

    /**
     * Returns the European driver's licence country
     */
    public EudlCountry getCountry() {
        // The native value is used as an index into the enum constants. A value outside
        // 0..values().length-1 throws ArrayIndexOutOfBoundsException.
        return EudlCountry.values()[countryNativeGet(0)];
    }

    /**
     * Set the European driver's license country
     *
     * @param country
     *            country to be set
     */
    public void setCountry(EudlCountry country) {
        // Stored by ordinal, so reordering EudlCountry constants changes which country a stored
        // value maps to.
        countryNativeSet(0, country.ordinal());
    }

    private static native int countryNativeGet(long nativeContext);
    private static native void countryNativeSet(long nativeContext, int country);

    /**
     * Result of the EudlRecognizer instance.
     */
    static class Result {

        /**
         * Country of the EUDL, or {@code null} if not available.
         */
        @Nullable
        public EudlCountry getCountry() {
            int idx = countryNativeGet(0);
            // -1 marks that no country is available, and is returned as null.
            if (idx == -1) {
                return null;
            }
            return EudlCountry.values()[idx];
        }

        @Override
        public String toString() {
            return "EUDL";
        }

        private static native int countryNativeGet(long nativeContext);
    }
}
