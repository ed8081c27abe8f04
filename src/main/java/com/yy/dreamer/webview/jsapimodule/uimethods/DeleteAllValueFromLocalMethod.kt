/*
 * Clears the locally stored values whose keys are listed in a comma-separated index kept under
 * KEY_SAVED_KEY_LIST in SharedPrefs. Each listed key is overwritten with an empty string rather
 * than removed. The index itself is then emptied, and BeldeRelUtils.sendValueChange is called with
 * this method's url. The param is only logged.
 */
package com.yy.dreamer.webview.jsapimodule.uimethods

import android.text.TextUtils

import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.Logger

import belderel.BeldeRelUtils

import com.yy.mobile.util.pref.SharedPrefs

class DeleteAllValueFromLocalMethod(
    var url: String?
) : IApiModule.IApiMethod {

    companion object {
        const val TAG = "DeleteAllValueFromLocalMethod"
        /**
         * Existing stored data is found only under this exact key, so renaming it would leave
         * entries already written unreachable here.
         */
        const val KEY_SAVED_KEY_LIST = "js_save_to_local_all_sp_key"
    }

    override fun invoke(param: String?, callback: IApiModule.ApiCallback?): String {
        Logger.verbose(TAG, "invoke DeleteValueFromLocalMethod , param = $param")
        val resultData = ResultData()

        resultData.code = 0
        resultData.msg = "成功"
        try {
            val keyList = SharedPrefs.instance().getString(KEY_SAVED_KEY_LIST)
            // An empty or missing index skips both the clearing and the change notification, and
            // the result still reports code 0.
            if (!TextUtils.isEmpty(keyList)) {
                // Example: an index of "a,b" clears a and b. A duplicate such as "a,a" just clears
                // a twice.
                keyList.split(",").forEach {
                    Logger.debug(TAG, "delete key=$it")
                    SharedPrefs.instance().putString(it, "")
                }
                SharedPrefs.instance().putString(KEY_SAVED_KEY_LIST, "")
                BeldeRelUtils.sendValueChange(null, null, null, url)
            }
        } catch (e: Exception) {
            Logger.errorWithThrowable(TAG, "invoke DeleteAllValueFromLocalMethod error ", e)
            resultData.code = -1
            resultData.msg = "失败"
        }
        callback?.invokeCallback("'${JsonParser.toJson(resultData)}'")
        return JsonParser.toJson(resultData)
    }
}
