package com.yy.dreamer.webview.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * Keeps a window's content above the soft keyboard where adjustResize does not (full-screen
 * windows): the content's height follows the visible part of the window until release.
 */
class AndroidBug5497Workaround private constructor(private val content: View) {
    private val listener = ViewTreeObserver.OnGlobalLayoutListener { resize() }
    private var usableHeight = 0

    private fun resize() {
        val visible = Rect().also { content.getWindowVisibleDisplayFrame(it) }
        val height = visible.bottom - visible.top
        if (height == usableHeight || height <= 0) return
        usableHeight = height
        content.layoutParams?.let {
            it.height = if (height < content.rootView.height * 4 / 5) height else ViewGroup.LayoutParams.MATCH_PARENT
            content.requestLayout()
        }
    }

    fun release() {
        content.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        content.layoutParams?.let {
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
            content.requestLayout()
        }
    }

    companion object {
        /** Starts following the keyboard in the window whose decor view is given, or null without one. */
        @JvmStatic
        fun assistWindow(decorView: ViewGroup?): AndroidBug5497Workaround? {
            val content = decorView?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) ?: return null
            return AndroidBug5497Workaround(content).also { content.viewTreeObserver.addOnGlobalLayoutListener(it.listener) }
        }
    }
}
