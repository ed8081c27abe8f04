package com.yy.peiwan.util;

import android.graphics.Color;

/**
 * Colours from resources and from the "#RRGGBB" / "#AARRGGBB" text that pages and servers send.
 */
public class ColorUtil {
    public static int getColor(int colorRes) {
        return ResourceUtils.getColor(colorRes);
    }

    /** The colour the text names, or transparent when it names none. */
    public static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return Color.TRANSPARENT;
        }
    }

    /** "#AARRGGBB" for the rgb text ("RRGGBB") at alpha 0..1. */
    public static String toAlphaColor(float alpha, String rgb) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return String.format("#%02X%s", a, rgb);
    }
}
