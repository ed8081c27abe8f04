/*
 * Forwards a page request to clear the navigation bar to JsApiHolder, running it on the Activity's
 * UI thread. The returned JSON is built before that UI-thread work runs. It therefore reflects
 * only whether the context and holder were present, not what clearNavigationBar does.
 */
package com.yy.dreamer.webview.jsapimodule.uimethods

import android.app.Activity
import android.content.Context

import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.dreamer.webview.JsApiHolder
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.Logger

class ClearNavigationBarMethod(
    var context: Context?,
    var jsSupportWebApi: JsApiHolder?
) : IApiModule.IApiMethod {

    companion object {
        private const val TAG = "ClearNavigationBarMethod"
    }

    override fun invoke(param: String?, callback: IApiModule.ApiCallback?): String {
        Logger.verbose(TAG, "invoke clearNavigationBar $param")
        val resultData = ResultData()

        context?.let { context ->
            val api = jsSupportWebApi
            // The missing holder is marked before serialising, so resultJson already carries code
            // -1 when it is delivered later on the UI thread.
            if (api == null) {
                resultData.code = -1
            }
            val resultJson = JsonParser.toJson(resultData)
            (context as? Activity)?.runOnUiThread {
                if (api != null) {
                    // The callback is handed to the holder, and this method does not invoke it on
                    // this path.
                    api.clearNavigationBar(callback)
                } else {
                    callback?.invokeCallback("'$resultJson'")
                }
            }
        } ?: run {
            Logger.warn(this, "invalid context.")
            resultData.code = -1
            callback?.invokeCallback("'${JsonParser.toJson(resultData)}'")
        }
        return JsonParser.toJson(resultData)
    }
}
