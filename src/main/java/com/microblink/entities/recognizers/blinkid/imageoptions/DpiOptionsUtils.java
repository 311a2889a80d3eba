package com.microblink.entities.recognizers.blinkid.imageoptions;

/**
 * Checks the DPI that an image option is set to.
 */
public final class DpiOptionsUtils {

    public static final int MIN_DPI = 100;
    public static final int MAX_DPI = 400;

    private DpiOptionsUtils() {
    }

    /**
     * @throws IllegalArgumentException if the DPI is outside 100..400.
     */
    public static void checkDpiRange(int dpi) {
        if (dpi < MIN_DPI || dpi > MAX_DPI) {
            throw new IllegalArgumentException("DPI must be from " + MIN_DPI + " to " + MAX_DPI + ", was " + dpi);
        }
    }
}
