/*
 * Relays a page request about the soft input through the EventBus. It posts a WebActEventArgs
 * carrying the actKey read from the JSON param together with the raw param. If parsing or posting
 * throws, the error is logged and the callback is skipped. Only the returned string then carries
 * code -1 and the exception message.
 */
package com.yy.dreamer.webview.jsapimodule.uimethods

import app.event2.WebActEventArgs

import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.mobile.EventBus
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.Logger

import org.json.JSONObject

class CloseSoftInputMethod : IApiModule.IApiMethod {

    companion object {
        private const val TAG = "CloseSoftInputListener"
    }

    override fun invoke(param: String?, callback: IApiModule.ApiCallback?): String {
        var resultData = ResultData()
        Logger.info(TAG, "param=$param")
        try {
            // optString does not throw for a missing actKey, so a param of {} still posts an event
            // with the default string.
            val actKey = JSONObject(param).optString("actKey")
            EventBus.getDefault().post(WebActEventArgs(actKey, param))
            callback?.invokeCallback("'${JsonParser.toJson(resultData)}'")
        } catch (e: Exception) {
            resultData.code = -1
            resultData.msg = e.message
            Logger.error(TAG, "error $e")
        }
        return JsonParser.toJson(resultData)
    }
}
