// Stand-in for the maker's utility SDK (outside code, com.yy.mobile.util.RxUtils): an error
// consumer that logs under the caller's tag.
package com.yy.mobile.util;

import com.yy.mobile.util.log.Logger;

import io.reactivex.functions.Consumer;

public final class RxUtils {
    private RxUtils() {
    }

    public static Consumer<Throwable> errorConsumer(String tag) {
        return t -> Logger.error(tag, "error: " + t);
    }
}
