/*
 * Clears a stored value for a page. It writes an empty string under the key, removes the key from
 * the saved key list and reports the change with the old value and this page's url. The result
 * JSON goes to the callback and is also returned.
 */
package com.yy.dreamer.webview.jsapimodule.uimethods

import belderel.BeldeRelUtils
import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.Logger
import org.json.JSONObject
import com.yy.mobile.util.pref.SharedPrefs

/**
 * Deletes {"key"} and tells the other pages.
 */
class DeleteValueFromLocalMethod(var url: String?) : IApiModule.IApiMethod {

    override fun invoke(param: String?, callback: IApiModule.ApiCallback?): String {
        val resultData = ResultData()
        resultData.msg = "成功"
        try {
            val key = JSONObject(param ?: "").getString("key")
            val prefs = SharedPrefs.instance()
            // Read before the write so that the change report carries what was stored there.
            val oldValue = prefs.getString(key)
            prefs.putString(key, "")
            // Empty entries are dropped as well, so a list "a,b,,c" with key b is saved as "a,c".
            val keys = (prefs.getString(DeleteAllValueFromLocalMethod.KEY_SAVED_KEY_LIST) ?: "").split(",").filter { it.isNotEmpty() && it != key }
            prefs.putString(DeleteAllValueFromLocalMethod.KEY_SAVED_KEY_LIST, keys.joinToString(","))
            BeldeRelUtils.sendValueChange(key, null, oldValue, url)
        } catch (e: Exception) {
            Logger.errorWithThrowable(TAG, "invoke DeleteValueFromLocalMethod error ", e)
            resultData.code = -1
            resultData.msg = "失败"
        }
        callback?.invokeCallback("'${JsonParser.toJson(resultData)}'")
        return JsonParser.toJson(resultData)
    }

    companion object {
        const val TAG = "DeleteValueFromLocalMethod"
    }
}
