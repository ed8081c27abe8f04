// Stand-in for the maker's util library (outside code): shared Rx schedulers. singleThread runs
// every task in order on one daemon thread.
package com.yy.mobile.util;

import java.util.concurrent.Executors;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerUtils {
    public static final Scheduler singleThread = Schedulers.from(Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "SchedulerUtils-single");
        thread.setDaemon(true);
        return thread;
    }));

    private SchedulerUtils() {
    }
}
