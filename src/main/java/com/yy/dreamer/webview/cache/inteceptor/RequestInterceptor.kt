package com.yy.dreamer.webview.cache.inteceptor

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/**
 * One link of the chain that may answer a page's resource request: it answers, or hands the
 * request on with chain.proceed. A null answer at the end loads from the network.
 */
interface RequestInterceptor {
    fun shouldInterceptRequest(chain: InterceptorChain, view: WebView, request: WebResourceRequest): WebResourceResponse?
}
