// Stand-in for the maker's logging SDK (outside code): writes to android.util.Log.
package com.yy.mobile.util.log;

import android.util.Log;

public class Logger {
    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
