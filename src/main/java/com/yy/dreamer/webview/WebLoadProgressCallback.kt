package com.yy.dreamer.webview

/** Hears the page start, finish or fail to load. */
interface WebLoadProgressCallback {
    fun onPageStarted()

    fun onPageFinish()

    fun onPageError()
}
