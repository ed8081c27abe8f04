// Stand-in for the athena SDK's string helpers (outside code).
package tv.athena.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
