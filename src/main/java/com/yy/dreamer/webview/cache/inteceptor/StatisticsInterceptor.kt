/*
 * Times how long the rest of the interceptor chain takes to answer each request. Every duration is
 * logged, and slower ones are also sent to StatisticsReporter.
 */
package com.yy.dreamer.webview.cache.inteceptor

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.yy.dreamer.webview.cache.statistics.StatisticsReporter
import com.yy.dreamer.webview.cache.statistics.WebResLoadTime
import com.yy.mobile.util.log.MLog

/**
 * @Description 计时类
 */
internal class StatisticsInterceptor : RequestInterceptor {
    override fun shouldInterceptRequest(chain: InterceptorChain, view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val beginTime = System.currentTimeMillis()
        val proceed = chain.proceed(view, request)
        val costTime = System.currentTimeMillis() - beginTime
        // Only requests taking more than 2 ms are reported. A non-null response counts as a cache
        // hit and is sent as 1; a null response is sent as 0.
        if (costTime > 2) {
            val cacheHit = proceed != null
            StatisticsReporter.report(WebResLoadTime(request.url.toString(), chain.mainFrameUri.host, costTime, cacheHit.binary))
        }
        MLog.info("StatisticsAndRecord", "#web resource# url:${request.url} cost:$costTime")
        return proceed
    }

    /**
     * Turns the hit flag into the 1 or 0 that WebResLoadTime takes.
     */
    private val Boolean.binary
    get() = if (this) 1 else 0
}
