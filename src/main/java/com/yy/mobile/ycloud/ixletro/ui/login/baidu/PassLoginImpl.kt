/*
 * Connects the app's login layer to the Sapi account SDK and exposes the IPassLogin operations.
 * initPass sets up the SDK at most once through PassSDKManager and installs a global callback that
 * carries an SDK-side logout over to AuthCore. Registration ends in silentYYLogin, whose
 * subscription is kept in loginDispose. Every kickoff, login-fail, login-success or logout bus
 * event disposes that subscription; these events arrive through the PassLoginImplEventBinder that
 * onEventBind attaches. Two QR bus events open a confirm dialog whose OK button leads to toLogin
 * or toRegister. Most account-management entries act only when IYUserInfoCore reports
 * isLoginFromBd and return false otherwise.
 */
package com.yy.mobile.ycloud.ixletro.ui.login.baidu

import app.login.event2.QrCancelInfo
import app.login.event2.QrExpiredInfo
import app.login.event2.RegisterInterceptCancelEventArgs
import authevent.KickOffEvent
import authevent.LoginFailEvent
import authevent.LoginSucceedEvent
import authevent.LogoutEvent
import locator.ServiceLocator

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.baidu.sapi2.SapiAccount
import com.baidu.sapi2.SapiAccountManager
import com.baidu.sapi2.callback.GlobalCallback
import com.baidu.sapi2.callback.SapiCallback
import com.baidu.sapi2.result.CheckUserFaceIdResult
import com.baidu.sapi2.shell.listener.WebAuthListener
import com.baidu.sapi2.shell.result.WebAuthResult
import com.baidu.sapi2.utils.enums.BindWidgetAction
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.android.sniper.api.event.EventBinder
import com.yy.common.util.AppContextProvider
import com.yy.hiidostatis.defs.obj.Property
import com.yy.mobile.EventBus
import com.yy.mobile.bizmodel.login.AuthCore
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.guid.GuidUtil
import com.yy.mobile.kotlinex.ConditionUtils
import com.yy.mobile.plugin.homepage.ui.utils.dialog.DialogListener
import com.yy.mobile.sdkwrapper.login.baidu.IPassLogin
import com.yy.mobile.sdkwrapper.login.baidu.IYUserInfoCore
import com.yy.mobile.sdkwrapper.login.baidu.InterceptType
import com.yy.mobile.ui.dialog.DialogLinkManager
import com.yy.mobile.ui.dialog.IDialogLinkManagerCore
import com.yy.mobile.ui.dialog.OkCancelTitleDialog
import com.yy.mobile.ui.utils.UidCodec
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.activity.YYActivityManager
import com.yy.mobile.util.log.MLog
import com.garvato.core.AbstractBaseCore
import com.garvato.core.CoreError

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.disposables.Disposable

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

@DontProguardClass
@DartsRegister(dependent = IPassLogin::class)
class PassLoginImpl : AbstractBaseCore(), IPassLogin {
    /**
     * Holds the subscription from the latest silentYYLogin call. It is disposed by the error path
     * of that call and by each of the four login-state bus handlers.
     */
    private var loginDispose: Disposable? = null
    /**
     * Flipped from false to true exactly once in initPass, so repeated or concurrent initPass
     * calls run the setup a single time.
     */
    private val mIsInit = AtomicBoolean(false)
    /**
     * Written by setLoginType; setLoginStatistic turns only the values 1 and 2 into a statistic
     * key.
     */
    private var mPassLoginType = 0
    private val mContext: Context
    /**
     * Created lazily in onEventBind and reused across later bind and unbind cycles.
     */
    private var mEventBinder: EventBinder<PassLoginImpl>? = null
    private val mPassSDKManager: PassSDKManager

    /**
     * Resolved through ServiceLocator on every access instead of being cached. When it is null,
     * showRegisterInterceptDialog shows nothing.
     */
    val linkDialogManager: DialogLinkManager?
        get() = ServiceLocator.getService(IDialogLinkManagerCore::class.java).dialogLinkManager

