/*
 * Decides whether a request may go through the offline handling chain. If the page's main frame
 * passes the debug switch, the fetched config and the business list, the request continues down
 * the chain. Otherwise it is handed to GlideImageIntercept instead.
 */
package com.yy.dreamer.webview.cache.inteceptor

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.yy.common.util.AppInfo
import com.yy.dreamer.webview.cache.OfflineSwitch
import com.yy.dreamer.webview.cache.downloader.publess.WebResourceConfigFetcher
import com.yy.mobile.util.log.MLog

/**
 * @Description  白名单拦截器
 */
internal object WhiteListInterceptor : RequestInterceptor {
    private const val TAG = "WhiteListInterceptor"

    private fun isWhiteListed(uri: Uri, mainFrameUri:Uri): Boolean {
        fun canProcess(): Boolean {
            // In debug builds the offline switch must be on; release builds skip this check.
            if (AppInfo.getInstance().isDebugMode() && !OfflineSwitch.isEnabled()) {
                return false
            }
            // If the fetched config is disabled, no request is whitelisted.
            if (!WebResourceConfigFetcher.isEnable()) {
                return false
            }
            // The result depends only on whether the main frame URI's business is included. The
            // uri parameter is used only in the log line.
            return WebResourceConfigFetcher.isBizIncluded(mainFrameUri).apply {
                MLog.info(TAG, "$uri $this")
            }
        }

        return canProcess()
    }

    override fun shouldInterceptRequest(chain: InterceptorChain, view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val uri = request.url
        // The choice follows the page's main frame, not the resource URL, so all resources of one
        // page take the same path.
        return if (isWhiteListed(uri, chain.mainFrameUri)) {
            chain.proceed(view, request)
        } else {
            GlideImageIntercept.shouldInterceptRequest(chain, view, request)
        }
    }
}
