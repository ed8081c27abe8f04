package com.yy.dreamer.webview

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.yy.dreamer.webview.cache.OfflineWebViewClient

/**
 * The client of every SafeWebView when its screen gives none. Page resources go through the
 * offline cache chain for the current page first.
 */
open class BaseWebViewClient : SafeWebViewClient() {
    private val offlineClient = OfflineWebViewClient()

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        if (request.isForMainFrame) offlineClient.setMainFrameUrl(request.url.toString())
        return offlineClient.shouldInterceptRequest(view, request)
    }
}