    /**
     * The context comes from AppContextProvider, not from any caller, and the same context backs
     * the PassSDKManager built here.
     */
    init {
        mContext = AppContextProvider.getInstance().context
        mPassSDKManager = PassSDKManager(mContext)
    }

    override fun active(accessCode: String): Single<Int> {
        return Single.error(RuntimeException("Not implemented yet"))
    }

    /**
     * On success, phone registration goes straight into silentYYLogin. On failure, the result
     * becomes an Auth-domain CoreError reported through AuthCore.onLoginFail; a null failure
     * result reports nothing.
     */
    private fun realBaiduRegister() {
        mPassSDKManager.registerByPhone(object : WebAuthListener {
            override fun onSuccess(result: WebAuthResult?) {
                MLog.info(TAG, "realBaiduRegister onSuccess, result code:${result?.resultCode} resultMsg:${result?.resultMsg} accountType:${result?.accountType}")
                silentYYLogin()
            }

            override fun onFailure(result: WebAuthResult?) {
                MLog.info(TAG, "register onFailed ${result?.resultCode} ${result?.resultMsg}")
                result?.let {
                    val error = CoreError(CoreError.Domain.Auth, it.resultCode, it.resultMsg)
                    ServiceLocator.getService(AuthCore::class.java).onLoginFail(error)
                }
            }
        })
    }

    fun silentYYLogin() {
        MLog.info(TAG, "silentLogin")
        // The emitted value is only logged. The error branch logs the throwable and disposes the
        // stored subscription.
        loginDispose = mPassSDKManager.silentLoginYY().subscribe({ MLog.info(TAG, "silentLoginYY done") }, { t ->
            MLog.error(TAG, "silentYYLogin error:", t)
            if (null != loginDispose) {
                loginDispose!!.dispose()
            }
        })
    }

    private fun registerPassGlobalListeners() {
        // The SDK-wide callback re-initializes the SDK when asked. When the SDK logs out while
        // LoginUtil still reports a login, it also logs out through AuthCore, so both sides end
        // logged out.
        SapiAccountManager.setGlobalCallback(object : GlobalCallback() {
            override fun onLoginStatusChange() {
                MLog.info(TAG, "login status change,info:" + SapiAccountManager.getInstance().getSession())
            }

            // Uses the same initialization path that initPass takes, without the once-only guard.
            override fun onNeedInitPassSdk() {
                mPassSDKManager.initSapiAccountManager()
            }

            override fun onLogoutSuccess(session: SapiAccount) {
                super.onLogoutSuccess(session)
                MLog.debug(TAG, "pass logout out success,yy login status:" + LoginUtil.isLogined())
                if (LoginUtil.isLogined()) {
                    val authCore = ServiceLocator.getService(AuthCore::class.java)
                    if (null != authCore) {
                        MLog.debug(TAG, "pass logout, yy also logout")
                        authCore.logout()
                    }
                }
            }
        })
    }

    /**
     * Returns at once unless context is an Activity. It then walks every weak reference in
     * YYActivityManager.actList, skips cleared ones, and finishes each activity whose class name
     * contains the SDK activity package.
     */
    override fun finishActivity(context: Context?) {
        MLog.info(TAG, "kick off finishActivity:$context")
        if (context !is Activity) {
            return
        }
        for (activityWeakReference in YYActivityManager.actList) {
            val activity = activityWeakReference.get()
            if (null != activity) {
                MLog.verbose(TAG, "finish act:" + activity.javaClass.name)
                val actName = activity.javaClass.name
                if (actName.contains("com.baidu.sapi2.activity")) {
                    activity.finish()
                }
            }
        }
    }

    /**
     * Reverses saveBd2YYUid by reading the value stored in GuidUtil under the current session uid
     * and decoding it with UidCodec. It returns an empty string when there is no session, the uid
     * is empty, or nothing was stored.
     */
    fun getBd2YYUid(): String {
        if (SapiAccountManager.getInstance().getSession() == null) {
            return ""
        }
        if (TextUtils.isEmpty(SapiAccountManager.getInstance().getSession().uid)) {
            return ""
        }
        val yyuidEncode = GuidUtil.getInstance().get(SapiAccountManager.getInstance().getSession().uid)
        if (TextUtils.isEmpty(yyuidEncode)) {
            return ""
        }
        return UidCodec.decode(yyuidEncode)
    }

