package com.yy.dreamer.webview

import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Sends the page's load progress to the JsBridge's listener and its title to the title bar.
 */
open class BaseWebChromeClient(private val bridge: JsBridge?) : WebChromeClient() {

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
