/*
 * Every entry point ends in dipToPx; the others only read the density from the context's display
 * metrics.
 */
package com.yy.mobile.ui.utils;

import android.content.Context;

/**
 * Converts dp lengths to pixels, rounded to the nearest pixel.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dipToPx(float dp, float density) {
        // Adding 0.5 before truncating rounds a positive result: 3dp at density 1.5 is 4.5, plus
        // 0.5 gives 5.
        return (int) (dp * density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dipToPx(dp, context.getResources().getDisplayMetrics().density);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
