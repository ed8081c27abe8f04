/*
 * Serves the "ui" module by looking up one method object per method name, creating it on first use
 * and caching it until release. invoke gives a ViewApiModule the call's WebView, or the one set by
 * bindWebView, and gives any other method only the param and callback. Constructor values and
 * apiHolder are read when a method object is made, so values set later reach only objects made
 * afterwards. release unhooks the events of the two kinds that hold them, empties the cache and
 * drops apiHolder; later calls create fresh objects.
 */
package com.yy.dreamer.webview.jsapimodule

import android.content.Context
import android.webkit.WebView
import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.dreamer.webview.JsApiHolder
import com.yy.dreamer.webview.SafeWebView
import com.yy.dreamer.webview.UiDelegate
import com.yy.dreamer.webview.jsapimodule.uimethods.CheckNotifyAuthorityMethod
import com.yy.dreamer.webview.jsapimodule.uimethods.ClearNavigationBarMethod
import com.yy.dreamer.webview.jsapimodule.uimethods.CloseAllWindowMethod
import com.yy.dreamer.webview.jsapimodule.uimethods.CloseSoftInputMethod
import com.yy.dreamer.webview.jsapimodule.uimethods.CloseWebDialogMethod
import com.yy.dreamer.webview.jsapimodule.uimethods.CloseWebViewMethod
import com.yy.dreamer.webview.jsapimodule.uimethods.CopyToClipBoardMethod
import com.yy.dreamer.webview.jsapimodule.uimethods.DeleteAllValueFromLocalMethod
import com.yy.dreamer.webview.jsapimodule.uimethods.OpenEditKeyboardMethod
import com.yy.dreamer.webview.jsapimodule.uimethods.OpenWechatMiniProgram
import com.yy.dreamer.webview.jsapimodule.uimethods.RecordAudioMethod
import com.yy.dreamer.webview.jsapimodule.uimethods.ShareMethod
import com.yy.dreamer.webview.jsapimodule.uimethods.ShowLoginDialogMethod
import com.yy.mobile.util.json.JsonParser
import com.yy.peiwan.baseui.IDialogBaseDelegate
import java.lang.ref.WeakReference

/**
 * The "ui" module: the page's calls on the screen it runs in, one method object a name, each
 * made on its first call. The title bar methods go to the JsApiHolder the screen sets.
 */
class SupportWebApiModule(
    private val context: Context?,
    private val uiDelegate: UiDelegate?,
    private val debuggable: Boolean,
    private var url: String?
) : IApiModule {
    /**
     * Set this before the page's first clearNavigationBar call, because that method object takes
     * the holder once, when it is created.
     */
    var apiHolder: JsApiHolder? = null
    /**
     * Held weakly so that this module does not keep the view alive; once the view is collected,
     * the method receives null.
     */
    private var webViewRef: WeakReference<SafeWebView>? = null
    private val methods = HashMap<String, IApiModule.IApiMethod>()

    fun bindWebView(webView: SafeWebView) {
        webViewRef = WeakReference(webView)
    }

    /**
     * Null means no method: either the name is unknown, or it is copyToClipBoard or recordAudio
     * while context is null.
     */
    private fun create(name: String): IApiModule.IApiMethod? = when (name) {
        "checkNotifyAuthority" -> CheckNotifyAuthorityMethod(context)
        "clearNavigationBar" -> ClearNavigationBarMethod(context, apiHolder)
        "closeAllWindow" -> CloseAllWindowMethod(context)
        "closeSoftInput" -> CloseSoftInputMethod()
        "closeWebDialog" -> CloseWebDialogMethod()
        "closeWebView" -> CloseWebViewMethod(uiDelegate)
        "copyToClipBoard" -> context?.let { CopyToClipBoardMethod(it) }
        "deleteAllValueFromLocal" -> DeleteAllValueFromLocalMethod(url)
        "openEditKeyboard" -> OpenEditKeyboardMethod(context)
        "openWechatMiniProgram" -> OpenWechatMiniProgram(context)
        "recordAudio" -> context?.let { RecordAudioMethod(it) }
        "share" -> ShareMethod(context)
        "showLoginDialog" -> ShowLoginDialogMethod(context, (context as? IDialogBaseDelegate)?.dialogManager)
        else -> null
    }

    override fun invoke(method: String?, param: String?, callback: IApiModule.ApiCallback?, webView: WebView?): String {
        val name = method ?: return JsonParser.toJson(ResultData(-1))
        val handler = synchronized(methods) {
            // Creation happens under the lock, so two threads asking for the same new name share
            // one object. A null from create is not cached, so the name is tried again on the next
            // call.
            methods[name] ?: create(name)?.also { methods[name] = it }
        } ?: return JsonParser.toJson(ResultData(-1))
        if (handler is IApiModule.ViewApiModule) {
            // A null result from the method becomes an empty string here and in the line below.
            return handler.invoke(webView ?: webViewRef?.get(), param, callback) ?: ""
        }
        return handler.invoke(param, callback) ?: ""
    }

    override fun moduleName(): String = "ui"

    override fun release() {
        synchronized(methods) {
            methods.values.forEach {
                when (it) {
                    is OpenEditKeyboardMethod -> it.releaseEvents()
                    is ShowLoginDialogMethod -> it.releaseEvents()
                }
            }
            methods.clear()
        }
        apiHolder = null
    }
}
