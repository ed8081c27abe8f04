/*
 * Preference keys and limits for hardware decoding, plus a global enabled flag and delay
 * constants. It also holds a plain data class that describes a decode switch by OS version, app
 * version, a guest flag and a list of integer lists of uids.
 */
package app.media;

import java.util.ArrayList;
import java.util.List;

/**
 * 硬解相关设置
 */
public class HardwareDecodeConfig {

    public static final String KEY_HARDWARE_DECODE_V2 = "PREF_SETTING_MEDIA_HARDWARE_DECODE_V2";
    public static final String KEY_HARDWARE_DECODE_V4 = "PREF_SETTING_MEDIA_HARDWARE_DECODE_V4";
    // 上次开启硬解时间
    public static final String KEY_LAST_HARDWARE_DECODE_TIME = "PREF_LAST_HARDWARE_DECODE_TIME_V3";
    // 程序动态禁止硬解时间
    public static final String KEY_PROGRAM_DISABLE_HARDWARE_TIME= "PREF_PROGRAM_DISABLE_HARDWARE_TIME_V3";
    // 程序IllegalState异常计数
    public static final String KEY_ILLEGAL_STATE_COUNT = "PREF_ILLEGAL_STATE_COUNT_V3";
    /**
     * Process-wide static flag with no synchronization in this class; every reader and writer
     * shares the same field.
     */
    public static boolean hardwareDecodeEnabled;

    /**
     * Limits that go with the illegal-state count and disable-time keys above; the first is a
     * count, the second a number of days.
     */
    public static final int MAX_ILLEGAL_STATE_COUNT = 3;
    public static final int MAX_DISABLE_DAYS = 30;

    public static final String KEY_LAST_CODE_RATE_WIFI = "pref_last_code_rate_wifi";
    public static final String KEY_LAST_CODE_RATE_TRAFFIC = "pref_last_code_rate_traffic";
    public static final String KEY_LIVE_BITRATE_LEVEL = "pref_live_bitrate_level";

    /**
     * DELAY_MS_LONG and DELAY_MS_SHORT are both 2000 ms, so either one gives the same delay;
     * INTERVAL_MS is 1000 ms.
     */
    public static final int DELAY_MS_LONG = 2000;
    public static final int DELAY_MS_SHORT = 2000;
    public static final int INTERVAL_MS = 1 * 1000;
    public static class DecodeSwitchInfo {

        public int osVersion;
        public String yyVersion;
        public boolean guestEnable = false;
        /**
         * Starts as an empty list rather than null, so readers can iterate it at once; each inner
         * list is a group of integers.
         */
        public List<List<Integer>> uidList = new ArrayList<>();

        @Override
        public String toString() {
            return "DecodeSwitchInfo{" +
                    "osVersion=" + osVersion +
                    ", yyVersion='" + yyVersion + '\'' +
                    ", guestEnable=" + guestEnable +
                    ", uidList=" + uidList +
                    '}';
        }
    }

}
