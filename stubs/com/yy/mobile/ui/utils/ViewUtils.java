// Stand-in for the maker's UI helpers (com.yy.mobile.ui.utils.ViewUtils): dp to pixels.
package com.yy.mobile.ui.utils;

import android.content.Context;

public class ViewUtils {
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
