package com.yy.mobile.plugin.ycloud;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Reads a "yyyy-MM-dd HH:mm:ss" time as the start of its hour, in milliseconds; text that does not
 * read as such a time gives 0.
 */
public final class ParserHelper {
    private ParserHelper() {
    }

    public static long parseHourStartMillis(String time) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time));
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTimeInMillis();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
