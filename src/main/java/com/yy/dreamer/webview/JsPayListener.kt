package com.yy.dreamer.webview

/**
 * The container (screen or dialog) that closes when the page asks to hide the web view: the
 * WebViewHideable that WebViewFragment is handed.
 */
interface JsPayListener : WebViewHideable
