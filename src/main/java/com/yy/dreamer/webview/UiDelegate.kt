package com.yy.dreamer.webview

/**
 * What a page's JS methods may ask of the screen that shows it.
 */
interface UiDelegate {
    fun delegateRefreshEable(isCanRefresh: Boolean?)

    fun disableBack(): Boolean?

    fun hideWebView()
}
