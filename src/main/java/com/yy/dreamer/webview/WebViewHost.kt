package com.yy.dreamer.webview

import android.webkit.WebView

/**
 * The screen part that owns a SafeWebView.
 */
interface WebViewHost {
    fun getWebView(): WebView?

    fun loadUrl(url: String?)

    fun doDestroy(reLoad: Boolean)
}
