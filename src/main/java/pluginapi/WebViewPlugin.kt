package pluginapi

import android.app.Activity
import android.webkit.WebView

/** Served through Darts: a web view with the app's JS bridge for a page that a plug-in shows. */
interface WebViewPlugin {
    fun getWebView(context: Activity, url: String): WebView
}
