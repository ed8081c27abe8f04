/*
 * Converts dp values to pixels using the display density.
 */
package com.yy.mobile.util

import android.content.Context

fun Int.dpToPx(context: Context?): Int {
    // Example: 10 at densityDpi 480 gives 10 × 3 = 30, with fractions truncated; a null context
    // returns 10 unchanged.
    return context?.let {
        (this * (it.resources.displayMetrics.densityDpi / 160F)).toInt()
    } ?: this
}
