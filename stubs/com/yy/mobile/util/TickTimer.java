// Stand-in for the maker's utility library (outside code): a timer that calls onTick every
// interval on the main thread until the total time has passed, then onFinish.
package com.yy.mobile.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public abstract class TickTimer {
    private final long totalMs;
    private final long intervalMs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long endAt;
    private boolean cancelled;

    public TickTimer(long totalMs, long intervalMs) {
        this.totalMs = totalMs;
        this.intervalMs = intervalMs;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public synchronized TickTimer start() {
        cancelled = false;
        long now = SystemClock.elapsedRealtime();
        endAt = totalMs > Long.MAX_VALUE - now ? Long.MAX_VALUE : now + totalMs;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, intervalMs);
        return this;
    }

    public synchronized void cancel() {
        cancelled = true;
        handler.removeCallbacks(tick);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            synchronized (TickTimer.this) {
                if (cancelled) {
                    return;
                }
            }
            long left = endAt - SystemClock.elapsedRealtime();
            if (left <= 0) {
                onFinish();
                return;
            }
            onTick(left);
            handler.postDelayed(this, Math.min(intervalMs, left));
        }
    };
}
