package com.microblink.entities.recognizers.blinkid.austria;

import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.CombinedResult;

class AustriaCombinedRecognizerTemplate {

    /**
     * <p>
     * Combined result of the recognizer; this template always returns {@code null}.
     * </p>
     */
    @Nullable
    public CombinedResult getCombinedResult() {
        return null;
    }

    /**
     * Austrian combined recognizer result object
     */
    static class Result {

        /**
         * Height of the holder, or 0 if it is missing or cannot be parsed.
         */
        public int getHeight() {
            // The height string ends with a two-character unit suffix that is stripped before parsing
            String height = heightNativeGet(0L);
            if (height != null) {
                try {
                    // The trim drops the space before the unit, so "180 cm" becomes "180"; a
                    // string shorter than two characters throws here.
                    height = height.substring(0, height.length() - 2).trim();
                    // A non-numeric remainder throws too; every such failure is swallowed and the
                    // method falls through to 0.
                    return Integer.parseInt(height);
                }catch (Exception ignored) {}
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Austrian combined";
        }

        private static native String heightNativeGet(long context);
    }
}
