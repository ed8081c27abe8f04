// Stand-in for the maker's call-tracing SDK (outside code): the calls its build step injected
// into the app's methods log the method name and arguments to android.util.Log.
package com.baidu.yy.mobile.pandora.base;

import android.util.Log;

import java.util.Arrays;

public final class LogInjectManager {
    private LogInjectManager() {
    }

    public static void info(String tag, Object... args) {
        Log.i(tag, Arrays.deepToString(args));
    }
}
