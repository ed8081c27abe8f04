/*
 * Limits how many submitted tasks run at once on YYTaskExecutor to five and queues the rest in
 * submission order. execute wraps each command, queues it, then calls scheduleNext. scheduleNext
 * starts at most one waiting task if a slot is free. When a wrapper finishes, normally or by
 * throwing, it frees its slot and calls scheduleNext, and that is how the queue drains.
 * runningCount and pendingRunnables are changed under the instance lock, and the hand-off to
 * YYTaskExecutor happens outside it.
 */
package com.yy.mobile.sdkwrapper.valrelin.sdkadapt;

import com.yy.common.util.AppInfo;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class ThrottledExecutor implements Executor {

    private volatile int runningCount = 0;

    private static final int MAX_CONCURRENT = 5;

    private ArrayList<ThrottledRunnable> pendingRunnables = new ArrayList<>();

    private void scheduleNext() {
        ThrottledRunnable run = null;
        synchronized (this) {
            // With five tasks running, a new task stays queued until one of them finishes and
            // frees a slot.
            if (runningCount < MAX_CONCURRENT && pendingRunnables.size() > 0) {
                run = pendingRunnables.get(0);
                pendingRunnables.remove(0);
                if (run != null) {
                    ++runningCount;
                }
            }
        }

        if (run != null) {
            // Called outside the lock so YYTaskExecutor never runs while this executor's monitor
            // is held.
            YYTaskExecutor.execute(run);
        }
    }

    private void onTaskFinished(ThrottledRunnable runnable) {
        synchronized (this) {
            --runningCount;
        }
        // Each finish and each execute starts at most one task, which keeps the running count at
        // or below five.
        scheduleNext();
    }

    @Override
    public void execute(Runnable command) {
        synchronized (this) {
            pendingRunnables.add(new ThrottledRunnable(command));
        }
        scheduleNext();
    }

    private class ThrottledRunnable implements Runnable {
        private Runnable delegate;

        public ThrottledRunnable(Runnable runnable) {
            delegate = runnable;
        }

        @Override
        public void run() {
            try {
                if (delegate != null) {
                    delegate.run();
                }
                // Runs before the debug log, so the logged queue size already reflects the next
                // task being taken.
                onTaskFinished(this);
                if (AppInfo.getInstance().isDebugMode() && delegate != null) {
                    synchronized (ThrottledExecutor.this) {
                        Logger.info("ProtoRunnable", "onTaskFinished:" + delegate + "  RunnablesToPost" +
                                pendingRunnables.size());
                    }
                }
            } catch (Throwable e) {
                // Frees the slot even when the task throws, so a failing task does not permanently
                // use up one of the five slots.
                onTaskFinished(this);
                Logger.info("ProtoRunnable", "onTaskFinished:" + delegate + " error:" + e);
                // The same throwable is rethrown to YYTaskExecutor after logging.
                throw e;
            }
        }
    }
}
