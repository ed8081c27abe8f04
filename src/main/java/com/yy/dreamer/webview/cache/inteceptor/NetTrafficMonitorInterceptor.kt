/*
 * Monitors WebView network traffic in debug builds and reports request and response sizes through
 * TrafficReporter. Script constants wrap XMLHttpRequest and fetch in the page, so each call
 * reaches the PayloadRecorder exposed to JavaScript as "recorder". That object either stores
 * payloads or reports sizes. handleRequestViaOkHttp sends a request again through the shared
 * OkHttp client with the WebView's cookies, reports both sizes, and turns the reply into a
 * WebResourceResponse while copying Set-Cookie values back into CookieManager.
 * injectRecorderInterface has to run before the fetch hook, because the hook calls recorder. The
 * injection methods and the OkHttp path all return early when DebugConfig is disabled.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.yy.dreamer.webview.cache.inteceptor

import traffic.TrafficReporter
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.annotation.Keep
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.common.http.HttpManager
import com.yy.common.util.DebugConfig
import com.yy.mobile.util.log.LogUtil
import com.yy.mobile.util.taskexecutor.YYTaskExecutor
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.zip.GZIPInputStream
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody

object NetTrafficMonitorInterceptor : RequestInterceptor {

    private const val TAG = "NetTrafficMonitorInterceptor"

    /**
     * Saves the native open and send on window. open stores the method and URL on the request
     * object, and send passes method, URL and body to recorder.recordPayload before calling the
     * native send. The method is lowercased in Kotlin on both the store and lookup sides.
     */
    private const val XHR_HOOK_SCRIPT =
        """
window.origOpen = XMLHttpRequest.prototype.open;
XMLHttpRequest.prototype.open = function(method, url, async, user, password) {
    console.log("---XMLHttpRequest.prototype.open method=" + method);
    this.recordedMethod = method;
    this.recordedUrl = url;
    window.origOpen.apply(this, arguments);
};
window.origSend = XMLHttpRequest.prototype.send;
XMLHttpRequest.prototype.send = function(body) {
    console.log("---XMLHttpRequest.prototype.send");
    recorder.recordPayload(this.recordedMethod, this.recordedUrl, body);
    window.origSend.call(this, body);
};
"""

    /**
     * Replaces window.fetch with a Proxy. Each call reports the page URL, request URL, method and
     * body through recorder.watchRequest, then forwards to the real fetch. Once that resolves, it
     * reads a clone of the response as text, so the page still gets an unread body. If reading
     * fails, watchResponse gets null. The original promise is returned unchanged.
     */
    private const val FETCH_HOOK_SCRIPT =
        """
window.taperFunction = response => response;
window.fetch = new Proxy(window.fetch, {
      apply: function (target, that, args) {
        var href = window.location.href;
        var url = args&&args[0];
        var method = args&&args[1]&&args[1].method;
        var body = args&&args[1]&&args[1].body&&args[1].body
        if(recorder) recorder.watchRequest(href, url, method, body);
        let temp = target.apply(that, args);
        temp.then((res) => {
            res.clone().text().then(text=>{
                if(recorder) recorder.watchResponse(href, url, text);
            }).catch(e=>{
                console.log("---fetch--",e);
                if(recorder) recorder.watchResponse(href, url, null);
            });
        });
        return temp;
      },
});   
"""

    /**
     * One instance is shared by every WebView that receives the interface, so payloads recorded by
     * one page can be looked up from any other.
     */
    private val payloadRecorder = PayloadRecorder()

    fun injectFetchHook(webView: WebView?) {
        LogInjectManager.info("Inject_NetTrafficMonitorInterceptor", arrayOf<Any?>("injectJavaScript", webView))
        if (!DebugConfig.getInstance().enabled) {
            return
        }
        // The hook is wrapped in an immediately invoked function so its local names stay out of
        // page scope, while the assignments to window.fetch and window.taperFunction still act
        // globally.
        webView?.evaluateJavascript("(function() { $FETCH_HOOK_SCRIPT })();", null)
    }

    fun injectRecorderInterface(webView: WebView?) {
        LogInjectManager.info("Inject_NetTrafficMonitorInterceptor", arrayOf<Any?>("injectJavascriptInterface", webView))
        if (!DebugConfig.getInstance().enabled) {
            return
        }
        // Exposed under the name the scripts call. Under Android's addJavascriptInterface
        // contract, the object becomes visible to JavaScript only after the page next loads.
        webView?.addJavascriptInterface(payloadRecorder, "recorder")
    }
    
    override fun shouldInterceptRequest(
        chain: InterceptorChain,
        view: WebView,
        request: WebResourceRequest,
    ): WebResourceResponse? {
        LogInjectManager.info(
            "Inject_NetTrafficMonitorInterceptor",
            arrayOf<Any?>("shouldInterceptRequest", chain, view, request)
        )
        LogUtil.info(TAG, "handleRequestViaOkHttp method=${request.method} url=${request.url}")
        // Only logs and passes the request on unchanged, so this override never supplies its own
        // response.
        return chain.proceed(view, request)
    }

    /**
     * Returns null, leaving the WebView to load the request itself, when debugging is off or the
     * status is 3xx. Otherwise it blocks on a synchronous OkHttp call, so it must not run on the
     * main thread.
     */
    private fun handleRequestViaOkHttp(view: WebView, request: PayloadWebResourceRequest): WebResourceResponse? {
        LogInjectManager.info(
            "Inject_NetTrafficMonitorInterceptor",
            arrayOf<Any?>("handleRequestViaOkHttp", view, request)
        )
        if (!DebugConfig.getInstance().enabled) {
            return null
        }
        val startTime = System.currentTimeMillis()
        val url = request.url.toString()
        val headers = Headers.Builder().apply {
            request.requestHeaders.forEach { (key, value) ->
                add(key, value)
            }
            // cookie
            val cookie = CookieManager.getInstance().getCookie(request.url.toString())
            // Needed because the OkHttp call does not read the WebView's cookie store. A URL with
            // no cookies yields null, and then no header is added.
            if (cookie != null) add("cookie", cookie)
        }
        val newRequest = Request.Builder()
            .url(request.url.toString())
            .headers(headers.build())
            .method(request.method, request.getPayload()?.let {
                // The body takes its media type from the request's own Content-Type header; a
                // missing header gives a null type.
                RequestBody.create(headers.build().get("Content-Type")?.let { type -> MediaType.parse(type) }, it)
            }).build()
        // String length counts UTF-16 chars, not encoded bytes. A two-character Chinese payload
        // reports 2, although UTF-8 sends 6 bytes. No payload reports 0.
        val requestBodyLength = request.getPayload()?.length ?: 0

        val method = request.method
        // The start time doubles as the source value, so this report and the matching
        // reportResponse carry the same tag. Nothing is reported if no TrafficReporter is
        // available.
        DartsApi.getDartsNullable(TrafficReporter::class.java)
            ?.reportRequest(
                -9999,
                url = url,
                source = startTime.toString(),
                size = requestBodyLength.toLong()
            )

        val response = HttpManager.getInstance().okHttpClient.newCall(newRequest).execute()

        val responseBody = response.body()
        val contentEncoding: String = response.headers().get("Content-Encoding")
            ?: "utf-8"
        // Only a gzip Content-Encoding, in any letter case, is unwrapped with GZIPInputStream. An
        // absent header falls to the fallback value, so the raw stream is read.
        val responseInputStream: InputStream? =
            if ("gzip".equals(contentEncoding, ignoreCase = true)) {
                responseBody?.byteStream()?.let { GZIPInputStream(it) }
            } else {
                responseBody?.byteStream()
            }
        // The whole body is read into memory and the stream is closed by use. This gives the size
        // for the report and lets the bytes be served again from a ByteArrayInputStream. A null
        // body leaves the bytes null and the size 0.
        val responseBytes = responseInputStream?.use { it.readBytes() }
        val responseBodyLength = (responseBytes?.size ?: 0).toLong()

        DartsApi.getDartsNullable(TrafficReporter::class.java)
            ?.reportResponse(
                -9999,
                url = url,
                source = startTime.toString(),
                size = responseBodyLength
            )

        // This first guess comes from the URL's file extension and is null when the URL has none.
        var mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            MimeTypeMap.getFileExtensionFromUrl(url)
        )
        var encoding = "utf-8"

        // The Content-Type header overrides the type guessed from the extension
        val content_type = response.headers().get("Content-Type")
        // For "text/html; charset=GBK", the split gives "text/html" and " charset=GBK", so
        // mimeType becomes text/html and encoding becomes GBK. "application/json" has no
        // semicolon, so it is used whole and encoding stays utf-8.
        if (content_type != null && "" != content_type) {
            if (content_type.contains(";")) {
                val strTmp = content_type.split(";").toTypedArray()
                mimeType = strTmp[0]
                val charsetInfo = strTmp[1].trim().split("=").toTypedArray()
                if (strTmp.size == 2 && charsetInfo[0].trim().lowercase(Locale.ROOT) == "charset") {
                    encoding = charsetInfo[1].trim()
                }
            } else {
                mimeType = content_type
            }
        }
        val webResourceResponse = WebResourceResponse(
            mimeType,
            encoding,
            responseBytes?.let { ByteArrayInputStream(it) }
        )

        val headersMap = response.headers().toMultimap()
        // Keeps one value per header name. When a header repeats, each later value overwrites the
        // earlier one, so with two Cache-Control lines only the second is kept.
        val headerRespMapNew: MutableMap<String, String> = LinkedHashMap()
        if (headersMap.isNotEmpty()) {
            for (headerName in response.headers().names()) {
                val headerList: List<String>? = headersMap[headerName]
                if (null != headerList) {
                    for (value in headerList) {
                        headerRespMapNew[headerName] = value
                    }
                }
            }
        }
        val reasonPhrase = response.message()
        val statusCode = response.code()
        // The platform rejects 3xx status codes, so the WebView loads these itself.
        if (statusCode in 300..399) return null
        // A null or blank reason phrase is replaced by the code as text, so 404 with an empty
        // message becomes "404", because the platform rejects an empty phrase.
        webResourceResponse.setStatusCodeAndReasonPhrase(
            statusCode,
            if (reasonPhrase?.isBlank() != false) statusCode.toString() else reasonPhrase
        )
        webResourceResponse.setResponseHeaders(headerRespMapNew)

        // Hand the response cookies over to the WebView's cookie store
        val rescookies = headersMap["set-cookie"]
        // The emptiness check uses the multimap entry, while the cookies actually stored come from
        // response.headers, whose name match ignores case.
        val cookieArr = response.headers("Set-Cookie")
        if (null != rescookies && rescookies.isNotEmpty()) {
            CookieSyncManager.createInstance(view.context)
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            for (str in cookieArr) {
                // Each cookie is stored under the URL first requested, not under the final URL
                // after redirects.
                cookieManager.setCookie(url, str)
            }
        }
        if (response.priorResponse() != null) {
            LogUtil.debug(TAG, "code=${response.priorResponse()?.code()}")
        }
        // OkHttp follows redirects itself, so a 302 appears only as the prior response. When the
        // final URL differs from the requested one, the WebView is sent to the redirect target.
        if ((response.priorResponse() != null && response.priorResponse()!!.code() == 302) &&
            !(url.equals(response.request().url().toString()))
        ) {
            // loadUrl is posted to the main thread, as WebView methods require, rather than run on
            // the current thread.
            YYTaskExecutor.runOnMainThread {
                LogInjectManager.info(
                    "Inject_NetTrafficMonitorInterceptor",
                    arrayOf<Any?>("handleRequestViaOkHttp\$lambda-8", view, response)
                )
                view.loadUrl(
                    response.request().url().toString()
                )
            }
        }
        LogUtil.debug(
            TAG,
            "method=$method" +
                    " request=$requestBodyLength" +
                    " response=$responseBodyLength" +
                    " url=$url"
        );
        return webResourceResponse

    }

    /**
     * Receives calls from the injected page scripts. recordPayload stores XHR bodies keyed by
     * lowercased method and URL for getPayload, while watchRequest and watchResponse report fetch
     * sizes straight to TrafficReporter.
     */
    class PayloadRecorder {
        private val payloads = mutableMapOf<String, String>()
        private val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss.SSS",
            Locale.getDefault()
        )


        fun getPayload(method: String, url: String): String? {
            LogInjectManager.info(
                "Inject_NetTrafficMonitorInterceptor\$PayloadRecorder",
                arrayOf<Any?>("getPayload", method, url)
            )
            return payloads["${method.lowercase()}-${url}"]
        }

        @JavascriptInterface
        @Keep
        fun recordPayload(
            method: String?,
            url: String?,
            payload: String?,
        ) {
            LogInjectManager.info(
                "Inject_NetTrafficMonitorInterceptor\$PayloadRecorder",
                arrayOf<Any?>("recordPayload", method, url, payload)
            )
            LogUtil.debug(TAG, "recordPayload($method, $url, $payload)")
            // A null method becomes the text "null" in the key. A null payload is stored as "", so
            // getPayload then returns an empty body rather than null. A repeat of the same method
            // and URL overwrites the earlier payload.
            payloads["${method?.lowercase()}-${url}"] = payload ?: ""
        }

        @JavascriptInterface
        @Keep
        fun watchRequest(
            webHref: String,
            url: String?,
            method: String?,
            requestBody: String?,
        ) {
            LogInjectManager.info(
                "Inject_NetTrafficMonitorInterceptor\$PayloadRecorder",
                arrayOf<Any?>("watchRequest", webHref, url, method, requestBody)
            )
            LogUtil.debug(TAG, "record($webHref, $url, $method, $requestBody)")
            // Sizes are string lengths of the text passed from JavaScript. A null URL is reported
            // as "" and a missing body as 0.
            DartsApi.getDartsNullable(TrafficReporter::class.java)
                ?.reportRequest(
                    -9999,
                    url = url ?: "",
                    source = webHref,
                    size = requestBody?.length?.toLong() ?: 0L
                )
        }

        @JavascriptInterface
        @Keep
        fun watchResponse(
            webHref: String,
            url: String?,
            responseBody: String?,
        ) {
            LogInjectManager.info(
                "Inject_NetTrafficMonitorInterceptor\$PayloadRecorder",
                arrayOf<Any?>("watchResponse", webHref, url, responseBody)
            )
            LogUtil.debug(TAG, "watchResponse($webHref, $url, $responseBody)")
            // The fetch hook passes the cloned body text here, or null when reading it failed,
            // which reports size 0.
            DartsApi.getDartsNullable(TrafficReporter::class.java)
                ?.reportResponse(
                    -9999,
                    url = url ?: "",
                    source = webHref,
                    size = responseBody?.length?.toLong() ?: 0L
                )
        }
    }

    /**
     * Wraps a WebResourceRequest and forwards every interface getter to it. It adds a mutable
     * payload, which handleRequestViaOkHttp sends as the OkHttp request body because the platform
     * request carries no body.
     */
    class PayloadWebResourceRequest constructor(
        private val request: WebResourceRequest,
        private var payload: String? = null
    ) : WebResourceRequest {

        fun getPayload(): String? {
            LogInjectManager.info(
                "Inject_NetTrafficMonitorInterceptor\$ChuckerWebResourceRequest",
                arrayOf<Any?>("getPayload")
            )
            return payload
        }

        fun getRequest(): WebResourceRequest {
            LogInjectManager.info(
                "Inject_NetTrafficMonitorInterceptor\$ChuckerWebResourceRequest",
                arrayOf<Any?>("getRequest")
            )
            return request
        }

        fun setPayload(payload: String?) {
            LogInjectManager.info(
                "Inject_NetTrafficMonitorInterceptor\$ChuckerWebResourceRequest",
                arrayOf<Any?>("setPayload", payload)
            )
            this.payload = payload
        }

        override fun getUrl(): Uri {
            LogInjectManager.info(
                "Inject_NetTrafficMonitorInterceptor\$ChuckerWebResourceRequest",
                arrayOf<Any?>("getUrl")
            )
            return request.url
        }

        override fun isForMainFrame(): Boolean {
            LogInjectManager.info(
                "Inject_NetTrafficMonitorInterceptor\$ChuckerWebResourceRequest",
                arrayOf<Any?>("isForMainFrame")
            )
            return request.isForMainFrame
        }

        override fun getMethod(): String {
            LogInjectManager.info(
                "Inject_NetTrafficMonitorInterceptor\$ChuckerWebResourceRequest",
                arrayOf<Any?>("getMethod")
            )
            return request.method
        }

        override fun getRequestHeaders(): MutableMap<String, String> {
            LogInjectManager.info(
                "Inject_NetTrafficMonitorInterceptor\$ChuckerWebResourceRequest",
                arrayOf<Any?>("getRequestHeaders")
            )
            return request.requestHeaders
        }

        override fun hasGesture(): Boolean {
            LogInjectManager.info(
                "Inject_NetTrafficMonitorInterceptor\$ChuckerWebResourceRequest",
                arrayOf<Any?>("hasGesture")
            )
            return request.hasGesture()
        }

        override fun isRedirect(): Boolean {
            LogInjectManager.info(
                "Inject_NetTrafficMonitorInterceptor\$ChuckerWebResourceRequest",
                arrayOf<Any?>("isRedirect")
            )
            return request.isRedirect
        }

    }
}
