/*
 * Answers the page and then asks UiDelegate to hide the web view. Both invoke overloads route to
 * closeWebView, and neither the param nor the WebView argument is used.
 */
package com.yy.dreamer.webview.jsapimodule.uimethods

import android.webkit.WebView

import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.dreamer.webview.UiDelegate
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.Logger

class CloseWebViewMethod(
    private var uiDelegate: UiDelegate?
) : IApiModule.ViewApiModule {

    private fun closeWebView(callback: IApiModule.ApiCallback?): String {
        var resultData = ResultData()
        Logger.info("CloseWebViewMethod", "CloseWebViewMethod invoke")
        try {
            // The page is answered before hiding. If hideWebView then throws, the page already
            // holds the unmodified result, while the returned string carries -1 and the message.
            callback?.invokeCallback("'${JsonParser.toJson(resultData)}'")
            // With a null delegate nothing is hidden, and no error code is set.
            uiDelegate?.hideWebView()
        } catch (e: Exception) {
            resultData.code = -1
            resultData.msg = e.message
            Logger.error("CloseWebViewMethod", "CloseWebViewMethod error $e")
        }
        return JsonParser.toJson(resultData)
    }

    override fun invoke(webView: WebView?, param: String?, callback: IApiModule.ApiCallback?): String {
        return closeWebView(callback)
    }

    override fun invoke(param: String?, callback: IApiModule.ApiCallback?): String {
        return closeWebView(callback)
    }
}
