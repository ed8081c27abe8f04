/*
 * Decides how a WebView SSL error is handled, given an ignore flag.
 */
package com.yy.dreamer.webview

import android.webkit.SslErrorHandler
import com.yy.android.sniper.annotation.welrenix.WelreNixApi

@WelreNixApi
interface SslErrorCallback {
    fun onReceivedSslError(handler: SslErrorHandler?, isIgnoreSslError: Boolean): Boolean
}
