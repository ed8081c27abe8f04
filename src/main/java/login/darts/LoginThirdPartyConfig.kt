/*
 * Supplies per-platform login settings keyed by ThirdType: app keys plus source and sub-source
 * strings. Any ThirdType that is not listed falls to an empty string. The navigation and toLogin
 * overrides have empty bodies.
 */
package login.darts

import loginapi.LoginThirdPartyListener
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.bizmodel.login.ThirdType
import com.garvato.core.CoreError
import com.garvato.core.auth.LoginPlatformConfig
import com.garvato.core.moment.MomentInfo
import tv.athena.klog.api.KLog

/**
 * 第三方登录配置的接口类。
 * 该类用来管理第三方登录的配置信息.
 */
@DartsRegister(dependent = LoginThirdPartyListener::class)
class LoginThirdPartyConfig : LoginThirdPartyListener {

    /**
     * 获取微博、QQ等的 APP KEY
     */
    override fun getAppKey(thirdType: ThirdType): String {
        // Only SINA, QQ, WECHAT, MI and BAIDU have keys, so PHONE, TELECOM, UNICOM and BDPHONE
        // reach else and get an empty string.
        return when (thirdType) {
            ThirdType.SINA -> LoginPlatformConfig.getSINA_SIGN_APPKEY()
            ThirdType.QQ -> LoginPlatformConfig.getQQ_SIGN_APPKEY()
            ThirdType.WECHAT -> LoginPlatformConfig.getWECHAT_SIGN_APPKEY()
            // MI returns a fixed literal instead of a LoginPlatformConfig value.
            ThirdType.MI ->    "<MI_APP_KEY>"
            ThirdType.BAIDU -> LoginPlatformConfig.getBaiduAppkey()
            else ->  ""
        }
    }

    /**
     * 获取登录的Avtivity .class
     */
    override fun getLoginActivityClass(): Class<out FragmentActivity>? {
        // Always returns null, so no Activity class is supplied.
        return null
    }

    /**
     * 获取source
     */
    override fun getSource(thirdType: ThirdType): String {
        // The mapping is not one-to-one: WECHAT gives qq while QQ gives newqq, PHONE, TELECOM and
        // UNICOM share yy, and BDPHONE and BAIDU share bdyy.
        return when {
            thirdType == ThirdType.SINA -> "sina"
            thirdType == ThirdType.QQ -> "newqq"
            thirdType == ThirdType.WECHAT -> "qq"
            thirdType == ThirdType.MI -> "xiaomi"
            thirdType == ThirdType.BDPHONE -> "bdyy"
            thirdType == ThirdType.PHONE -> "yy"
            thirdType == ThirdType.TELECOM -> "yy"
            thirdType == ThirdType.UNICOM -> "yy"
            thirdType == ThirdType.BAIDU -> "bdyy"
            else -> ""
        }
    }

    /**
     * 获取subSource
     */
    override fun getSubSource(thirdType: ThirdType): String {
        // Sub-source separates types that share a source: PHONE gets mobile while TELECOM and
        // UNICOM get jiguang, and SINA and QQ both get weibo.
        return when {
            thirdType == ThirdType.SINA -> "weibo"
            thirdType == ThirdType.QQ -> "weibo"
            thirdType == ThirdType.WECHAT -> "wechatU"
            thirdType == ThirdType.MI -> "pandora"
            thirdType == ThirdType.BDPHONE -> "mobile"
            thirdType == ThirdType.PHONE -> "mobile"
            thirdType == ThirdType.TELECOM -> "jiguang"
            thirdType == ThirdType.UNICOM -> "jiguang"
            thirdType == ThirdType.BAIDU -> "bdyy"
            else -> ""
        }
    }

    /**
     *  TYPE为THRID的用户是否更新portrait 头像
     *  true: 更新我们IM系统的用户头像
     * false :不更新我们IM系统的用户头像
     */
    override fun isThirdPartyUpdatePortrait(): Boolean {
        // Fixed at false, so the IM portrait is not updated for THRID-type users.
        return false
    }

    /***
     * 登录失败回调，始终返回false
     */
    fun onLoginFailed(error: CoreError): Boolean {

        // Not an override; the error is ignored and the result is always false.
        return false
    }

    /***
     * 跳转方法
     */
    override fun navigationToLogin(context: Context, yyId: Long, bindingYY: Boolean) {

    }

    override fun toBindYYAccountActivityForResult(context: Context, requestCode: Int) {

    }

    /**
     * 当登录发生在视频流程时候
     */
    override fun toLogin(act: Context, sid: Long, ssid: Long) {
    }

    override fun toLogin(context: Context, yyid: Long, bindingYY: Boolean) {

    }

    /**
     * moment强制登陆方法
     */
    override fun toLogin(act: Context, momentInfo: MomentInfo) {


    }

    /**
     * 需要登录后跳转时调用的方法
     */
    override fun toLoginFrom(act: Context, tag: String) {

    }


    /**
     * Both hooks only log a warning under a fixed tag and return, ignoring their arguments.
     */
    override fun runLoginPageOptService(uri: Uri?, context: Context?, bundle: Bundle?) {
        KLog.w("LoginUnionCoreIxleTro", "runLoginPageOptService not yet implemented")
    }

    override fun setVerifyViewEnable() {
        KLog.w("LoginUnionCoreIxleTro", "setVerifyViewEnable not yet implemented")
    }

}
