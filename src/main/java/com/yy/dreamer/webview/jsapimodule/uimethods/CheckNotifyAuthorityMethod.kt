/*
 * Reports to the page whether notification authority is granted, by asking NotifyAuthorityUtil
 * about the hosting Activity. A context that is not an Activity, or any returned value other than
 * 1, sets code -1 on the ResultData. The same JSON is sent to the callback, wrapped in single
 * quotes, and is also returned.
 */
package com.yy.dreamer.webview.jsapimodule.uimethods

import android.app.Activity
import android.content.Context

import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.util.NotifyAuthorityUtil

class CheckNotifyAuthorityMethod(
    var context: Context?
) : IApiModule.IApiMethod {

    companion object {
        private const val TAG = "CheckNotifyAuthorityMethod"
    }

    override fun invoke(param: String?, callback: IApiModule.ApiCallback?): String {
        Logger.info(TAG, "invoke CheckNotifyAuthority param=$param")
        val resultData = ResultData()
        (context as? Activity)?.let { activity ->
            val value = NotifyAuthorityUtil.checkNotifyAuthority(activity)
            // Only exactly 1 keeps the code untouched; a value such as 0 or 2 turns the result
            // into -1.
            if (value != 1) {
                resultData.code = -1
            }
        } ?: run {
            resultData.code = -1
        }
        callback?.invokeCallback("'${JsonParser.toJson(resultData)}'")
        return JsonParser.toJson(resultData)
    }
}
