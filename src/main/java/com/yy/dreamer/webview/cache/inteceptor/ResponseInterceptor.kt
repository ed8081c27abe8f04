package com.yy.dreamer.webview.cache.inteceptor

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/**
 * The end of the chain: nothing offline answered, so the WebView loads the request from the
 * network.
 */
class ResponseInterceptor : RequestInterceptor {
    override fun shouldInterceptRequest(chain: InterceptorChain, view: WebView, request: WebResourceRequest): WebResourceResponse? = null
}
