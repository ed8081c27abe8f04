package com.yy.dreamer.webview

/**
 * The bus events a page has said it wants (marked); the others are ignored for it.
 */
interface JsMarkHandler {
    fun isAcceptable(event: String): Boolean

    fun markEvent(event: String)

    fun unmarkEvent(event: String)
}
