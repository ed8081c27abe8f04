/*
 * Contract for objects that tear down a WebView when asked.
 */
package com.yy.dreamer.webview

/**
 * WebView销毁接口.
 */
interface WebViewDestroyable {
    fun doDestroy()
}
