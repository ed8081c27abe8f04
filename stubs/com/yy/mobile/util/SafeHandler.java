// Stand-in for the maker's utility library (outside code, com.yy.mobile.util.SafeHandler): a
// Handler, on the main looper unless another is given, whose messages cannot crash the app.
package com.yy.mobile.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yy.mobile.util.log.MLog;

public class SafeHandler extends Handler {
    public SafeHandler() {
        this(Looper.getMainLooper());
    }

    public SafeHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);
        } catch (Throwable t) {
            MLog.error("SafeHandler", "dispatchMessage", t);
        }
    }
}
