// Stand-in for the maker's utility library (outside code): ids unique within this run.
package com.yy.mobile.util;

import java.util.concurrent.atomic.AtomicLong;

public final class UniqueIdUtil {
    private static final AtomicLong NEXT = new AtomicLong(System.currentTimeMillis());

    private UniqueIdUtil() {
    }

    public static long next() {
        return NEXT.incrementAndGet();
    }
}
