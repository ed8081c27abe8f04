package com.yy.dreamer.webview

/** Hears the page's load progress, 0 to 100. */
interface ProgressListener {
    fun onProgressChange(progress: Int)
}
