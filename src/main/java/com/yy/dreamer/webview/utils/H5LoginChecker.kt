package com.yy.dreamer.webview.utils

/**
 * Which pages hear the app's login: the hosts allowed to use the app's JS modules.
 */
object H5LoginChecker {
    fun needLogin(host: String?): Boolean = UseBizJsInterceptor.isHostAllowed(host)
}
