package com.yy.dreamer.webview.cache.inteceptor

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/**
 * The chain from the interceptor at index on; past the last one it answers null.
 */
class IndexedInterceptorChain(
    private val index: Int,
    private val interceptors: List<RequestInterceptor>,
    override val mainFrameUri: Uri
) : InterceptorChain {

    /** The same interceptors for another page. */
    constructor(chain: IndexedInterceptorChain, mainFrameUri: Uri) : this(0, chain.interceptors, mainFrameUri)

    override fun proceed(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        if (index >= interceptors.size) return null
        return interceptors[index].shouldInterceptRequest(IndexedInterceptorChain(index + 1, interceptors, mainFrameUri), view, request)
    }
}