    override fun getSapiAccount(): Any? {
        return SapiAccountManager.getInstance().getSession()
    }

    fun getUserInfo() {
        mPassSDKManager.getUserInfo()
    }

    /**
     * Only the caller that wins compareAndSet initializes the SDK, registers the global callback
     * and logs the elapsed milliseconds; every later call does nothing.
     */
    override fun initPass() {
        if (mIsInit.compareAndSet(false, true)) {
            val st = System.currentTimeMillis()
            onNeedInitPassSdk()
            registerPassGlobalListeners()
            MLog.info(TAG, "init pass sdk cost:" + (System.currentTimeMillis() - st))
        }
    }

    /**
     * True only when both the SDK session state and LoginUtil report a login; either one alone
     * gives false.
     */
    fun isLogined(): Boolean {
        return SapiAccountManager.getInstance().isLogin && LoginUtil.isLogined()
    }

    /**
     * Without a session it emits false at once. Otherwise each subscription runs checkUserFaceId
     * with the session bduss and the scene face_verify. A failure callback ends the Single with an
     * error, not with false.
     */
    override fun isRealName(): Single<Boolean> {
        MLog.info(TAG, "isRealName")
        val sapiAccount = SapiAccountManager.getInstance().getSession()
        return if (null != sapiAccount) {
            Single.create(SingleOnSubscribe<Boolean> { e->
                val map  = HashMap<String,String?>()
                map["scene"] = "face_verify";
                SapiAccountManager.getInstance().getAccountService().checkUserFaceId(object : SapiCallback<CheckUserFaceIdResult?>() {
                    override fun onSuccess(result: CheckUserFaceIdResult?) {
                        MLog.info(TAG, "checkUserFaceId result:$result")
                        // Emits false when the result is null or its livingUname is empty, and
                        // true otherwise.
                        e.onSuccess(!TextUtils.isEmpty(result?.livingUname))
                    }

                    override fun onFailure(result: CheckUserFaceIdResult?) {
                        MLog.debug(TAG, "checkUserFaceId onFailure result:$result")
                        e.onError(Throwable("checkUserFaceId failed"));
                    }

                    override fun onStart() {}
                    override fun onFinish() {}
                }, sapiAccount.bduss, map)
            })
        } else {
            Single.just(false);
        }
    }

    override fun logout() {
        MLog.info(TAG, "logout")
        SapiAccountManager.getInstance().logout()
    }

    /** 事件绑定时机  */
    override fun onEventBind() {
        super.onEventBind()
        // The binder is created once and kept; bindEvent on it only subscribes while it is not
        // already bound.
        if (mEventBinder == null) {
            mEventBinder = PassLoginImplEventBinder()
        }
        mEventBinder!!.bindEvent(this)
    }

    /** 事件反绑时机  */
    override fun onEventUnBind() {
        super.onEventUnBind()
        // Unbinding keeps mEventBinder, so the next onEventBind reuses the same binder instance.
        if (mEventBinder != null) {
            mEventBinder!!.unBindEvent()
        }
    }

    /**
     * This handler and the three after it all do the same thing: if a silent-login subscription
     * exists, they dispose it so its callbacks no longer run.
     */
    @BusEvent
    fun onKickoff(busEventArgs: KickOffEvent) {
        MLog.info(TAG, "onKickoff")
        if (null != loginDispose) {
            loginDispose!!.dispose()
        }
    }

    @BusEvent
    fun onLoginFail(busEventArgs: LoginFailEvent) {
        MLog.info(TAG, "onLoginFail")
        if (null != loginDispose) {
            loginDispose!!.dispose()
        }
    }

    @BusEvent
    fun onLoginSucceed(busEventArgs: LoginSucceedEvent) {
        MLog.info(TAG, "onLoginSucceed")
        if (null != loginDispose) {
            loginDispose!!.dispose()
        }
    }

    @BusEvent
    fun onLogout(busEventArgs: LogoutEvent) {
        MLog.info(TAG, "onLogout")
        if (null != loginDispose) {
            loginDispose!!.dispose()
        }
    }

