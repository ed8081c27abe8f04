/*
 * Callbacks fired when a WebViewFragment is created and destroyed.
 */
package com.yy.dreamer.webview

interface WebViewFragmentListener {

    /**
     * 创建
     */
    fun onCreated(webViewFragment: WebViewFragment?)

    /**
     * 销毁
     */
    fun onDestroy()
}
