package com.yy.dreamer.webview

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.webkit.WebViewClient
import java.lang.ref.WeakReference

/**
 * Sets a SafeWebView up for its pages: settings, clients, and the host of the page it loads,
 * which decides the JS rights of the page. feature holds the page's JS ability flags.
 */
class JsBridge(
    webView: SafeWebView,
    @Suppress("UNUSED_PARAMETER") context: Context?,
    val feature: Int,
    val titleBarConfig: TitleBarConfig?,
    val host: WeakReference<WebViewHost>?
) {
    private var webViewRef: WeakReference<SafeWebView>? = WeakReference(webView)
    private var pageHost: String? = null
    var progressListener: ProgressListener? = null
    val webView: SafeWebView? get() = webViewRef?.get()

    @SuppressLint("SetJavaScriptEnabled")
    fun setup() {
        val settings = webViewRef?.get()?.settings ?: return
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.allowFileAccess = false
    }

    fun setWebViewClient(client: WebViewClient?) {
        webViewRef?.get()?.webViewClient = client ?: BaseWebViewClient()
    }

    fun setWebChromeClient(client: BaseWebChromeClient?) {
        webViewRef?.get()?.webChromeClient = client ?: BaseWebChromeClient(this)
    }

    /** Remembers the host of a page url; script urls keep the page's host. */
    fun loadUrl(url: String?) {
        val uri = Uri.parse(url ?: return)
        if (uri.scheme == "http" || uri.scheme == "https") {
            pageHost = uri.host
        }
    }

    fun getHost(): String? = pageHost

    fun destroy() {
        webViewRef = null
        progressListener = null
    }
}