    /**
     * Shared by initPass and the SDK's onNeedInitPassSdk callback, and logs how long
     * initialization took.
     */
    fun onNeedInitPassSdk() {
        val st = System.currentTimeMillis()
        mPassSDKManager.initSapiAccountManager()
        MLog.info(TAG, "onNeedInitPassSdk cost:" + (System.currentTimeMillis() - st))
    }

    /**
     * QrCancelInfo opens the ONEKEY prompt and QrExpiredInfo opens the REGISTER prompt. Both pass
     * isCancel as true, so cancelling either dialog posts RegisterInterceptCancelEventArgs.
     */
    @BusEvent
    fun onOneKeyLogin(event: QrCancelInfo) {
        MLog.info(TAG, "onekey login intercept code:" + event.code)
        showRegisterInterceptDialog(true, InterceptType.ONEKEY)
    }

    @BusEvent
    fun onRegisterIntercept(event: QrExpiredInfo) {
        MLog.info(TAG, "register intercept code:" + event.code)
        showRegisterInterceptDialog(true, InterceptType.REGISTER)
    }

    /**
     * Returns the same Single that silentYYLogin uses, but unsubscribed, leaving subscription and
     * disposal to the caller. The context is only logged.
     */
    override fun oneKeyLogin(context: Context): Single<Boolean> {
        MLog.info(TAG, "oneKeyLogin context:$context")
        return mPassSDKManager.silentLoginYY()
    }

    /**
     * Stores the UidCodec-encoded yyuid in GuidUtil under the session uid. With no session or an
     * empty uid it does nothing, and getBd2YYUid reads the value back.
     */
    fun saveBd2YYUid(yyuid: String) {
        if (SapiAccountManager.getInstance().getSession() == null) {
            return
        }
        if (TextUtils.isEmpty(SapiAccountManager.getInstance().getSession().uid)) {
            return
        }
        GuidUtil.getInstance().put(SapiAccountManager.getInstance().getSession().uid, UidCodec.encode(yyuid))
    }

    /**
     * Passed straight into PassSDKManager's mRequestCode field, with null allowed.
     */
    fun setLoginRequestCode(code: String?) {
        mPassSDKManager.mRequestCode = code
    }

    /**
     * For example, login type 2 writes key1 = "12". Type 0 or any value other than 1 and 2 returns
     * without touching the property.
     */
    fun setLoginStatistic(property: Property) {
        val key: String
        when (mPassLoginType) {
            1 -> key = "11"
            2 -> key = "12"
            else -> return
        }
        property.putString("key1", key)
    }

    fun setLoginType(type: Int) {
        mPassLoginType = type
    }

    /**
     * ONEKEY selects the login texts, and every other type selects the register texts. OK
     * dismisses the dialog and then calls toLogin or toRegister by type; Cancel posts
     * RegisterInterceptCancelEventArgs only when isCancel is true and then dismisses.
     */
    fun showRegisterInterceptDialog(isCancel: Boolean, type: InterceptType) {
        MLog.info(TAG, "showRegisterInterceptDialog isCancel:$isCancel type:$type")
        val title: String
        val message: String
        val okText: String
        if (type == InterceptType.ONEKEY) {
            title = "提示"
            message = "请到百度登录入口进行登录"
            okText = "登录"
        } else {
            title = "账号注册"
            message = "检测到您的账号还未注册，是否立即注册新账号"
            okText = "注册"
        }
        val linkDialogManager = linkDialogManager
        if (linkDialogManager != null) {
            linkDialogManager.showDialog(OkCancelTitleDialog(title, message, okText, 0, "取消", 0, false,
                    object : DialogListener {
                        override fun onOk() {
                            this@PassLoginImpl.linkDialogManager?.dismissDialog()
                            if (type == InterceptType.ONEKEY) {
                                toLogin()
                            } else {
                                toRegister()
                            }
                        }

                        override fun onCancel() {
                            ConditionUtils.runIf(isCancel) {
                                EventBus.getDefault().post(RegisterInterceptCancelEventArgs(
                                        type
                                ))
                            }
                            this@PassLoginImpl.linkDialogManager?.dismissDialog()
                        }
                    }))
        }
    }

