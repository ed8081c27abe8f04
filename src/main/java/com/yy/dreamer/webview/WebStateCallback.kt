package com.yy.dreamer.webview

/** The container of a web state layer: the user closed it or asked to load the page again. */
interface WebStateCallback {
    fun onClose()

    fun onRetry()
}
