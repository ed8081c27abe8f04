/*
 * Stores a page's value in shared preferences, records the key in the saved key list and reports
 * the change with the old and new values and this page's url. The result JSON goes to the callback
 * and is also returned.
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
 * Stores {"key","value"} for every page and tells the other pages; the key joins the list that
 * DeleteAllValueFromLocalMethod empties.
 */
class SetValueToLocalMethod(var url: String?) : IApiModule.IApiMethod {

    override fun invoke(param: String?, callback: IApiModule.ApiCallback?): String {
        val resultData = ResultData()
        resultData.msg = "成功"
        try {
            val json = JSONObject(param ?: "")
            val key = json.getString("key")
            // A missing value is stored as "", the same text that DeleteValueFromLocalMethod
            // writes.
            val value = json.optString("value", "")
            val prefs = SharedPrefs.instance()
            // Read before the write so that the change report carries the previous value, or null
            // if there was none.
            val oldValue = prefs.getString(key)
            prefs.putString(key, value)
            val keys = (prefs.getString(DeleteAllValueFromLocalMethod.KEY_SAVED_KEY_LIST) ?: "").split(",").filter { it.isNotEmpty() }
            // Each key is added once. With the list "a,b", setting c saves "a,b,c", and setting a
            // again leaves the list as it is.
            if (key !in keys) {
                prefs.putString(DeleteAllValueFromLocalMethod.KEY_SAVED_KEY_LIST, (keys + key).joinToString(","))
            }
            BeldeRelUtils.sendValueChange(key, value, oldValue, url)
        } catch (e: Exception) {
            Logger.errorWithThrowable(TAG, "invoke SetValueToLocalMethod error ", e)
            resultData.code = -1
            resultData.msg = "失败"
        }
        callback?.invokeCallback("'${JsonParser.toJson(resultData)}'")
        return JsonParser.toJson(resultData)
    }

    companion object {
        const val TAG = "SetValueToLocalMethod"
    }
}
