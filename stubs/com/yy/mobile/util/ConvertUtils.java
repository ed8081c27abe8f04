// Stand-in for the maker's utility library (outside code): lenient conversions of strings.
package com.yy.mobile.util;

import java.util.Objects;

public final class ConvertUtils {
    private ConvertUtils() {
    }

    /** The picture in Base64 text, or null when there is none or it does not decode. */
    public static android.graphics.Bitmap decodeBitmap(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = android.util.Base64.decode(base64, android.util.Base64.DEFAULT);
            return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** 0 for null or text that is no int. */
    public static int toInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int parseInt(String s) {
        return toInt(s);
    }

    public static long parseLong(String s) {
        return toLong(s);
    }

    public static long safeParseLong(String s) {
        return toLong(s);
    }

    /** The number in s, or 0 when s is null or no number. */
    public static double safeParseDouble(String s) {
        try {
            return s == null ? 0d : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    public static long toLong(String s) {
        try {
            return s == null ? 0L : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** True for "true" in any case and for "1". */
    public static boolean toBoolean(String s) {
        return s != null && ("1".equals(s.trim()) || Boolean.parseBoolean(s.trim()));
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** True for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static String toSafeString(String s) {
        return s == null ? "" : s;
    }
}
