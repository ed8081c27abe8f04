/*
 * Handles a web page's request to share content, reporting the result back to the page's script
 * callback. invoke parses the JSON parameter, builds a ShareModel and either opens a share bottom
 * sheet (no platform given) or shares straight to the named platform. Both paths wait for
 * SharePluginManager.runWhenReady and then call ShareService with a listener from
 * getShareCallback. One ResultData object is shared: invoke serialises it and returns at once, and
 * the listener later overwrites its code and msg for each outcome (0 success, 1 error, 2 cancel, 3
 * saved locally).
 */
package com.yy.dreamer.webview.jsapimodule.uimethods

import locator.ServiceLocator
import share.ShareCallback
import share.ShareCallbackNext
import share.ShareListener
import share.SharePlatform
import share.ShareService
import channel.SidInfoService
import statistics.WellatoStatisticWrapper
import report.ShareReportApi

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.core.room.protocol.BaseEntity
import com.yy.core.yyp.smart.SmartFlyper
import com.yy.dreamer.plugin.SharePluginManager
import com.yy.dreamer.webview.ShareModuleEvent
import com.yy.mobile.EventBus
import com.yy.mobile.bizmodel.login.LoginState
import com.yy.mobile.util.CheckUtil
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.LogUtil
import com.yy.peiwan.baseui.widget.toast.ToastUtil
import com.yy.peiwan.share.ShareModel

import com.garvato.core.CoreManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

/**
 * Script API method; a share only proceeds when the stored context is an Activity, otherwise the
 * call fails with code 1.
 */
class ShareMethod(context: Context?) : IApiModule.IApiMethod {
    /**
     * invoke reads this at call time, so the context set when invoke runs decides which Activity
     * hosts the share UI; both accessors also log through LogInjectManager.
     */
    var context: Context? = context
        get() {
            LogInjectManager.info("Inject_ShareMethod", "getContext")
            return field
        }
        @Suppress("UNUSED_EXPRESSION", "UNUSED_VALUE")
        set(value) {
            LogInjectManager.info("Inject_ShareMethod", "setContext", value)
            field = value
        }

    companion object {
        private const val TAG = "ShareMethod"
    }

