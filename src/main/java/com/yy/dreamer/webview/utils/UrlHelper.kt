package com.yy.dreamer.webview.utils

/**
 * Whether SafeWebView loads a url at all, and the url it loads: a blank one is not loaded,
 * others are loaded trimmed.
 */
object UrlHelper {
    fun resolveUrl(url: String?): Pair<Boolean, String?> {
        val resolved = url?.trim()
        return Pair(!resolved.isNullOrEmpty(), resolved)
    }
}
