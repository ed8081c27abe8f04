package com.yy.dreamer.webview

/** Hears a web container's page fragment being created and the container going away. */
interface WebViewLifecycleListener : WebViewFragmentListener
