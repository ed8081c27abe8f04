package com.yy.dreamer.webview.jsapimodule.uimethods

/** The page asked its screen to hide the load progress bar. */
class WebviewProgressEvent
