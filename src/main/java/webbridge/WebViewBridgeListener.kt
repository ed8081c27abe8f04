package webbridge

import android.webkit.WebView

/**
 * Posted on the EventBus once a SafeWebView is set up with its JS bridge.
 */
class WebViewBridgeListener(val webView: WebView?)
