// Stand-in for the maker's verbose logging (outside code): writes to android.util.Log.
package vlog;

import android.util.Log;

public final class VLog {
    private VLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
