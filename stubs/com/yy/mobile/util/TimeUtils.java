// Stand-in for the maker's utility library (outside code): fields of a time in the default time
// zone, a time written with the pattern words year, mon, day, hour, min and sec (e.g.
// "year-mon-day"), a length of time as minutes and seconds, and unit conversions.
package com.yy.mobile.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class TimeUtils {
    public static final Unit SECOND = new Unit(1000L);
    public static final Unit MINUTE = new Unit(60 * 1000L);
    public static final Unit HOUR = new Unit(60 * 60 * 1000L);

    private TimeUtils() {
    }

    public static final class Unit {
        private final long millis;

        Unit(long millis) {
            this.millis = millis;
        }

        public long toMillis(long count) {
            return count * millis;
        }

        public long millisOf(long count) {
            return count * millis;
        }
    }

    private static int field(long time, int field) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c.get(field);
    }

    public static int getHourOfDay(long millis) {
        return field(millis, Calendar.HOUR_OF_DAY);
    }

    public static int getHour(long time) {
        return field(time, Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(long time) {
        return field(time, Calendar.MINUTE);
    }

    public static int getSecond(long time) {
        return field(time, Calendar.SECOND);
    }

    /** A length in seconds as "mm:ss", e.g. 65 as "01:05". */
    public static String formatDuration(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatTime(long millis, String pattern) {
        String javaPattern = pattern.replace("year", "yyyy").replace("mon", "MM").replace("day", "dd")
                .replace("hour", "HH").replace("min", "mm").replace("sec", "ss");
        return new SimpleDateFormat(javaPattern, Locale.getDefault()).format(millis);
    }
}
