package com.yy.dreamer.webview

import android.net.Uri

/**
 * Reads a CustomWebParam from the query of a page url. A url is resolvable when its query holds
 * any of the screen keys; resolve hands the url without them to onUrl and returns the params.
 */
class UrlResolver private constructor() {
    fun isResolvable(url: String?): Boolean {
        val uri = parse(url) ?: return false
        return KEYS.any { uri.getQueryParameter(it) != null }
    }

    fun resolve(url: String?, onUrl: (String) -> Void?): CustomWebParam? {
        val uri = parse(url) ?: return null
        fun int(key: String) = uri.getQueryParameter(key)?.toIntOrNull()
        fun text(key: String) = uri.getQueryParameter(key)
        val param = CustomWebParam(
            int("hasTitle"), text("title"), text("pageBackgroundColor"), int("progressEnable"),
            text("progressColor"), int("loadTimeout"), text("titleBarBackgroundColor"), text("titleColor"),
            int("titleIcTheme"), int("skeletonEnable")
        )
        val rest = uri.buildUpon().clearQuery()
        uri.queryParameterNames.filter { it !in KEYS }.forEach { name ->
            uri.getQueryParameters(name).forEach { rest.appendQueryParameter(name, it) }
        }
        onUrl(rest.build().toString())
        return param
    }

    private fun parse(url: String?): Uri? =
        url?.let { Uri.parse(it) }?.takeIf { it.isHierarchical && it.scheme != null }

    companion object {
        private val KEYS = setOf(
            "hasTitle", "title", "pageBackgroundColor", "progressEnable", "progressColor", "loadTimeout",
            "titleBarBackgroundColor", "titleColor", "titleIcTheme", "skeletonEnable"
        )

        @JvmField
        val instance = UrlResolver()
    }
}
