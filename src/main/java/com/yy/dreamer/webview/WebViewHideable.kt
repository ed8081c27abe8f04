package com.yy.dreamer.webview

/**
 * @note 让WebView不可见.
 */
@SuppressWarnings("unused")
interface WebViewHideable {

    /**
     * 隐藏WebView.
     */
    fun hideWebView()
}
