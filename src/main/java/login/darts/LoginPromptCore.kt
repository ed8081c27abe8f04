/*
 * Implements LoginPromptListener, and only the five-argument showDialog does anything: it routes
 * to the /home/loginProvider ARouter path from the given activity, with toMain set to false. The
 * kick-out, bind-phone, picture-code and AB-test callbacks have empty bodies.
 */
package login.darts

import loginapi.LoginPromptListener
import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.android.sniper.annotation.sneak.DartsRegister

/**
 *  关于登录的各种弹框(是否被踢,三次手机验证码登录错误,绑定手机)
 */
@DartsRegister(dependent = LoginPromptListener::class)
class LoginPromptCore : LoginPromptListener {

    /**
     * 被踢下线
     */
    override fun onKickOut(context: Context, uid: Long, kickoffBack2Main: Boolean, autoFinish: Boolean) {
    }

    /**
     * 强制绑定弹框
     */
    override fun bindPhoneLogic() {
    }

    /**
     * 三次验证码错误,获取图片验证码
     */
    override fun showDialog(activity: Activity, bundle: Bundle?) {
    }

    /**
     * 跳转到登录页面
     */
    override fun showDialog(activity: Activity, code: String, title: String, isHideCloseBtn: Boolean, isCheckLogined: Boolean) {
        // The code, title and flag arguments are ignored, so every caller reaches the same login
        // page with the same extra.
        ARouter.getInstance().build("/home/loginProvider")
                .withBoolean("toMain",false)
                .navigation(activity)
    }

    /**
     * 登录埋点事件
     */
    override fun sendABTestEvent(eventId: Int, requestCode: String, oneKey: Boolean) {
    }

    fun onLoginOut(){


    }

    fun bindPhoneSwanLogic(){

    }

    companion object {
        const val TAG = "LoginPromtUnionCoreImpl"
    }
}
