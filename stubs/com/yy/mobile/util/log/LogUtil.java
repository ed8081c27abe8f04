// Stand-in for the maker's logging SDK (outside code, com.yy.mobile.util.log.LogUtil): a second
// façade over Logger, so every form the app calls writes to android.util.Log.
package com.yy.mobile.util.log;

import android.util.Log;

public class LogUtil {
    public static void v(Object tag, Object msg, Object... args) { Logger.print(Log.VERBOSE, tag, msg, args); }

    public static void d(Object tag, Object msg, Object... args) { Logger.print(Log.DEBUG, tag, msg, args); }

    public static void debug(Object tag, Object msg, Object... args) { Logger.print(Log.DEBUG, tag, msg, args); }

    public static void debugFormat(Object tag, Object msg, Object... args) { Logger.print(Log.DEBUG, tag, msg, args); }

    public static void i(Object tag, Object msg, Object... args) { Logger.print(Log.INFO, tag, msg, args); }

    public static void info(Object tag, Object msg, Object... args) { Logger.print(Log.INFO, tag, msg, args); }

    public static void infoFormat(Object tag, Object msg, Object... args) { Logger.print(Log.INFO, tag, msg, args); }

    public static void logFormat(Object tag, Object msg, Object... args) { Logger.print(Log.INFO, tag, msg, args); }

    public static void printf(Object tag, Object msg, Object... args) { Logger.print(Log.INFO, tag, msg, args); }

    public static void f(Object tag, Object msg, Object... args) { Logger.print(Log.INFO, tag, msg, args); }

    public static void getData(Object tag, Object msg, Object... args) { Logger.print(Log.INFO, tag, msg, args); }

    public static void min(Object tag, Object msg, Object... args) { Logger.print(Log.WARN, tag, msg, args); }

    public static void w(Object tag, Object msg, Object... args) { Logger.print(Log.WARN, tag, msg, args); }

    public static void warn(Object tag, Object msg, Object... args) { Logger.print(Log.WARN, tag, msg, args); }

    public static void e(Object tag, Object msg, Object... args) { Logger.print(Log.ERROR, tag, msg, args); }

    public static void error(Object tag, Object msg, Object... args) { Logger.print(Log.ERROR, tag, msg, args); }

    public static void update(Object tag, Object msg, Object... args) { Logger.print(Log.ERROR, tag, msg, args); }

    public static void printStackTrace(Object tag, Object msg, Object... args) { Logger.print(Log.ERROR, tag, msg, args); }

    public static boolean isDebug() { return Logger.isDebug(); }

    public static boolean isReleaseEnv() { return Logger.isRelease(); }
}
