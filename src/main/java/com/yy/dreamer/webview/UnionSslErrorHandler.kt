/*
 * Handles WebView SSL errors by proceeding past them only when the caller asks for them to be
 * ignored.
 */
package com.yy.dreamer.webview

import android.webkit.SslErrorHandler
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.util.log.Logger

@DartsRegister(dependent = SslErrorCallback::class)
class UnionSslErrorHandler : SslErrorCallback {
    private val tag = "UnionWebViewClientDiversityImpl"
    override fun onReceivedSslError(handler: SslErrorHandler?, isIgnoreSslError: Boolean): Boolean {
        Logger.info(tag, "onReceivedSslError isIgnoreSslError: $isIgnoreSslError")
        // Returns true only when isIgnoreSslError is set, calling proceed if a handler was given;
        // on false the handler is left untouched.
        return if (isIgnoreSslError) {
            handler?.proceed()
            true
        } else {
            false
        }
    }
}
