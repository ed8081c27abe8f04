/*
 * Pairs an activity class name with a layout resource; key concatenates both for cache lookups.
 */
package com.yy.mobile.ui

import androidx.annotation.LayoutRes

data class ViewCacheConfig(
    val activityClzName: String,
    @LayoutRes val layoutRes: Int,
) {
    val key get() = activityClzName + layoutRes
}
