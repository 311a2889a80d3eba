package com.microblink.results.date;

import android.support.annotation.Keep;
import android.support.annotation.Nullable;

/**
 * A date read from a document, together with the text it was read from.
 */
public class DateResult {

    @Nullable
    private final Date mDate;
    private final String mOriginalDateString;

    @Keep
    public DateResult(@Nullable Date date, String originalDateString) {
        mDate = date;
        mOriginalDateString = originalDateString;
    }

    /**
     * @return the parsed date, or null if the text could not be parsed.
     */
    @Nullable
    public Date getDate() {
        return mDate;
    }

    @Override
    public String toString() {
        return mOriginalDateString;
    }
}
