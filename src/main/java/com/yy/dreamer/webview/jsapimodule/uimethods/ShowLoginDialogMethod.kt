/*
 * Serves a JavaScript call that asks the user to log in. invoke shows an OK/Cancel dialog with a
 * fixed message, returns a result right away and keeps the JS callback. Choosing OK navigates to
 * the login screen from whichever activity is in front at that moment. The outcome reaches
 * JavaScript later through login bus events, which report result 1 on success and 0 on failure and
 * then clear the callback. Events are bound in the constructor and stay bound until releaseEvents
 * is called.
 */
package com.yy.dreamer.webview.jsapimodule.uimethods

import android.app.Activity
import android.content.Context

import androidx.annotation.Keep

import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.Logger
import com.yy.mobile.ylink.bridge.coreapi.DreamerNavigationUtilApi
import com.yy.peiwan.util.GlobleActivityManager

import authevent.LoginFailEvent
import authevent.LoginSucceedEvent

import locator.ServiceLocator

import dialog.DialogManager

/**
 * 显示登录弹框
 */
class ShowLoginDialogMethod(context: Context?, dialogManager: DialogManager?) :
    IApiModule.IApiMethod, EventCompat {
    var context: Context? = null
    private var callback: IApiModule.ApiCallback? = null
    var dialogManager: DialogManager? = null
    private var eventBinder: EventBinder<ShowLoginDialogMethod>? = null

    init {
        this.context = context
        this.dialogManager = dialogManager
        onEventBind()
    }

    fun releaseEvents() {
        onEventUnBind()
    }

    override fun onEventBind() {
        if (eventBinder == null) {
            eventBinder = ShowLoginEventBinder()
        }
        eventBinder!!.bindEvent(this)
    }

    override fun onEventUnBind() {
        if (eventBinder != null) {
            eventBinder!!.unBindEvent()
        }
    }

    @BusEvent
    fun onLoginFailed(args: LoginFailEvent) {
        Logger.x(TAG, "onReceiveLoginFailedEventArgs")
        val data = ResultData()
        data.result = 0
        if (callback != null) {
            // Only the first login event after an invoke is delivered, because the callback is
            // cleared right after it.
            callback!!.invokeCallback("'" + JsonParser.h(data) + "'")
        }
        callback = null
    }

    @BusEvent
    fun onLoginSucceeded(args: LoginSucceedEvent) {
        Logger.x(TAG, "onReceiveLoginSucceedEventArgs")
        val data = ResultData()
        data.result = 1
        if (callback != null) {
            callback!!.invokeCallback("'" + JsonParser.h(data) + "'")
        }
        callback = null
    }

    override fun invoke(param: String?, callback: IApiModule.ApiCallback?): String {
        Logger.U(TAG, "invoke showLoginDialog")
        val data = ResultData()
        do {
            // A non-Activity context or a missing dialog manager ends the call with code -1 and
            // shows no dialog, but the callback is still stored below.
            val activity = context as? Activity
            if (activity == null || dialogManager == null) {
                data.code = -1
                break
            }
            val feedbackNeedToLogin =
                activity.resources.getString(R.string.web_str_feedback_need_to_login)
            if (dialogManager != null) {
                dialogManager!!.showOkCancelDialog(
                    feedbackNeedToLogin,
                    false,
                    LoginConfirmListener()
                )
            }
            break
        } while (true)
        this.callback = callback
        return JsonParser.h(data)
    }

    /**
     * Declared without inner, so it holds no reference to this method object or its context; onOk
     * looks up the current activity instead.
     */
    private class LoginConfirmListener : DialogManager.OkCancelListener {
        /**
         * Cancel does nothing, so the stored callback stays pending until some login event
         * arrives.
         */
        override fun onCancel() {}
        override fun onOk() {
            val activity = GlobleActivityManager.getCurrentActivity()
            // Navigation is skipped when no activity is current, or when that activity is
            // finishing or destroyed.
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                val dreamerNavigationUtilApi =
                    ServiceLocator.get(DreamerNavigationUtilApi::class.java)
                dreamerNavigationUtilApi.toLogin(activity, false, false)
            }
        }
    }

    companion object {
        private const val TAG = "ShowLoginDialogMethod"
    }
}
