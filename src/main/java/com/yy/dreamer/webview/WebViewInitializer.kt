/*
 * Passes the application context to Small so that its WebView setup runs.
 */
package com.yy.dreamer.webview

import android.app.Application
import com.yy.android.small.Small
import com.yy.common.util.AppInfo

object WebViewInitializer {
    /**
     * 初始化.
     */
    fun initialize() {
        val context = AppInfo.getInstance().getContext()
        // The cast throws if the stored context is not an Application.
        Small.initWebView(context as Application)
    }
}
