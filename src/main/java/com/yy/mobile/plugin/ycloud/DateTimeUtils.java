/*
 * Parses date-time strings in the yyyy-MM-dd HH:mm:ss pattern into epoch milliseconds.
 * parseHourStartMillis first cuts the time back to the start of its hour and then hands it to
 * parseDateTimeMillis; empty or unparseable input yields 0.
 */
package com.yy.mobile.plugin.ycloud;

import com.yy.mobile.util.DateFormatHelper;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.valid.StringValidator;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DateTimeUtils {

    /**
     * 返回指定时间的开始小时毫秒接入
     *
     * @param time "yyyy-MM-dd HH:mm:ss"
     * @return 返回"yyyy-MM-dd HH:00:00" 所对应的时间毫秒数
     */
    public static long parseHourStartMillis(String time) {
        // Empty input returns 0, the same value this method returns on every other failure.
        if (StringValidator.isEmpty(time)) {
            return 0;
        }

        long timeMillis = 0;
        String[] timeStrs = time.split(" ");
        String day = "";
        String timePart = "";
        String hour = "";

        if (!StringValidator.isArrayEmpty(timeStrs)) {
            day = timeStrs[0];
            // no time part after the date
            timePart = timeStrs.length > 1 ? timeStrs[1] : "";
        }

        // Input with no space, or with no colon in the time part, leaves hour empty, and the
        // method returns 0.
        if (!StringValidator.isEmpty(timePart) &&
                timePart.indexOf(":") != -1) {
            hour = timePart.split(":")[0];
        }

        if (!StringValidator.isEmpty(day) && !StringValidator.isEmpty(hour)) {
            // Example: a date part D with time 17:45:30 becomes D 17:00:00 before parsing; the
            // minutes and seconds are dropped without being checked.
            String timeNeed = day + " " + hour + ":00:00";
            timeMillis = parseDateTimeMillis(timeNeed);
        }

        return timeMillis;
    }

    public static long parseDateTimeMillis(String time) {
        long result = 0;
        SimpleDateFormat format = DateFormatHelper.getFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Only ParseException is caught, so a result of 0 means either a parse failure or the
            // epoch itself.
            result = format.parse(time).getTime();
        } catch (ParseException e) {
            Logger.error("ShenquUtils", "toMilliSecondTime ParseException e =" + e);
        }

        return result;
    }
}