    /**
     * Calls accountInfoMod directly with no login-origin check, and toBanModPwd below does the
     * same.
     */
    fun toAppeal() {
        MLog.info(TAG, "toAppeal")
        mPassSDKManager.accountInfoMod(4)
    }

    /**
     * Makes the same accountInfoMod(5) call as toModPwd, but without the isLoginFromBd check and
     * without a return value.
     */
    fun toBanModPwd() {
        mPassSDKManager.accountInfoMod(5)
    }

    /**
     * Opens phone binding only when IYUserInfoCore reports isLoginFromBd; the return value tells
     * whether anything was started.
     */
    fun toBindPhone(): Boolean {
        MLog.info(TAG, "toBindPhone")
        if (ServiceLocator.getService(IYUserInfoCore::class.java).isLoginFromBd()) {
            mPassSDKManager.bindInfoMod(BindWidgetAction.BIND_MOBILE)
            return true
        } else {
            return false
        }
    }

    /**
     * Returns true once accountInfoMod(3) has been started, and false for logins that did not come
     * through isLoginFromBd.
     */
    fun toCancelAccount(): Boolean {
        MLog.info(TAG, "toCancelAccount")
        if (ServiceLocator.getService(IYUserInfoCore::class.java).isLoginFromBd()) {
            mPassSDKManager.accountInfoMod(3)
            return true
        } else {
            return false
        }
    }

    /**
     * Always returns true. Any result of the login flow is delivered later through PassSDKManager,
     * not here.
     */
    fun toLogin(): Boolean {
        MLog.info(TAG, "toLogin")
        mPassSDKManager.loginWithShare()
        return true
    }

    /**
     * Picks REBIND_MOBILE when IYUserInfoCore reports a bound phone for the session uid. It picks
     * BIND_MOBILE when no phone is bound or the uid is empty. With no session it only logs and
     * returns true without opening anything.
     */
    override fun toModBindPhone(): Boolean {
        MLog.info(TAG, "toModBindPhone")
        if (ServiceLocator.getService(IYUserInfoCore::class.java).isLoginFromBd()) {
            if (null == SapiAccountManager.getInstance().session) {
                MLog.debug(TAG, "baidu account is null")
                return true
            }
            val baiduUid = SapiAccountManager.getInstance().getSession().uid
            val ba : BindWidgetAction
            if (!TextUtils.isEmpty(baiduUid)) {
                if (ServiceLocator.getService(IYUserInfoCore::class.java).isBindPhone(baiduUid.toLong())) {
                    MLog.info(TAG, "binded phone, to pass rebind")
                    ba = BindWidgetAction.REBIND_MOBILE
                } else {
                    MLog.info(TAG, "not bind phone, to pass bind")
                    ba = BindWidgetAction.BIND_MOBILE
                }
            } else {
                MLog.info(TAG, "not bind phone, to pass bind")
                ba = BindWidgetAction.BIND_MOBILE
            }
            mPassSDKManager.bindInfoMod(ba)
            return true
        } else {
            return false
        }
    }

    fun toModPwd(): Boolean {
        MLog.info(TAG, "toModPwd")
        if (ServiceLocator.getService(IYUserInfoCore::class.java).isLoginFromBd()) {
            mPassSDKManager.accountInfoMod(5)
            return true
        } else {
            return false
        }
    }

    fun toRealName(): Boolean {
        MLog.info(TAG, "toRealName")
        if (ServiceLocator.getService(IYUserInfoCore::class.java).isLoginFromBd()) {
            mPassSDKManager.toRealNamePage()
            return true
        } else {
            return false
        }
    }

    /**
     * Always returns true at once; the registration outcome arrives later through
     * realBaiduRegister's listener.
     */
    fun toRegister(): Boolean {
        MLog.info(TAG, "toRegister")
        realBaiduRegister()
        return true
    }

    companion object {
        const val TAG = "PassLoginImpl"

        const val REQUEST_CODE_DIALOG_BD_REGISTER = 1
        const val REQUEST_CODE_DIALOG_BD_LOGIN = 2
    }
}
