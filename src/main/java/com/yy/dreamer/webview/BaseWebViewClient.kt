package com.yy.dreamer.webview

/**
 * The client of every SafeWebView when its screen gives none.
 */
open class BaseWebViewClient : SafeWebViewClient()
