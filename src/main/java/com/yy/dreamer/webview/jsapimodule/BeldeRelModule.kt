/*
 * JS API module "belderel" that maps six method names to handlers for local values, the act key
 * and sending messages. Each call builds a new handler, stores it in the matching field and
 * returns that handler's result. Most handlers are given the page URL held by the module. An
 * unrecognised or null method name returns a 404 string, and the callback is not called.
 */
package com.yy.dreamer.webview.jsapimodule

import android.webkit.WebView
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.dreamer.webview.jsapimodule.uimethods.DeleteAllValueFromLocalMethod
import com.yy.dreamer.webview.jsapimodule.uimethods.DeleteValueFromLocalMethod
import com.yy.dreamer.webview.jsapimodule.uimethods.GetActKeyMethod
import com.yy.dreamer.webview.jsapimodule.uimethods.GetValueFromLocalMethod
import com.yy.dreamer.webview.jsapimodule.uimethods.SendMessageMethod
import com.yy.dreamer.webview.jsapimodule.uimethods.SetValueToLocalMethod
import com.yy.mobile.util.log.MLog

/**
 * url is a var, so handlers created after it changes get the new value.
 */
class BeldeRelModule(var url:String?) : IApiModule {
    /**
     * Each field holds only the handler from the most recent call of its kind. It is overwritten
     * on every call and never reused.
     */
    var setValueMethod: SetValueToLocalMethod? = null
    var getValueMethod: GetValueFromLocalMethod? = null
    var deleteValueMethod: DeleteValueFromLocalMethod? = null
    var deleteAllValuesMethod: DeleteAllValueFromLocalMethod? = null
    var sendMessageMethod: SendMessageMethod? = null
    var getActKeyMethod: GetActKeyMethod? = null

    override fun release() {

    }

    override fun invoke(method: String?, param: String?, callback: IApiModule.ApiCallback?, webView: WebView?): String {
        MLog.debug(TAG, "invoke method =" + method + " url="+ url)
        when (method) {
            "setValue" -> {
                setValueMethod = SetValueToLocalMethod(url)
                return setValueMethod!!.invoke(param, callback)
            }
            "getValue" -> {
                // Unlike the other handlers, the get handler is built without the URL.
                getValueMethod = GetValueFromLocalMethod()
                return getValueMethod!!.invoke(param, callback)
            }
            "getActKey" -> {
                getActKeyMethod = GetActKeyMethod(url)
                return getActKeyMethod!!.invoke(param, callback)
            }
            "deleteValue" -> {
                deleteValueMethod = DeleteValueFromLocalMethod(url)
                return deleteValueMethod!!.invoke(param, callback)
            }
            "deleteAllValues" -> {
                deleteAllValuesMethod = DeleteAllValueFromLocalMethod(url)
                return deleteAllValuesMethod!!.invoke(param, callback)
            }
            "sendMessage" -> {
                sendMessageMethod = SendMessageMethod(url)
                return sendMessageMethod!!.invoke(param, callback)
            }
        }
        // Reached for any name not matched above. Unlike BasicBizModule, the callback is not
        // invoked here.
        return "{code:404}"
    }

    override fun moduleName(): String {
        return "belderel"
    }

    companion object {
        const val TAG = "BeldeRelModule"
    }
}
