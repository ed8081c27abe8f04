/* Stand-in for the maker's time helpers (outside code): the hour of day of a time, and a time
 * written with the pattern words year, mon, day, hour, min and sec (e.g. "year-mon-day"). */
package com.yy.mobile.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static int getHourOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static String formatTime(long millis, String pattern) {
        String javaPattern = pattern.replace("year", "yyyy").replace("mon", "MM").replace("day", "dd")
                .replace("hour", "HH").replace("min", "mm").replace("sec", "ss");
        return new SimpleDateFormat(javaPattern, Locale.getDefault()).format(millis);
    }
}
