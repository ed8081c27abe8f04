// Stand-in for the maker's common SDK (outside code, com.yy.common.util.DateUtils): the day of a
// time as text.
package com.yy.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    private DateUtils() {
    }

    /** The local calendar day of [millis], as yyyy-MM-dd. */
    public static String getDay(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    /** A new formatter for [pattern], in the default locale. */
    public static SimpleDateFormat getDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }
}