    /**
     * Builds the listener passed to ShareService; it captures callback and resultData, so every
     * outcome overwrites the same ResultData that invoke already serialised and returned.
     */
    private fun getShareCallback(
        shareModuleId: Int,
        callback: IApiModule.ApiCallback?,
        shareFrom: String,
        shareToken: String,
        resultData: ResultData
    ): ShareListener {
        LogInjectManager.info("Inject_ShareMethod", "getShareCallback", shareModuleId, callback, shareFrom, shareToken, resultData)
        return object : ShareCallback {
            override fun onShareClick(platform: String, callback: ShareCallbackNext) {
                LogInjectManager.info("Inject_ShareMethod\$getShareCallback\$1", "onShareClick", platform, callback)
                LogUtil.i(TAG, "share click: $platform")
                // Reporting runs only when the page supplied a shareToken; callback.onNext below
                // runs either way.
                if (!CheckUtil.isEmpty(shareToken)) {
                    // 上报分享
                    val shareChannel: String = when (platform) {
                        "Wechat" -> "3"
                        "WechatMoments" -> "4"
                        "QZone" -> "5"
                        "QQ" -> "2"
                        else -> "0"
                    }

                    // If SidInfoService is not registered, sid and ssid are left out and only the
                    // uid, source and channel go into the statistic map.
                    val sidInfo = ServiceLocator.getService(SidInfoService::class.java)
                    val map = mutableMapOf<String, String>()
                    map.put("trgt_uid", "${LoginState.getUid()}")
                    if(sidInfo != null) {
                        map.put("sid", "${sidInfo.currentTopSid}")
                        map.put("ssid", "${sidInfo.currentSubSid}")
                    }
                    map.put("activity_src", "2")
                    map.put("shr_chnl", shareChannel)

                    LogUtil.i(TAG, "shareChannel: $shareChannel")
                    // Only a mapped channel is reported to the server, e.g. "QQ" gives "2" and is
                    // reported, while an unlisted platform gives "0" and skips the report.
                    if (CheckUtil.isEmpty(shareChannel) || shareChannel == "0") {
                    } else {
                        LogUtil.i(TAG, "share token:$shareToken, and report")
                        val apiResult =
                                SmartFlyper.instance.service.create(ShareReportApi::class.java).shareReport(shareToken)
                        // The report runs on the IO scheduler and its result is only logged on the
                        // main thread, so a failed report does not affect the share flow.
                        apiResult
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(Consumer<BaseEntity> {
                                    LogInjectManager.info("Inject_ShareMethod\$getShareCallback\$1", "onShareClick\$lambda-0", it)
                                    LogUtil.i(TAG, "share report success!")
                                }, Consumer<Throwable> {
                                    LogInjectManager.info("Inject_ShareMethod\$getShareCallback\$1", "onShareClick\$lambda-1", it)
                                    LogUtil.i(TAG, "share report fail: $it")
                                })
                    }

                    // The statistic event is sent for every click that carries a token, including
                    // channel "0", and is skipped if the wrapper service is absent.
                    CoreManager.getService(WellatoStatisticWrapper::class.java)?.let {
                        it.sendEventStatistic(
                                "10702",
                                "0048",
                                map as Map<String, String>?
                        )
                    }
                }

                // Lets the share continue; it is reached whether or not a token was present.
                callback.onNext()
            }

            // Failure is reported with code 1, the same code invoke uses for bad input or a
            // missing Activity.
            override fun onError(platform: SharePlatform) {
                LogInjectManager.info("Inject_ShareMethod\$getShareCallback\$1", "onError", platform)
                resultData.code = 1
                resultData.msg = "分享失败"
                val json = JsonParser.toJson(resultData)
                if (callback != null) {
                    // The serialised JSON is wrapped in single quotes before being passed; every
                    // callback site in this class uses this same form.
                    callback.invokeCallback("'$json'")
                }
            }

            override fun onCancel(platform: SharePlatform) {
                LogInjectManager.info("Inject_ShareMethod\$getShareCallback\$1", "onCancel", platform)
                resultData.code = 2
                resultData.msg = "分享取消"
                val json = JsonParser.toJson(resultData)
                if (callback != null) {
                    callback.invokeCallback("'$json'")
                }
            }

            // The module event is posted before the result is set, so listeners of
            // ShareModuleEvent see completion even if no script callback was given.
            override fun onComplete(platform: SharePlatform) {
                LogInjectManager.info("Inject_ShareMethod\$getShareCallback\$1", "onComplete", platform)
                onShareComplete(shareModuleId)
                resultData.code = 0
                resultData.msg = "分享成功"
                ToastUtil.show("分享成功")
                val json = JsonParser.toJson(resultData)
                if (callback != null) {
                    callback.invokeCallback("'$json'")
                }
            }

            // Code 3 marks a local save rather than a share to a platform.
            override fun onSaveLocalComplete(path: String) {
                LogInjectManager.info("Inject_ShareMethod\$getShareCallback\$1", "onSaveLocalComplete", path)
                resultData.code = 3
                resultData.msg = "本地保存成功"
                ToastUtil.show("本地保存成功")
                val json = JsonParser.toJson(resultData)
                if (callback != null) {
                    callback.invokeCallback("'$json'")
                }
            }
        }
    }

    /**
     * shareModuleId is -1 when the page left it out (see invoke's default), and in that case no
     * ShareModuleEvent is posted.
     */
    @SuppressLint("CheckResult")
    @Suppress("UNUSED_EXPRESSION", "UNUSED_VALUE")
    private fun onShareComplete(shareModuleId: Int) {
        LogInjectManager.info("Inject_ShareMethod", "onShareComplete", shareModuleId)
        LogUtil.f(TAG, "share onComplete shareModuleId = %d", shareModuleId)
        if (shareModuleId != -1) {
            EventBus.getInstance().post(ShareModuleEvent(shareModuleId))
        }
    }

