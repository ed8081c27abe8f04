// Stand-in for the protocol SDK's utilities (outside code): emptiness, equality and first element.
package com.bratevik.api.utils;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class FP {
    private FP() {
    }

    public static boolean empty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean empty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean empty(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    public static boolean empty(Object[] a) {
        return a == null || a.length == 0;
    }

    public static boolean eq(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static <T> T first(List<T> list) {
        return empty(list) ? null : list.get(0);
    }
}
