package com.yy.dreamer.webview

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Sends the page's load progress to the JsBridge's listener and its title to the title bar, and
 * plays the page's video full screen (WebFullVideoImpl) when the page asks.
 */
open class BaseWebChromeClient(private val bridge: JsBridge?) : WebChromeClient() {
    private val fullVideo: WebViewVideoCallback by lazy { WebFullVideoImpl() }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        fullVideo.onUpdateView(bridge?.webView)
        fullVideo.onShowCustomView(view, callback)
    }

    override fun onHideCustomView() {
        fullVideo.onHideCustomView()
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        bridge?.progressListener?.onProgressChange(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        val config = bridge?.titleBarConfig ?: return
        if (config.useWebTitle && !title.isNullOrEmpty() && title != view?.url) {
            config.titleFragment?.setTitleText(title)
        }
    }
}
