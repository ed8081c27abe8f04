/*
 * Builds a SafeWebView for a given activity and URL and returns it. The view is set up with a UI
 * delegate whose callbacks only log, a JsBridge bound to the same view and activity, and a
 * BaseWebViewClient.
 */
package com.yy.baseplugin

import pluginapi.WebViewPlugin
import android.app.Activity
import android.webkit.WebView
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.dreamer.webview.SafeWebView
import com.yy.dreamer.webview.BaseWebViewClient
import com.yy.dreamer.webview.JsBridge
import com.yy.dreamer.webview.UiDelegate

/**
 * The annotation registers this class against WebViewPlugin.
 */
@DartsRegister(dependent =  WebViewPlugin::class)
class WebViewPluginImpl: WebViewPlugin{
    override fun getWebView(context: Activity, url: String): WebView {
        LogInjectManager.info("Inject_PluginBasePlugigApiImplement", arrayOf<Any?>("getWebView", context, url))
        val webView = SafeWebView(context)
        // None of these callbacks changes the view; refresh and hide requests are only logged.
        val callback =  object: UiDelegate{
            override fun delegateRefreshEable(isRefresh: Boolean?) {
                LogInjectManager.info("Inject_PluginBasePlugigApiImplement\$getWebView\$1",
                    arrayOf<Any?>("delegateRefreshEable", isRefresh))
            }
            // Returning false means this delegate never disables back navigation.
            override fun disableBack(): Boolean {
                LogInjectManager.info("Inject_PluginBasePlugigApiImplement\$getWebView\$1", arrayOf<Any?>("disableBack"))
                return false
            }
            override fun hideWebView() {
                LogInjectManager.info("Inject_PluginBasePlugigApiImplement\$getWebView\$1", arrayOf<Any?>("hideWebView"))
            }
        }
        // setup gets a null second argument; the view returned is the same instance configured
        // here.
        webView.setup(context, null, callback, url, JsBridge(webView, context, 17, null, null), BaseWebViewClient())

        return webView
    }

}