    /**
     * Shares directly to the named platform once the share plugin is ready; if ShareService is not
     * registered, nothing is shared and the script callback is never invoked.
     */
    private fun sharePlatform(
        platform: String,
        bean: ShareModel,
        shareModuleId: Int,
        callback: IApiModule.ApiCallback?,
        shareFrom: String,
        shareToken: String,
        resultData: ResultData
    ) {
        LogInjectManager.info("Inject_ShareMethod", "sharePlatform", platform, bean, shareModuleId, callback, shareFrom, shareToken, resultData)
        SharePluginManager.instance.runWhenReady {
            LogInjectManager.info("Inject_ShareMethod\$sharePlatform\$1", "invoke")
            ServiceLocator.getService(ShareService::class.java)?.quickShare(platform, bean, getShareCallback(shareModuleId, callback, shareFrom, shareToken, resultData))
        }
    }

    /**
     * ctx must be a FragmentActivity, since it is cast to one to get the fragment manager that
     * hosts the sheet.
     */
    private fun showShareBottomSheet(
        ctx: Activity,
        bean: ShareModel,
        shareModuleId: Int,
        callback: IApiModule.ApiCallback?,
        shareFrom: String,
        shareToken: String,
        resultData: ResultData
    ) {
        LogInjectManager.info("Inject_ShareMethod", "showShareBottomSheet", ctx, bean, shareModuleId, callback, shareFrom, shareToken, resultData)
        SharePluginManager.instance.runWhenReady {
            LogInjectManager.info("Inject_ShareMethod\$showShareBottomSheet\$1", "invoke")
            ServiceLocator.getService(ShareService::class.java)?.shareInfo(
                    (ctx as FragmentActivity).getSupportFragmentManager(),
                    bean,
                    getShareCallback(shareModuleId, callback, shareFrom, shareToken, resultData)
            )
        }
    }

    /**
     * Returns the serialised ResultData synchronously; the actual share result arrives later
     * through callback.
     */
    override fun invoke(param: String?, callback: IApiModule.ApiCallback?): String {
        LogInjectManager.info("Inject_ShareMethod", "invoke", param, callback)
        val resultData = ResultData()
        LogUtil.i(TAG, "share param=$param")
        try {
            // A malformed param throws JSONException, which the catch below turns into code 1.
            val jsparam = JSONObject(param)
            val title = jsparam.optString("title")
            val content = jsparam.optString("content")
            val imageUrl = jsparam.optString("imageUrl")
            val shareUrl = jsparam.optString("shareUrl")
            // -1 marks an absent module id and is checked in onShareComplete.
            val shareModuleId = jsparam.optInt("shareModuleId", -1)
            val sharePlatform = jsparam.optString("sharePlatform")
            val expand = jsparam.optString("expand")
            // expand must itself be a JSON object string; when it is missing, optString returns ""
            // and JSONObject("") throws, so the whole call fails with code 1.
            val ext = JSONObject(expand)
            val shareFrom = ext.optString("shareFrom")
            val shareToken = ext.optString("shareToken")
            val activity: Activity? = context as? Activity
            if (activity != null) {
                val shareModel = ShareModel().apply {
                    this.title = title
                    this.text = content
                    this.imageUrl = imageUrl
                    this.url = shareUrl
                    // The bundle puts use safe calls, so if ShareModel has no bundle these extras
                    // are not stored.
                    this.bundle?.putString("shareUrl", shareUrl)
                    this.bundle?.putString("shareFrom", shareFrom)
                    this.bundle?.putString("shareToken", shareToken)
                }
                // An empty sharePlatform opens the chooser sheet; any other value is passed
                // unchanged to quickShare, e.g. "Wechat".
                if (sharePlatform.isEmpty()) {
                    showShareBottomSheet(activity, shareModel, shareModuleId, callback, shareFrom, shareToken, resultData)
                } else {
                    sharePlatform(sharePlatform, shareModel, shareModuleId, callback, shareFrom, shareToken,resultData)
                }
            } else {
                // No Activity is available, so code 1 is returned with no msg set and no share UI
                // is shown.
                resultData.code = 1
                val json = JsonParser.toJson(resultData)
                if (callback != null) {
                    callback.invokeCallback("'$json'")
                }
            }
        } catch (e: JSONException) {
            LogUtil.e(TAG, "share invoke JSONException", e)
            resultData.code = 1
            val json = JsonParser.toJson(resultData)
            if (callback != null) {
                callback.invokeCallback("'$json'")
            }
        }

        // On the success paths this runs before any share event, so it carries ResultData's
        // initial state rather than the share outcome.
        return JsonParser.toJson(resultData)
    }
}
