package com.yy.peiwan.util

import android.os.SystemClock
import android.view.View

/**
 * Drops repeated clicks: a click counts as fast when it follows the last allowed one within the
 * given interval.
 */
object ClickUtils {
    private var lastClickTime = 0L
    private val lastClickById = HashMap<Int, Long>()

    /** True, and the click is dropped, within interval ms of the previous allowed click. */
    @JvmStatic
    fun isFastClick(interval: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < interval) return true
        lastClickTime = now
        return false
    }

    /** As isFastClick, kept apart for each view id; true when this click may go through. */
    @JvmStatic
    fun isClickAllowed(id: Int, interval: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickById[id]
        if (last != null && now - last < interval) return false
        lastClickById[id] = now
        return true
    }

    @JvmStatic
    fun generateViewId(): Int = View.generateViewId()
}
