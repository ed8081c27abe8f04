/*
 * Callbacks a WebView uses for full-screen video: showing and hiding the custom view, swapping the
 * WebView and reporting video state.
 */
package com.yy.dreamer.webview

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * @note 全屏播放回调接口
 */
interface WebViewVideoCallback {
    fun onShowCustomView(view: View?, customViewCallback: WebChromeClient.CustomViewCallback?)
    fun onHideCustomView()
    fun onUpdateView(newView: WebView?)
    fun isVideoState(): Boolean
}
