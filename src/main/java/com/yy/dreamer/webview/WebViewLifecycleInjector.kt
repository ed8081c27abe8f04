package com.yy.dreamer.webview

/** A web container that can be handed a listener of its web view's lifecycle. */
interface WebViewLifecycleInjector {
    fun injectWebViewLifecycleListener(listener: WebViewLifecycleListener)
}
