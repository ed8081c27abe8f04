/*
 * Reads one shared-preferences string for a page and answers it in msg. It answers code -1 with
 * "失败" when the param cannot be parsed or has no key.
 */
package com.yy.dreamer.webview.jsapimodule.uimethods

import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.Logger
import org.json.JSONObject
import com.yy.mobile.util.pref.SharedPrefs

/**
 * Answers {"key"} with the stored value in msg, "" when none is stored.
 */
class GetValueFromLocalMethod : IApiModule.IApiMethod {

    override fun invoke(param: String?, callback: IApiModule.ApiCallback?): String {
        val resultData = ResultData()
        try {
            // A null param becomes "", which JSONObject cannot parse, so it ends in the catch just
            // like a missing key.
            resultData.msg = SharedPrefs.instance().getString(JSONObject(param ?: "").getString("key")) ?: ""
        } catch (e: Exception) {
            Logger.errorWithThrowable(TAG, "invoke GetValueFromLocalMethod error ", e)
            resultData.code = -1
            resultData.msg = "失败"
        }
        callback?.invokeCallback("'${JsonParser.toJson(resultData)}'")
        return JsonParser.toJson(resultData)
    }

    companion object {
        const val TAG = "GetValueFromLocalMethod"
    }
}
