/*
 * Holds a day, month and year exactly as given, with no range check.
 */
package com.microblink.results.date;

import android.support.annotation.Keep;

import java.util.Locale;

/**
 * A date read from a document.
 */
public class Date {

    private final int mDay;
    private final int mMonth;
    private final int mYear;

    @Keep
    public Date(int day, int month, int year) {
        mDay = day;
        mMonth = month;
        mYear = year;
    }

    @Override
    public String toString() {
        // Zero-padded with ASCII digits: Date(5, 3, 2001) prints 05.03.2001.
        return String.format(Locale.ROOT, "%02d.%02d.%04d", mDay, mMonth, mYear);
    }
}
