package com.yy.dreamer.webview

import android.content.Context
import android.content.MutableContextWrapper

/**
 * Keeps destroyed SafeWebViews made on a MutableContextWrapper for the next page, at most
 * MAX_SIZE of them. Off unless enabled.
 */
class WebViewPool {
    var enabled = false
    private val idle = ArrayDeque<SafeWebView>()

    fun isEnabled(): Boolean = enabled

    /** A pooled view now showing in context, or a new one. */
    fun acquire(context: Context?): SafeWebView {
        val view = synchronized(idle) { idle.removeFirstOrNull() }
        if (view != null) {
            (view.context as MutableContextWrapper).baseContext = context
            return view
        }
        return SafeWebView(MutableContextWrapper(context))
    }

    /** Drops a view that has left its page for good. */
    fun release(webView: SafeWebView?) {
        synchronized(idle) { idle.remove(webView) }
    }

    fun recycleView(webView: SafeWebView) {
        val wrapper = webView.context as? MutableContextWrapper ?: return
        wrapper.baseContext = wrapper.applicationContext
        synchronized(idle) {
            if (enabled && idle.size < MAX_SIZE && webView !in idle) idle.addLast(webView) else webView.destroy()
        }
    }

    companion object {
        private const val MAX_SIZE = 2

        @JvmField
        val instance = WebViewPool()

        fun recycle(webView: SafeWebView) = instance.recycleView(webView)
    }
}
