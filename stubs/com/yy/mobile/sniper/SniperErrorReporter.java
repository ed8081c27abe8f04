// Stand-in for the maker's event-binding SDK (outside code): a generated binder reports here the
// exception that one of its target's handlers threw, and the binding goes on.
package com.yy.mobile.sniper;

import android.util.Log;

import com.yy.mobile.util.log.Logger;

public final class SniperErrorReporter {
    private SniperErrorReporter() {
    }

    public static void report(Object target, String method, Object event, Throwable error) {
        Logger.print(Log.ERROR, "SniperErrorReporter", "%s.%s(%s) failed", target, method, event, error);
    }

    public static void reportError(Object target, String method, Object event, Throwable error) {
        report(target, method, event, error);
    }
}
