/* Stand-in for the maker's display helpers (outside code): dip to pixels on the context's screen. */
package com.yy.mobile.util;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
