// Stand-in for the live SDK's utilities (outside code): emptiness, size and equality helpers.
package tv.athena.util;

import java.util.Collection;
import java.util.Objects;

public final class ObjectEqualityUtils {
    private ObjectEqualityUtils() {
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static int size(Collection<?> c) {
        return c == null ? 0 : c.size();
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static int length(String s) {
        return s == null ? 0 : s.length();
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
