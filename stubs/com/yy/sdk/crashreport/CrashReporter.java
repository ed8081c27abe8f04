/* Stand-in for the crash report SDK (outside code): keeps the extra fields a crash report
 * would carry; nothing is sent. */
package com.yy.sdk.crashreport;

import java.util.HashMap;
import java.util.Map;

public final class CrashReporter {
    private static final Map<String, String> EXT_INFO = new HashMap<>();
    private static final Map<String, String> EXTRAS = new HashMap<>();

    private CrashReporter() {
    }

    public static synchronized void setExtInfo(Map<String, String> info) {
        EXT_INFO.clear();
        EXT_INFO.putAll(info);
    }

    public static synchronized void setExtras(Map<String, String> extras) {
        EXTRAS.clear();
        EXTRAS.putAll(extras);
    }
}
