// Stand-in for the maker's util library (outside code): the shared Rx schedulers, handing on to
// RxJava's own.
package com.yy.mobile.util;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class RxSchedulers {
    public static final Scheduler computation = Schedulers.computation();

    private RxSchedulers() {
    }
}
