/*
 * Finishes the hosting Activity when the page asks to close all windows. Only a null context sets
 * code -1. A non-null context that is not an Activity is ignored without changing the code.
 */
package com.yy.dreamer.webview.jsapimodule.uimethods

import android.app.Activity
import android.content.Context

import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.Logger

class CloseAllWindowMethod(
    var context: Context?
) : IApiModule.IApiMethod {

    companion object {
        private const val TAG = "CloseAllWindowMethod"
    }

    override fun invoke(param: String?, callback: IApiModule.ApiCallback?): String {
        Logger.debug(TAG, "closeAllWindow")
        val resultData = ResultData()

        context?.let { context ->
            (context as? Activity)?.finish()
        } ?: run {
            Logger.warn(this, "stop invoke closeAllWindow,invalid context.")
            resultData.code = -1
        }
        // The callback is invoked on both paths, after finish() has already been called.
        callback?.invokeCallback("'${JsonParser.toJson(resultData)}'")
        return JsonParser.toJson(resultData)
    }
}
