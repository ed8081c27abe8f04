// Stand-in for the maker's utility library (outside code): fields of a time in the default time
// zone, and unit conversions.
package com.yy.mobile.util;

import java.util.Calendar;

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

    public static int getHour(long time) {
        return field(time, Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(long time) {
        return field(time, Calendar.MINUTE);
    }

    public static int getSecond(long time) {
        return field(time, Calendar.SECOND);
    }
}
