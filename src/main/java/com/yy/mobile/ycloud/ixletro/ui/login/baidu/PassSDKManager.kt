package com.yy.mobile.ycloud.ixletro.ui.login.baidu

import android.content.Context
import com.baidu.sapi2.SapiAccountManager
import com.baidu.sapi2.shell.listener.WebAuthListener
import com.baidu.sapi2.utils.enums.BindWidgetAction
import com.yy.mobile.bizmodel.login.AuthCore
import com.yy.mobile.bizmodel.login.ThirdType
import com.yy.mobile.util.log.MLog
import io.reactivex.Single
import locator.ServiceLocator

/**
 * PassLoginImpl's hand on the Baidu pass SDK: sets it up, opens its pages (register, account,
 * phone binding, real name, sign-in) and signs in to YY with the pass session.
 */
class PassSDKManager(private val context: Context) {
    /** Sent to AuthCore with the next pass login. */
    var mRequestCode: String? = null

    fun initSapiAccountManager() {
        SapiAccountManager.getInstance().init(context)
    }

    fun registerByPhone(listener: WebAuthListener) {
        SapiAccountManager.getInstance().startWebPage("register", listener)
    }

    /** Emits true once YY is signed in with the pass session, false when there is none; a failed login is an error. */
    fun silentLoginYY(): Single<Boolean> = Single.create { e ->
        val session = SapiAccountManager.getInstance().session
        if (session == null) {
            e.onSuccess(false)
            return@create
        }
        val authCore = ServiceLocator.getService(AuthCore::class.java)
        authCore.setLoginRequestCode(mRequestCode)
        authCore.thirdPartyLogin(session.bduss, session.uid, ThirdType.BAIDU, object : AuthCore.LoginCallback {
            override fun onLoginFail(desc: String?, verifyType: Int) {
                e.tryOnError(Throwable("pass login failed: $desc"))
            }

            override fun onSuccess(uid: Long) {
                e.onSuccess(true)
            }
        })
    }

    fun getUserInfo() {
        MLog.info(TAG, "pass session:" + SapiAccountManager.getInstance().session?.uid)
    }

    fun accountInfoMod(type: Int) {
        SapiAccountManager.getInstance().startWebPage("account$type", null)
    }

    fun bindInfoMod(action: BindWidgetAction) {
        SapiAccountManager.getInstance().startWebPage(action.name, null)
    }

    fun loginWithShare() {
        SapiAccountManager.getInstance().startWebPage("login", null)
    }

    fun toRealNamePage() {
        SapiAccountManager.getInstance().startWebPage("realname", null)
    }

    companion object {
        private const val TAG = "PassSDKManager"
    }
}
