/*
 * Decides where to send the user after an account-binding check. When auth.isBind is true, it
 * opens the one-key phone bind route if a phone number is already cached or one-key login reports
 * it is enabled. Otherwise it opens a JS-enabled web view at the given URL. checkBind is the entry
 * point. It either navigates at once or hands off to BindCheckCallback, which later calls
 * toBindPhonePage or toWebPageByUrl with the activity and URL it captured.
 */
package com.yy.mobile

import binder.BinderAuthInfo
import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.sapi2.callback.OneKeyLoginCallback
import com.baidu.sapi2.result.OneKeyLoginResult
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.dreamer.RouteKeys
import com.yy.dreamer.onekey.BootsLoginVerifyHelper
import com.yy.mobile.util.log.Logger
import com.yy.mobile.ylink.bridge.CoreApiManager
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi

object BindCoreHelper {

    const val TAG = "BindCore"

    /**
     * Does nothing beyond logging when activity is null, so callers without a live activity get no
     * navigation and no error.
     */
    fun checkBind(auth: BinderAuthInfo, url: String?, activity: Activity?) {
        LogInjectManager.info("Inject_BindCore", arrayOf<Any?>("checkBind", auth, url, activity))
        Logger.info(TAG, "isBind=${auth.isBind}")
        if (activity == null) {
            return
        }
        if (auth.isBind) {
            val phoneNum = BootsLoginVerifyHelper.getAuthPhone()
            // A null phone number and an empty string both fall through to the asynchronous
            // pre-check rather than the bind page.
            if (phoneNum?.isNotEmpty() == true) {
                Logger.info(TAG, "checkBind 获取到手机")
                toBindPhonePage(url, true, activity)
            } else {
                // Navigation becomes asynchronous here, and the callback keeps the activity until
                // the result arrives.
                BootsLoginVerifyHelper.getPrePhoneNum(BindCheckCallback(activity, url))
            }
        } else {
            toWebPageByUrl(activity, url)
        }
    }

    // Opens the one-key bind page when one-key login is available, otherwise the web page.
    class BindCheckCallback(private val activity: Activity, private val url: String?) : OneKeyLoginCallback() {

        override fun available(result: OneKeyLoginResult?) {
            LogInjectManager.info("Inject_BindCore\$checkBind\$1\$1", arrayOf<Any?>("available", result))
            super.available(result)
            Logger.info(TAG, "checkBind available=${result?.enable ?: false}")
            // A null result counts as disabled, so it leads to the web page just like enable ==
            // false.
            if (result?.enable == true) {
                toBindPhonePage(url, true, activity)
            } else {
                toWebPageByUrl(activity, url)
            }
        }

        override fun unAvailable(result: OneKeyLoginResult?) {
            LogInjectManager.info("Inject_BindCore\$checkBind\$1\$1", arrayOf<Any?>("unAvailable", result))
            Logger.info(TAG, "checkBind unAvailable")
            super.unAvailable(result)
            toWebPageByUrl(activity, url)
        }
    }

    /**
     * Always sends business mode 0 and the fixed strategy flag, and passes url through even when
     * it is null; the route is opened relative to the given context.
     */
    fun toBindPhonePage(url: String?, toMain: Boolean, context: Context) {
        LogInjectManager.info("Inject_BindCore", arrayOf<Any?>("toBindPhonePage", url, toMain, context))
        ARouter.getInstance().build("/home/bdOneKeyBind")
            .withInt("key_business_mode", 0)
            .withString("key_lng_bind_phone_url", url)
            .withBoolean(RouteKeys.toMainKey(), toMain)
            .withBoolean("key_is_bind_mobile_strage", true)
            .navigation(context)
    }

    fun toWebPageByUrl(context: Context, url: String?) {
        LogInjectManager.info("Inject_BindCore", arrayOf<Any?>("toWebPageByUrl", context, url))
        val activity = if (context is Activity) {
            context
        } else null
        // Navigation is skipped silently when the context is not an Activity, or when no
        // NavigationUtilApi is registered, because getApi returning null stops the safe call.
        activity?.let {
            CoreApiManager.getInstance().getApi(NavigationUtilApi::class.java)?.toJSSupportedWebView(it, url)
        }
    }

}
