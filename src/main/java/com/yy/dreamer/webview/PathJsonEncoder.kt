package com.yy.dreamer.webview

import org.json.JSONArray

/** The JSON array text of file paths that a page reads back. */
object PathJsonEncoder {
    @JvmStatic
    fun encode(paths: Array<String?>): String = JSONArray().apply { paths.forEach { put(it ?: "") } }.toString()
}
