/*
 * Copies text taken from the page's JSON param to the clipboard through ClipboardUtil. The result
 * starts as code 1 with a parameter-error message. It switches to code 0 and "success" only after
 * a non-empty content has been copied. Malformed JSON, a missing content field and an empty
 * content all keep the failure result, which is both sent to the callback and returned.
 */
package com.yy.dreamer.webview.jsapimodule.uimethods

import android.content.Context
import android.text.TextUtils

import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.ClipboardUtil

import org.json.JSONException
import org.json.JSONObject

class CopyToClipBoardMethod(
    var context: Context
) : IApiModule.IApiMethod {

    companion object {
        private const val TAG = "CopyToClipBoardMethod"
    }

    /**
     * @param param {"description":"描述信息", "content":"要复制的内容"}
     */
    override fun invoke(param: String, callback: IApiModule.ApiCallback?): String {
        var description = ""
        var content = ""
        Logger.verbose(TAG, "invoke doShare , param = $param")
        val resultData = ResultData()

        // The failure is preset, so the JSON-error paths below, which only print a stack trace,
        // fall through with this result.
        resultData.code = 1
        resultData.msg = "参数有误"
        try {
            val json = JSONObject(param)
            description = json.optString("description", "")
            try {
                content = json.optString("content", "")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Example: {"description":"d","content":""} copies nothing and returns code 1, while
        // {"content":"abc"} copies "abc" with an empty description and returns code 0.
        if (!TextUtils.isEmpty(content)) {
            ClipboardUtil.copyText(context, description, content)
            resultData.code = 0
            resultData.msg = "success"
        }
        callback?.invokeCallback("'${JsonParser.toJson(resultData)}'")
        return JsonParser.toJson(resultData)
    }
}
