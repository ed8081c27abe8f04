package com.yy.dreamer.webview.jsapimodule

/** Something a JS module holds for its page, let go when the page's host releases it. */
interface Releasable {
    fun onRelease()
}
