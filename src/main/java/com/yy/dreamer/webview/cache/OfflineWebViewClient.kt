/*
 * Sends WebView resource requests through a fixed interceptor chain tied to the current main-frame
 * URL. The chain starts at index 0 and runs the whitelist, statistics, asset, offline cache and
 * response interceptors in that order. Whenever the main URL changes, the chain is rebuilt from
 * the previous one.
 */
package com.yy.dreamer.webview.cache

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.yy.dreamer.webview.cache.inteceptor.AssetResourceInterceptor
import com.yy.dreamer.webview.cache.inteceptor.IndexedInterceptorChain
import com.yy.dreamer.webview.cache.inteceptor.OfflineCacheInterceptor
import com.yy.dreamer.webview.cache.inteceptor.ResponseInterceptor
import com.yy.dreamer.webview.cache.inteceptor.StatisticsInterceptor
import com.yy.dreamer.webview.cache.inteceptor.WhiteListInterceptor
import com.yy.mobile.util.log.Logger

class OfflineWebViewClient {
    companion object {
        private const val TAG = "YYWebViewClient"
    }

    private var interceptorChain: IndexedInterceptorChain? = null
    /**
     * Builds the chain on the first call; later calls with a different URL derive a new chain from
     * the old one, and the same URL keeps it.
     */
    fun setMainFrameUrl(mainUrl: String) {
        if (interceptorChain == null) {
            interceptorChain =
                IndexedInterceptorChain(
                    0,
                    mutableListOf(
                        WhiteListInterceptor,
                        StatisticsInterceptor(),
                        AssetResourceInterceptor(),
                        OfflineCacheInterceptor(),
                        ResponseInterceptor(),
                    ),
                    Uri.parse(mainUrl)
                )
        } else {
            if (mainUrl != interceptorChain?.mainFrameUri.toString()) {
                interceptorChain = IndexedInterceptorChain(interceptorChain!!, Uri.parse(mainUrl))
                Logger.info(TAG, "setMainFrameUrl:$mainUrl")
            }
        }
    }

    fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        // If setMainFrameUrl was never called, the URL of the first intercepted request becomes
        // the main-frame URL.
        if (interceptorChain == null) {
            setMainFrameUrl(request.url.toString())
        }
        // A null result lets the WebView load the request itself.
        return interceptorChain?.proceed(view, request)
    }
}
