package com.yy.dreamer.webview

/**
 *  web view send event filter
 */
interface WebViewEventFilter {
    /**
     * 设置某个事件为已经跳转走了，点回退不再发送给app
     */
    fun markEvent(typeName: String)

    /**
     * 拿掉不再接受该类型的回退事件
     */
    fun unmarkEvent(typeName: String)

    /**
     * Takes the same type names passed to markEvent and unmarkEvent.
     */
    fun isAcceptable(typeName: String): Boolean
}
