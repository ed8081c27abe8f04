// Stand-in for the maker's util library (outside code): the shared background scheduler, handing
// on to RxJava's io scheduler.
package com.yy.mobile.util;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class TaskExecutors {
    public static final Scheduler scheduler = Schedulers.io();
    public static final Scheduler SCHEDULER = scheduler;

    private TaskExecutors() {
    }
}
