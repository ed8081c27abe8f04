package com.yy.peiwan.util;

/**
 * Numbers read from text that may be empty or malformed: those read as 0.
 */
public class ParseUtils {
    public static long parseLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
