// Stand-in for the maker's logging SDK (outside code, tv.athena.klog.api.KLog): writes to
// android.util.Log through Logger.
package tv.athena.klog.api;

import android.util.Log;

import com.yy.mobile.util.log.Logger;

public final class KLog {
    private KLog() {
    }

    public static void d(String tag, String msg, Object... args) { Logger.print(Log.DEBUG, tag, msg, args); }

    public static void i(String tag, String msg, Object... args) { Logger.print(Log.INFO, tag, msg, args); }

    public static void w(String tag, String msg, Object... args) { Logger.print(Log.WARN, tag, msg, args); }

    public static void e(String tag, String msg, Object... args) { Logger.print(Log.ERROR, tag, msg, args); }
}
