/*
 * Serves WebView resource requests from local offline files when a matching file exists, and
 * otherwise passes the request on down the interceptor chain. The URL is looked up in
 * OfflineResourceCache. A readable file is streamed back as a 200 response, with a MIME type
 * chosen from the URL's extension and fixed CORS and cache headers.
 */
package com.yy.dreamer.webview.cache.inteceptor

import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.yy.dreamer.webview.cache.OfflineResourceCache
import com.yy.mobile.util.log.MLog
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.nio.file.Files

/**
 * @Description 拦截离线缓存资源请求
 */
internal class OfflineCacheInterceptor : RequestInterceptor {
    override fun shouldInterceptRequest(chain: InterceptorChain, view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val offlineCache = OfflineResourceCache
        // 检查离线资源文件是否存在
        val target = request.url.let(offlineCache::fetchResource)
        // A null, non-existent or unreadable file falls back to chain.proceed, so later
        // interceptors or the network answer the request.
        if (target == null || target.exists().not() || target.canRead().not()) {
            MLog.info("OfflineResource", "#web resource# no target:${request.url}")
            return chain.proceed(view, request)
        }

        // 从离线文件加载并返回给 WebView
        val fillTypeIndex = (request.url.lastPathSegment ?: "").substringAfterLast('.', "")
        MLog.info("OfflineResource", "#web resource# from offline cache: ${target.path}")
        return WebResourceResponse(MimeTypes.getMimeType(fillTypeIndex), "UTF-8", HttpURLConnection.HTTP_OK, "OK", buildHeaders(), openFileStream(target))
    }

    private fun buildHeaders(): Map<String, String> = mutableMapOf<String , String>().apply {
        put("Access-Control-Allow-Origin", "*")
        // 2592000 seconds is 30 days.
        put("Cache-Control", "max-age=2592000")
    }

    /**
     * On API 26 and above the file is opened through java.nio Files, and older devices use
     * FileInputStream. The stream is passed to the WebView response unread.
     */
    private fun openFileStream(file: File): InputStream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Files.newInputStream(file.toPath())
    } else {
        FileInputStream(file)
    }
}
