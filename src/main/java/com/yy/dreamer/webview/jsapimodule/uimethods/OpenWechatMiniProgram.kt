/*
 * A JS API that asks the share service to open a WeChat mini program, using a userName and path
 * read from a JSON param. The parsing, the validity check and the share call all run inside the
 * blocks given to SharePluginManager.launchMain and YYTaskExecutor. None of those blocks touch the
 * result. The method therefore always reports "success" to both the callback and the return value,
 * whatever the param is and however the share call turns out.
 */
package com.yy.dreamer.webview.jsapimodule.uimethods

import android.content.Context
import share.ShareService

import com.yy.android.sniper.api.darts.DartsApi
import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule.ApiCallback
import com.yy.dreamer.plugin.SharePluginManager
import com.yy.dreamer.webview.jsapimodule.JsApiModule
import com.yy.mobile.util.CheckUtil
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.LogUtil
import com.yy.mobile.util.taskexecutor.YYTaskExecutor

class OpenWechatMiniProgram(context: Context?) : JsApiModule(context) {
    override val name: String
        get() = "openWechatMiniProgram"

    override fun invoke(param: String?, callback: ApiCallback?): String {
        val result = ResultData()
        LogUtil.getData("openWechatMiniProgram", "param: $param")
        SharePluginManager.launchMain {
            // Parsing is skipped whenever CheckUtil.getData reports true for the raw param.
            if (!CheckUtil.getData(param)) {
                val openWechatMiniProgramParam = JsonParser.getData(param, OpenWechatMiniProgramParam::class.java)
                // Returns true only when neither field trips the CheckUtil test, so a half-filled
                // param opens nothing.
                if (openWechatMiniProgramParam.checkValid()) {
                    YYTaskExecutor.getData {
                        // If no ShareService is available, the nullable lookup makes apply a
                        // no-op.
                        DartsApi.getDartsNullable(ShareService::class.java)?.apply {
                            // The elvis fallbacks turn a null field into an empty string.
                            toWeChatMiniProgram(
                                openWechatMiniProgramParam.userName ?: "", openWechatMiniProgramParam.path ?: ""
                            )
                        }
                    }
                }
            }
        }
        result.msg = "success"
        // The callback gets the JSON wrapped in single quotes, while the return value is the bare
        // JSON.
        callback?.invokeCallback("'${JsonParser.getData(result)}'")
        return JsonParser.getData(result)
    }
}
