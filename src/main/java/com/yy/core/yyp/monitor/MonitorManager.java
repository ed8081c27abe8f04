/*
 * Counts requests per (maxType, minType) pair within fixed windows and queues main-thread toasts
 * when a pair repeats too often. startMonitor hands resetTask to YYTaskExecutor.n with 5000 ms.
 * Each run enables recording, clears the counts and hands itself back with WINDOW_SECONDS*1000 ms.
 * recordRequest updates the counts and passes the pre-increment count to notifyOveruse, which
 * queues a message and starts a chain showing one toast every 2 seconds. onDestroy clears counts,
 * queue and pending callbacks.
 */
package com.yy.core.yyp.monitor;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.yy.common.util.AppInfo;
import com.yy.core.yyp.base.EntRequest;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MonitorManager {

    public static final String TAG = "MonitorManager";

    /**
     * Per-pair request counts for the current window; emptied by every resetTask run and by
     * onDestroy.
     */
    HashMap<RequestKey, Integer> requestCounts;
    Handler handler;
    Queue<String> toastQueue;

    private static MonitorManager instance;


    /**
     * Set true when a toast chain is posted and false once the chain finds the queue empty; it
     * stops a second chain from starting.
     */
    private boolean toastShowing = false;

    public static MonitorManager getInstance() {
        if (instance == null) {
            instance = new MonitorManager();
        }
        return instance;
    }

    public MonitorManager() {
        requestCounts = new HashMap<>();
        handler = new Handler(Looper.getMainLooper());
        toastQueue = new ConcurrentLinkedQueue<>();
    }

    /**
     * Only resetTask sets this to true, so nothing is recorded before its first run; onDestroy
     * does not set it back to false.
     */
    private boolean enabled = false; // 未开启时，不会记录消息

    public static final int WINDOW_SECONDS = 4;
    public static final int THRESHOLD = 5;

    Runnable resetTask = new Runnable() {
        @Override
        public void run() {
            Logger.debug(TAG, "重新开始了");
            enabled = true;
            requestCounts.clear();
            YYTaskExecutor.G(resetTask);
            // Delay is 4 * 1000 = 4000 ms, the length of one counting window.
            YYTaskExecutor.n(this, WINDOW_SECONDS * 1000L);
        }
    };


    public void onDestroy() {
        Logger.debug(TAG, "onDestory");
        requestCounts.clear();
        YYTaskExecutor.G(resetTask);
        handler.removeCallbacksAndMessages(null);
        toastQueue.clear();
        toastShowing = false;
    }

    public void startMonitor() {
        Logger.debug(TAG, "starMonitor");
        YYTaskExecutor.n(resetTask, 5000L);
    }

    public void recordRequest(EntRequest entRequest) {

        if (!enabled) {
            return;
        }

        int maxType = entRequest.getMaxType().intValue();
        int minType = entRequest.getMinType().intValue();

        RequestKey req = new RequestKey(maxType, minType);

        Logger.debug(TAG, "addCount  max=" + maxType + "  minType=" + minType + "req=" + req);

        if (requestCounts.containsKey(req)) {
            // count is the value before this request, so with THRESHOLD 5 the first warning fires
            // on the 6th request in a window (count 5) and on every request after.
            int count = requestCounts.get(req);
            requestCounts.put(req, count + 1);
            Logger.debug(TAG, "addCount" + "  包含  count=" + count);
            notifyOveruse(maxType, minType, count);
        } else {
            Logger.debug(TAG, "addCount" + "  不包含");
            requestCounts.put(req, 1);
        }
    }

    public void notifyOveruse(int maxType, int minType, final int count) {
        if (count >= THRESHOLD) {

            String content = "大类=" + maxType + "  小类=" + minType + "   " + WINDOW_SECONDS + "s内  访问数量数量为" + count;
            toastQueue.offer(content);

            Logger.debug(TAG, "大类=" + maxType + "  小类=" + minType + WINDOW_SECONDS + "s内  访问数量数量为" + count);

            if (!toastShowing) {
                Runnable toastRunnable = new Runnable() {
                    @Override
                    public void run() {

                        // An empty queue ends the chain and clears toastShowing so the next
                        // overuse can start a new one.
                        if (toastQueue.size() > 0) {
                            toastShowing = true;
                            String c = toastQueue.poll();
                            Toast.makeText(AppInfo.getInstance().getContext(), c, Toast.LENGTH_SHORT).show();
                            // Reposting itself 2000 ms later spaces the toasts out, one queued
                            // message per run.
                            handler.postDelayed(this, 2000);
                        } else {
                            toastShowing = false;
                        }
                    }
                };

                // Set before posting so overuse reports arriving before the runnable runs only
                // enqueue their message.
                toastShowing = true;
                handler.post(toastRunnable);
            }
        }
    }

}
