/*
 * Routes login-dialog requests to the registered LoginPromptListener service, which supplies the
 * dialog itself. Each showLoginDialog overload first records a request code, then passes either a
 * Bundle or explicit parameters to the listener. If no listener is registered, the call does
 * nothing. The last recorded code is what getRequestCode returns and what sendABTestEvent
 * forwards.
 */
package com.garvato.core.login

import loginapi.LoginPromptListener
import android.app.Activity
import android.os.Bundle
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.login.LoginDialogApi
import com.yy.mobile.login.LoginEntranceType
import com.yy.mobile.login.ahead.LoginScene
import com.yy.mobile.util.log.Logger
import com.garvato.core.AbstractBaseCore
import com.garvato.core.CoreManagerBase

/**
 * 登录引导弹窗管理层，具体的实现交给业务提供
 */
@DartsRegister(dependent = LoginDialogApi::class)
class LoginPromptCoreImpl : AbstractBaseCore(), LoginDialogApi {
    /**
     * Holds the code of the most recent dialog request. It starts empty and is overwritten by each
     * later show call, except the Bundle overload when it is given null.
     */
    private var requestCode: String = ""

    override fun getRequestCode(): String = requestCode

    /**
     * 弹窗显示
     * @param activity Activity
     * @param bundle Bundle?
     */
    private fun showDialogWithBundle(activity: Activity, bundle: Bundle?) {
        Logger.info(TAG, "bundle:$bundle activity:$activity")
        CoreManagerBase.getService(LoginPromptListener::class.java)?.showDialog(activity, bundle)
    }

    /**
     * 弹窗显示
     * @param activity Activity
     * @param code String
     * @param title String
     * @param isHideCloseBtn Boolean
     * @param isCheckLogined Boolean //当前有登录状态时，不展示登录弹窗
     */
    private fun showDialogWithParams(
        activity: Activity,
        code: String = "",
        title: String = "",
        isHideCloseBtn: Boolean = false,
        isCheckLogined: Boolean = true
    ) {
        Logger.info(
            TAG,
            "code:$code title：$title isHideCloseBtn:$isHideCloseBtn isCheckLogined:$isCheckLogined activity:$activity"
        )
        CoreManagerBase.getService(LoginPromptListener::class.java)
            ?.showDialog(activity, code, title, isHideCloseBtn, isCheckLogined)
    }

    override fun registerABTestType(): String {
        return "register_type_phone"
    }

    override fun sendABTestEvent(eventId: Int, isOneKey: Boolean) {
        // Pairs the event with the latest request code, so it reports the right code only if it is
        // called after the matching show call.
        CoreManagerBase.getService(LoginPromptListener::class.java)?.sendABTestEvent(eventId, requestCode, isOneKey)
    }

    override fun showLoginDialog(activity: Activity) {
        requestCode = ""
        // This is the only overload that turns off isCheckLogined; the others keep the default of
        // true.
        showDialogWithParams(activity, isCheckLogined = false)
    }

    override fun showLoginDialog(activity: Activity, bundle: Bundle?) {
        if (bundle != null) {
            // A null bundle keeps the previous request code, while a bundle without this key
            // resets it to empty.
            requestCode = bundle.getString("key_of_login_request_code", "")
        }
        showDialogWithBundle(activity, bundle)
    }

    override fun showLoginDialog(activity: Activity, code: String) {
        requestCode = code
        showDialogWithParams(activity, code = code)
    }

    override fun showLoginDialog(activity: Activity, code: String, entranceType: LoginEntranceType) {
        val bundle = Bundle()
        // Four live-room entrances share the LIVE_ROOM scene and LIVE_LIMIT gets ANONYMOUS; any
        // other type adds no scene key.
        when (entranceType.type) {
            LoginEntranceType.LIVE_CHAT.type,
            LoginEntranceType.LIVE_FOLLOW.type,
            LoginEntranceType.LIVE_GIFT.type,
            LoginEntranceType.LIVE_ROOM_OTHER.type -> {
                bundle.putInt("key_of_login_custom_scene", LoginScene.LIVE_ROOM.type)
            }
            LoginEntranceType.LIVE_LIMIT.type -> {
                bundle.putInt("key_of_login_custom_scene", LoginScene.ANONYMOUS.type)
            }
        }
        var othercode = code
        // For example, LIVE_FOLLOW with code "" is sent as follow_login_dialog_code, while
        // LIVE_CHAT with "" stays empty.
        if (code.isEmpty() && entranceType == LoginEntranceType.LIVE_FOLLOW) {
            othercode = "follow_login_dialog_code"
        }
        bundle.putString("key_of_login_request_code", othercode)
        // Goes through the Bundle overload, which copies the code from the bundle into
        // requestCode.
        showLoginDialog(activity = activity, bundle = bundle)
    }

    override fun showLoginDialog(
        activity: Activity,
        code: String,
        entranceType: LoginEntranceType,
        isHideCloseBtn: Boolean
    ) {
        requestCode = code
        showDialogWithParams(activity, code, isHideCloseBtn = isHideCloseBtn)
    }

    override fun showLoginDialogByTitle(activity: Activity, title: String) {
        requestCode = ""
        showDialogWithParams(activity, title = title)
    }

    companion object {
        const val TAG = "LoginPromptCoreImpl"
    }
}
