/*
 * Passes a page's message to BeldeRelUtils.sendMessage and answers with the result JSON, through
 * both the callback and the return value.
 */
package com.yy.dreamer.webview.jsapimodule.uimethods

import belderel.BeldeRelUtils
import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.Logger
import org.json.JSONObject

/**
 * Sends {"message","aimActKey"} to the page whose key is aimActKey, or to every page without one.
 */
class SendMessageMethod(var url: String?) : IApiModule.IApiMethod {

    override fun invoke(param: String?, callback: IApiModule.ApiCallback?): String {
        val resultData = ResultData()
        try {
            val json = JSONObject(param ?: "")
            // optString turns a missing message or aimActKey into "", so only an unparsable param
            // fails. An empty aimActKey is the case with no target page.
            BeldeRelUtils.sendMessage(json.optString("message", ""), json.optString("aimActKey", ""))
        } catch (e: Exception) {
            Logger.errorWithThrowable(TAG, "invoke SendMessageMethod error from $url ", e)
            resultData.code = -1
            resultData.msg = "失败"
        }
        callback?.invokeCallback("'${JsonParser.toJson(resultData)}'")
        return JsonParser.toJson(resultData)
    }

    companion object {
        const val TAG = "SendMessageMethod"
    }
}
