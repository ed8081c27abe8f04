/*
 * Times each message dispatched on the main Looper by installing a Printer as that Looper's
 * message logger, but only in debuggable builds. A printed line containing ">" marks the start of
 * a dispatch and records the uptime. The next line while dispatching ends it, and a cost above
 * slowMessageThreshold is logged as a warning. The dispatching flag is shared by the printer and
 * stopMonitoring.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.channel;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Printer;

import com.yy.common.util.AppContextProvider;
import com.yy.mobile.util.log.Logger;

/**
 * Message执行的耗时监控
 */
public class MessageLogMonitor {

    private static final String TAG = "MessageLog";

    private MessageLogMonitor() {

    }

    private static class MessageLogMonitorHolder {

        private static final MessageLogMonitor instance = new MessageLogMonitor();
    }

    public static MessageLogMonitor getInstance() {
        return MessageLogMonitorHolder.instance;
    }

    /**
     * 只有Debug打包才有用
     *
     * @param slowMessageThreshold 长时间的认定阀值
     */
    public void startMonitoring(long slowMessageThreshold) {
        if (AppContextProvider.getInstance().isDebuggable()) {
            this.slowMessageThreshold = slowMessageThreshold;
            Looper.getMainLooper().setMessageLogging(messageLogger);
        }
    }

    public void stopMonitoring() {
        // Cleared so that a start line seen before removal cannot pair with a line printed after a
        // restart.
        dispatching = false;
        Looper.getMainLooper().setMessageLogging(null);
    }

    private boolean dispatching;

    private double slowMessageThreshold;

    Printer messageLogger = new Printer() {

        long startTime;

        @Override
        public void println(String s) {
            Logger.info(TAG, s);
            // Every line is logged first. For example, a start at uptime 1000, an end at 1250 and
            // a threshold of 200 give a cost of 250 and a warning.
            if (s.contains(">")) {
                dispatching = true;
                startTime = SystemClock.uptimeMillis();
            } else if (dispatching) {
                long cost = SystemClock.uptimeMillis() - startTime;
                if (cost > slowMessageThreshold) {
                    Logger.warnf(TAG, "Message ran Long time=%d , %s", cost, s);
                }
                dispatching = false;
            }
        }
    };
}
