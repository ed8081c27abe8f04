// Stand-in for the maker's thread SDK (outside code, com.yy.mobile.util.taskexecutor.YYTaskExecutor):
// background tasks run on a scheduled thread pool, main-thread tasks on the main Looper's Handler.
package com.yy.mobile.util.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class YYTaskExecutor {
    private static final ScheduledExecutorService POOL = Executors.newScheduledThreadPool(4, r -> {
        Thread t = new Thread(r, "YYTaskExecutor");
        t.setDaemon(true);
        return t;
    });
    private static final Map<Runnable, ScheduledFuture<?>> PENDING = new ConcurrentHashMap<>();
    private static Handler main;

    /** A task that carries one value to its run(). */
    public abstract static class ParamTask implements Runnable {
        private Object param;

        public Object getParam() {
            return param;
        }

        public void setParam(Object param) {
            this.param = param;
        }
    }

    private static synchronized Handler main() {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        return main;
    }

    public static void execute(Runnable task) {
        execute(task, 0);
    }

    public static void execute(Runnable task, long delayMillis) {
        ScheduledFuture<?>[] self = new ScheduledFuture<?>[1];
        Runnable wrapped = () -> {
            PENDING.remove(task, self[0]);
            task.run();
        };
        synchronized (PENDING) {
            self[0] = POOL.schedule(wrapped, Math.max(0, delayMillis), TimeUnit.MILLISECONDS);
            PENDING.put(task, self[0]);
        }
    }

    public static void executeDelay(Runnable task, long delayMillis) {
        execute(task, delayMillis);
    }

    public static void executeDelayed(Runnable task, long delayMillis) {
        execute(task, delayMillis);
    }

    public static void n(Runnable task, long delayMillis) {
        execute(task, delayMillis);
    }

    public static void runOnNetThread(Runnable task) {
        execute(task, 0);
    }

    /** Runs at once when called on the main thread, else posts there. */
    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            main().post(task);
        }
    }

    public static void getData(Runnable task) {
        runOnMainThread(task);
    }

    public static void postToMainThread(Runnable task, long delayMillis) {
        main().postDelayed(task, delayMillis);
    }

    public static void postToMainThreadDelayed(Runnable task, long delayMillis) {
        main().postDelayed(task, delayMillis);
    }

    public static void postToMainDelayed(Runnable task, long delayMillis) {
        main().postDelayed(task, delayMillis);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        main().postDelayed(task, delayMillis);
    }

    public static void __u(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    /** Takes a task out of both queues if it has not started. */
    public static void removeTask(Runnable task) {
        if (task == null) {
            return;
        }
        main().removeCallbacks(task);
        ScheduledFuture<?> future = PENDING.remove(task);
        if (future != null) {
            future.cancel(false);
        }
    }

    public static void removeCallbacks(Runnable task) {
        removeTask(task);
    }

    public static void cancel(Runnable task) {
        removeTask(task);
    }

    public static void G(Runnable task) {
        removeTask(task);
    }

    public static void __v(Runnable task) {
        removeTask(task);
    }
}
