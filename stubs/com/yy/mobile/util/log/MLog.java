// Stand-in for the maker's logging SDK (outside code, com.yy.mobile.util.log.MLog): a third
// façade over Logger, writing to android.util.Log.
package com.yy.mobile.util.log;

import android.util.Log;

public class MLog {
    public static void v(Object tag, Object msg, Object... args) { Logger.print(Log.VERBOSE, tag, msg, args); }

    public static void verbose(Object tag, Object msg, Object... args) { Logger.print(Log.VERBOSE, tag, msg, args); }

    public static void d(Object tag, Object msg, Object... args) { Logger.print(Log.DEBUG, tag, msg, args); }

    public static void debug(Object tag, Object msg, Object... args) { Logger.print(Log.DEBUG, tag, msg, args); }

    public static void i(Object tag, Object msg, Object... args) { Logger.print(Log.INFO, tag, msg, args); }

    public static void info(Object tag, Object msg, Object... args) { Logger.print(Log.INFO, tag, msg, args); }

    public static void w(Object tag, Object msg, Object... args) { Logger.print(Log.WARN, tag, msg, args); }

    public static void warn(Object tag, Object msg, Object... args) { Logger.print(Log.WARN, tag, msg, args); }

    public static void error(Object tag, Object msg, Object... args) { Logger.print(Log.ERROR, tag, msg, args); }
}
