/*
 * Drives audio recording from a page's JSON request. Its "state" value selects start, complete or
 * cancel on AudioRecordManager, and the duration limits and scene come from the same JSON. For
 * start, it checks microphone permission with a lambda that, when granted, starts recording and
 * runs a javascript: URL in the page. The lambda also calls back with a code and message in both
 * cases. The returned ResultData code is 1 when the immediate permission check fails, -1 when
 * anything throws, and 0 otherwise, including for unknown states and a context with no activity.
 */
package com.yy.dreamer.webview.jsapimodule.uimethods

import activityutil.FragmentCreator

import android.content.Context
import android.webkit.WebView

import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule.ApiCallback
import com.yy.common.javascript.apiModule.IApiModule.ViewApiModule
import com.yy.dreamer.webview.AudioRecordManager
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.LogUtil

import org.json.JSONObject

class RecordAudioMethod(
    val context: Context
) : ViewApiModule {
    override fun invoke(param: String?, callback: ApiCallback?): String? {
        // With a null webView, the start-notification script is never posted.
        return invoke(null, param, callback)
    }

    override fun invoke(webView: WebView?, param: String?, callback: ApiCallback?): String {
        val resultData = ResultData()
        resultData.code = 0
        var code = 0
        try {
            // A null or malformed param throws here, and the catch returns code -1.
            val jsonObject = JSONObject(param)
            val state = jsonObject.optString("state", "")
            // Missing keys fall back to 60, 3 and 301, so {"state":"start"} records with
            // maxDuration 60 and minDuration 3.
            val maxDuration = jsonObject.optInt("maxDuration", 60)
            val minDuration = jsonObject.optInt("minDuration", 3)
            val sessionSource = jsonObject.optInt("scene", 301)
            LogUtil.getData(TAG, "RecordAudioMethod param:$param")
            val activity = FragmentCreator.getData(context)
            if (activity != null) {
                when (state) {
                    "start" -> {
                        // The lambda receives the grant result, and it shares resultData with the
                        // synchronous return path.
                        val isHasPermission = AudioRecordManager.checkRecordPermission(activity) {
                            if (it) {
                                resultData.code = 0
                                resultData.msg = "获取了麦克风权限"
                                AudioRecordManager.startRecord(activity, maxDuration, minDuration, sessionSource)
                                // Loading the script is posted to the WebView rather than called
                                // directly from the permission lambda.
                                webView?.post {
                                    LogUtil.getData(TAG, "invoke:$ON_START_RECORD_SCRIPT")
                                    webView.loadUrl(ON_START_RECORD_SCRIPT)
                                }
                            } else {
                                resultData.code = 1
                                resultData.msg = "没有麦克风权限"
                            }
                            callback?.invokeCallback("'${JsonParser.getData(resultData)}'")
                        }
                        LogUtil.getData(TAG, "isHasPermission:$isHasPermission")
                        // A false immediate check returns code 1; a true check starts recording
                        // right away.
                        if (!isHasPermission) {
                            resultData.msg = "没有麦克风权限"
                            code = 1
                        } else {
                            AudioRecordManager.startRecord(activity, maxDuration, minDuration, sessionSource)
                        }
                    }

                    "complete" -> {
                        // Complete and cancel both leave code at 0.
                        AudioRecordManager.completeRecord(activity)
                    }

                    "cancel" -> {
                        AudioRecordManager.cancelRecord(activity)
                    }

                    else -> {
                        LogUtil.getData(TAG, "ignore")
                    }
                }
            } else {
                LogUtil.min(
                    this,
                    "QuerySystemPermissionsMethod, invalid context."
                )
            }
            resultData.code = code
        } catch (e: Exception) {
            // For example, a param of "abc" or null fails the JSONObject constructor and lands
            // here.
            LogUtil.update(this, e)
            resultData.code = -1
        }
        val result: String = JsonParser.getData(resultData)
        LogUtil.getData(TAG, "QuerySystemPermissionsMethod result:$result")
        return result
    }

    companion object {

        /**
         * Log tag for every message this class writes under TAG.
         */
        private const val TAG = "RecordAudioMethod"

        // Tells the page that recording started once the microphone permission was granted
        private const val ON_START_RECORD_SCRIPT = """
            javascript:try{
              window.onStartRecordAudioAfterPermission();
            }catch(e){
              if(console)console.log(e)
            }
        """
    }
}
