package com.yy.common.javascript

import android.webkit.WebView
import com.yy.common.javascript.apiModule.IApiModule
import java.lang.ref.WeakReference

/**
 * The modules of one SafeWebView under the script name "YYHDApi": the same modules as its
 * JavaScriptInterface, which releases them.
 */
class JsModuleManager(webView: WebView?) {
    private val webViewRef = WeakReference(webView)
    private val modules = HashMap<String?, IApiModule>()

    fun addModule(module: IApiModule) {
        modules[module.moduleName()] = module
    }

    fun removeModule(name: String?) {
        modules.remove(name)
    }

    fun release() {
        webViewRef.get()?.removeJavascriptInterface("YYHDApi")
        modules.clear()
    }
}
