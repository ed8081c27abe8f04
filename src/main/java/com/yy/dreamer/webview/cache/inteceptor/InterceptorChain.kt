package com.yy.dreamer.webview.cache.inteceptor

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/** The rest of the chain after one interceptor, for the page at mainFrameUri. */
interface InterceptorChain {
    val mainFrameUri: Uri

    fun proceed(view: WebView, request: WebResourceRequest): WebResourceResponse?
}
