package com.yy.mobile.ui.widget.extend

import android.os.SystemClock
import android.view.View

/** Runs the action on a click, dropping further clicks that come within [interval] ms of it. */
fun View?.onSingleClick(interval: Long = 500L, action: (View) -> Unit) {
    var last = 0L
    this?.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            action(it)
        }
    }
}

/** The same single-click binding for Java callers. */
object ViewExtensions {
    @JvmStatic
    fun bindClick(view: View?, listener: View.OnClickListener) = view.onSingleClick { listener.onClick(it) }
}
