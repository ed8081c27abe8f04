package com.yy.dreamer.webview.jsapimodule.uimethods

import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.mobile.util.json.JsonParser

/**
 * Answers with this page's key in msg: its url, the key SendMessageMethod aims messages at.
 */
class GetActKeyMethod(var url: String?) : IApiModule.IApiMethod {

    override fun invoke(param: String?, callback: IApiModule.ApiCallback?): String {
        val resultData = ResultData()
        resultData.msg = url ?: ""
        callback?.invokeCallback("'${JsonParser.toJson(resultData)}'")
        return JsonParser.toJson(resultData)
    }
}
