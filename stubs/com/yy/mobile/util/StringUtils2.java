// Stand-in for the maker's utility library (outside code): emptiness, size and equality helpers.
package com.yy.mobile.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class StringUtils2 {
    private StringUtils2() {
    }

    /** A fresh set of request parameters. */
    public static com.yy.mobile.http.HttpParams createParams() {
        return new com.yy.mobile.http.HttpParamsImpl();
    }

    /** The simple class name of the screen in front, "" when there is none. */
    public static String getScreenName() {
        android.app.Activity current = com.yy.mobile.util.activity.YYActivityManager.INSTANCE.getCurrentActivity();
        return current == null ? "" : current.getClass().getSimpleName();
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static int size(Collection<?> c) {
        return sizeOf(c);
    }

    public static int size(Object[] array) {
        return array == null ? 0 : array.length;
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    public static boolean isEmptyString(CharSequence s) {
        return isEmpty(s);
    }

    public static boolean isEmptyCollection(Collection<?> c) {
        return isEmpty(c);
    }

    public static boolean isNullOrEmpty(Collection<?> c) {
        return isEmpty(c);
    }

    public static int safeLength(String s) {
        return s == null ? 0 : s.length();
    }

    public static int sizeOf(Collection<?> c) {
        return c == null ? 0 : c.size();
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isSameObject(Object a, Object b) {
        return a == b;
    }

    public static <T> T firstElement(Collection<T> c) {
        if (c == null) {
            return null;
        }
        Iterator<T> it = c.iterator();
        return it.hasNext() ? it.next() : null;
    }
}
