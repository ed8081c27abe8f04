/*
 * Wraps the auth SDK and the protocol manager behind a single login service. Auth requests get a
 * fresh sequence number, are marshalled into a proxy request and are sent over the auth login
 * channel. Protocol-level requests go through the ILogin instance, which is looked up anew on
 * every access. initialize must run first: it starts the login thread, reads the stored account
 * state to choose between a plain SDK init and an init that also logs in, builds the event
 * handlers on that thread's looper, registers the watchers and subscribes to app background and
 * svc events. Most credential getters return "" while the SDK init has not succeeded, and the
 * request state (currentReqSeq, the signal status, the retry counter) is shared by all callers.
 */
package com.yy.mobile.sdkwrapper.login

import android.annotation.SuppressLint
import android.content.Context
import android.os.HandlerThread
import android.text.TextUtils
import appstate.BackgroundEvent
import appstate.ForegroundEvent
import authmonitor.AuthMonitor
import locator.ServiceLocator
import com.baidu.android.common.util.DeviceId
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.common.util.FeatureSwitch
import com.yy.mobile.EventBus
import com.yy.mobile.baseapi.model.store.AppStore
import com.yy.mobile.bizmodel.login.AccountConfigUtil
import com.yy.mobile.bizmodel.login.ThirdType
import com.yy.mobile.bizmodel.signal.SignalStatusType
import com.yy.mobile.pref2.SharedPreferencesFactory
import com.yy.mobile.sdkwrapper.AuthHandlerHolder
import com.yy.mobile.sdkwrapper.SdkHandlerHolder
import com.yy.mobile.util.Base64Utils
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.pref.CommonPref
import com.yy.udbauth.AuthRequest
import com.yy.udbauth.AuthSDK
import com.yy.udbauth.bratevik.outlet.AuthLoginRequest
import com.yy.udbauth.bratevik.outlet.IAuthLogin
import com.garvato.core.db.CoreDatabase
import com.yy.core.yyp.base.IEntClient
import com.garvato.core.ent.EntCoreApi
import com.bratevik.api.IProtoMgr
import com.bratevik.api.login.ILogin
import com.bratevik.api.login.LoginRequest
import com.bratevik.api.svc.SvcRequest
import app.rtc.api.HeaderParamsApi
import loginaction.TryAutoLoginAction
import loginconfig.LoginConfig
import config.ProcessorConfig
import svcevent.SvcConnectionEvent
import java.util.concurrent.atomic.AtomicBoolean

/**
 * An enum with one INSTANCE makes this a process-wide singleton, so every field below is state
 * shared by all callers.
 */
enum class ProtocolProcessor : LoginService {
    INSTANCE;

    companion object {
        private const val TAG = "LoginProtocolProcessor"

        /**
         * Key in the AccountInfo preferences that initialize reads to set mIsBaiduLogin.
         */
        const val THIRD_PARTY_TYPE = "third_party_type"

        /**
         * 默认的最大重试次数
         */
        const val MAX_RETRY_COUNT = 30
    }

    /**
     * 是否已调用初始化
     */
    private val mInitialized = AtomicBoolean(false)

    /**
     * 是否是后台
     */
    private var mAppIsBackground = false

    /**
     * 是否是百度
     */
    private var mIsBaiduLogin = false

    /**
     * Sequence number of the latest auth request. Every request method overwrites it, so cancel()
     * and getCurrentReqSeq() only ever refer to the most recent request.
     */
    private var currentReqSeq: String? = null

    /**
     * Copied into reserve1 of every third-party login request. It stays empty until
     * setLoginReserve is called.
     */
    private var loginReserve = ""

    /**
     * auth的接收消息回调任务
     */
    private var mHandler: AuthEventHandler? = null

    /**
     * 线程
     */
    private var mThread: HandlerThread? = null

    /**
     * signal的接收消息回调任务
     */
    private var mSignalHandler: LoginSignalHandler? = null

    /**
     * 后台时svc未连接的次数
     */
    private var mSvcConnectRetryCount = 0

    /**
     * 上次登录的uid
     */
    private var lastLoginUid: Long = 0

    /**
     * 是否尝试自动登录
     */
    private var isTryAutoLogin = false

    /**
     * 是否初始化完成
     */
    private var isInit = false

    /**
     * Written only by setSignalStatus and read by isNetworkUnusual and isWeakNetwork. It starts as
     * UNKNOW, so both checks return false until a status arrives.
     */
    private var signalStatusType = SignalStatusType.UNKNOW

    @JvmField
    var loginReqSeq: String? = null

    /**
     * Holds the sequence of the latest getAuthorizingAppInfoFromNetwork request, kept apart from
     * currentReqSeq.
     */
    @JvmField
    var checkAppReqSeq: String? = null

    /**
     * Calls AuthSDK.getLogin() on every access instead of caching the result.
     */
    private val authLogin: IAuthLogin
        get() = AuthSDK.getLogin()

    /**
     * Looked up on every access. The !! throws if IProtoMgr is not registered, while a null login
     * is passed back to the caller, which either checks it or forces it.
     */
    private val login: ILogin?
        get() = ServiceLocator.instance.get(IProtoMgr::class.java)!!.login

    /**
     * 订阅svc连接状态和APP前后台事件
     */
    private fun initAppBackgroundListener() {
        // A svc event adds to the retry count only while the app is in the background and the
        // state is none of INIT, CONNECTED or READY. For example, after 30 such events the count
        // reaches 30, and every later event disables the login callback again until a reset.
        EventBus.getInstance().observe(SvcConnectionEvent::class.java)
                .subscribe({ svcConnectionEvent ->
                    if (mAppIsBackground && svcConnectionEvent.svcState != IEntClient.SvcConnectState.STATE_INIT
                            && svcConnectionEvent.svcState != IEntClient.SvcConnectState.STATE_CONNECTED
                            && svcConnectionEvent.svcState != IEntClient.SvcConnectState.STATE_READY) {
                        mSvcConnectRetryCount++
                    }


                    Logger.info(TAG, "initAppBackgroundListener->svcState=${svcConnectionEvent.svcState} ,mSvcRetryCount=$mSvcConnectRetryCount ")

                    //后台且重连次数过多
                    if (mSvcConnectRetryCount >= MAX_RETRY_COUNT) {
                        Logger.info(TAG, "initAppBackgroundListener setLoginCallback false")
                        // The callback stays disabled until a ForegroundEvent turns it back on.
                        AuthSDK.setLoginCallback(false)
                    }
                }, RxUtils.errorConsumer(TAG))

        // On entering the background, the count goes up if the svc is already disconnected and is
        // reset to 0 otherwise. A session that goes to the background with a live connection
        // therefore starts counting from zero.
        EventBus.getInstance().observe(BackgroundEvent::class.java)
                .subscribe({ backgroundEvent ->
                    val svcState = DartsApi.getDartsNullable(EntCoreApi::class.java).getSvcConnectState()
                    mAppIsBackground = true
                    if (svcState != IEntClient.SvcConnectState.STATE_INIT && svcState != IEntClient.SvcConnectState.STATE_CONNECTED && svcState != IEntClient.SvcConnectState.STATE_READY) {
                        mSvcConnectRetryCount++
                    } else {
                        mSvcConnectRetryCount = 0
                    }
                    Logger.info(TAG, "initAppBackgroundListener->Background , svcState=$svcState ,SvcConnectRetryCount=$mSvcConnectRetryCount ")
                }, RxUtils.errorConsumer(TAG))

        // Coming back to the foreground clears the count and turns the login callback back on,
        // undoing the limit reached at MAX_RETRY_COUNT.
        EventBus.getInstance().observe(ForegroundEvent::class.java)
                .subscribe({
                    Logger.info(TAG, "initAppBackgroundListener->Foreground")
                    mAppIsBackground = false
                    mSvcConnectRetryCount = 0
                    AuthSDK.setLoginCallback(true)
                }, RxUtils.errorConsumer(TAG))
    }

    /**
     * Returns -1 when no login service is available, otherwise the return code of sendRequest.
     */
    override fun anonymousLogin(): Int {
        val req = LoginRequest.LoginCheckLoginStopped()
        return if (login != null) {
            login!!.sendRequest(req)
        } else {
            Logger.error(TAG, "axis get login error")
            -1
        }
    }

    /**
     * Does nothing, apart from logging, when the login service is missing.
     */
    override fun appStatusChange(foreground: Boolean) {
        Logger.info(TAG, "appStatusChange called with: foreground = [$foreground]")
        val req = LoginRequest.AppStatusReq(foreground)
        if (login != null) {
            login!!.sendRequest(req)
        }
    }

    /**
     * Forces login with !!, so this throws instead of returning a code when the service is absent.
     */
    override fun applyTempChannel(type: String, team: String) {
        Logger.info(TAG, "applyTempChannel : type=$type ,team=$team")
        val req = LoginRequest.ApplyTempChannelReq(type, team)
        login!!.sendRequest(req)
    }

    /**
     * Builds an open credit login from the credit the SDK has stored for userId. The sequence goes
     * into loginReqSeq and the send result is discarded.
     */
    override fun authLogin(userId: Long, mAppId: String, mAppSign: String, mAppDeviceId: String) {
        loginReqSeq = AuthSDK.generateReqSeq()
        val request = AuthRequest.OpenCreditLoginReq(userId.toString(), AuthSDK.getCredit(userId.toString()), 0, null,
                mAppId, mAppSign, mAppDeviceId, loginReqSeq)
        sendRequest(request)
    }

    /**
     * Cancels by currentReqSeq, which means only the most recently issued auth request; the value
     * is null if none has been sent.
     */
    override fun cancel(): Int {
        return sendRequest(AuthRequest.CancelReq(currentReqSeq))
    }

    /**
     * The Boolean reflects only whether sendRequest returned 0, not whether the mobile is
     * registered.
     */
    override fun checkMobileRegister(mobile: String): Boolean {
        currentReqSeq = AuthSDK.generateReqSeq()
        return sendRequest(AuthRequest.CheckRegisterReq(mobile, currentReqSeq)) == 0
    }

    override fun checkUpSms(accountName: String, encryptedPassword: String): Int {
        currentReqSeq = AuthSDK.generateReqSeq()
        val req = AuthRequest.CheckSmsUpReq(accountName, encryptedPassword, currentReqSeq)
        // The five-unit timeout applies to this SMS-up check only. Its unit is set by AuthRequest.
        req.timeout = 5
        return sendRequest(req)
    }

    /**
     * Uses strategy 0 with no token or extension map; the overload below passes these through.
     * Both overloads mark the request with setNeedBdUser.
     */
    override fun checkUserExist(accountNum: String): Int {
        currentReqSeq = AuthSDK.generateReqSeq()
        val req = AuthRequest.CheckUserExist(accountNum, 0, null, null, currentReqSeq)
        req.setNeedBdUser()
        return sendRequest(req)
    }

    override fun checkUserExist(user: String, strategy: Int, strategyToken: String, extend: Map<String, String>): Int {
        currentReqSeq = AuthSDK.generateReqSeq()
        val req = AuthRequest.CheckUserExist(user, strategy, strategyToken, extend, currentReqSeq)
        req.setNeedBdUser()
        return sendRequest(req)

    }

    /**
     * Like the credential getters below, this returns quietly when the SDK init did not succeed.
     */
    override fun clearCredit(uid: Long) {
        if (!isInit) {
            Logger.error(TAG, "getDeviceData but AuthSDK not init!")
            return
        }
        Logger.debug(TAG, "clearCredit:%s", uid)
        AuthSDK.clearCredit(uid.toString())
    }

    override fun destroyTempChannel(channelId: Long) {
        Logger.info(TAG, "destroyTempChannel : channelId=$channelId")
        val req = LoginRequest.DestroyTempChannleReq(channelId)
        login!!.sendRequest(req)
    }

    /**
     * Reads the SDK's anonymous uid directly, without the isInit guard the other getters use.
     */
    override fun getAnoymousUid(): Long {
        val anoymousUid = AuthSDK.getAnonymousUid()
        Logger.warn(TAG, "getAnoymousUid uid=%d", anoymousUid)
        return anoymousUid
    }

    override fun getAuthorizingAppInfoFromNetwork(uid: String, mAppId: String, mAppSign: String, mAppDeviceId: String) {
        checkAppReqSeq = AuthSDK.generateReqSeq()
        val req = AuthRequest.OpenCheckAppReq(mAppId, mAppSign, mAppDeviceId, uid, checkAppReqSeq)
        sendRequest(req)
    }

    /**
     * The cookie bytes are Base64-encoded into a String. The result is "" when the SDK is not
     * initialised or holds no cookie.
     */
    override fun getCookie(): String {
        if (!isInit) {
            Logger.error(TAG, "getCookie but AuthSDK not init!")
            return ""
        }
        val data = AuthSDK.getCookie()
        return if (data != null) Base64Utils.encodeToString(data, 2) else ""
    }

    override fun getCredit(uid: Long): String {
        if (!isInit) {
            Logger.error(TAG, "getDeviceData but AuthSDK not init!")
            return ""
        }
        return AuthSDK.getCredit(uid.toString())
    }

    /**
     * The !! throws a NullPointerException if no auth request has been issued yet.
     */
    override fun getCurrentReqSeq(): String = currentReqSeq!!

    override fun getDeviceData(): String {
        if (!isInit) {
            Logger.error(TAG, "getDeviceData but AuthSDK not init!")
            return ""
        }
        return AuthSDK.getDeviceData()
    }

    override fun getLastLoginUid(): Long = lastLoginUid

    override fun getOTP(appId: String): String {
        if (!isInit) {
            Logger.error(TAG, "getOTP but AuthSDK not init!")
            return ""
        }
        return AuthSDK.getOTP(appId)
    }

    /**
     * The SHA-1 result from the login module is decoded as UTF-8 text, not hex-encoded.
     */
    override fun getPasswdSha1(password: String): String {
        return String(authLogin.getPasswdSha1(password), Charsets.UTF_8)
    }

    /**
     * Same SMS request as getSmsDown, except that the second argument is 1 instead of null.
     */
    override fun getServerSendSmsDown(mobile: String): Int {
        currentReqSeq = AuthSDK.generateReqSeq()
        return sendRequest(AuthRequest.SendSmsReq(mobile, 1, 0, null, currentReqSeq))
    }

    override fun getSignalStatus(): SignalStatusType = signalStatusType

    override fun getSmsDown(accountName: String): Int {
        currentReqSeq = AuthSDK.generateReqSeq()
        return sendRequest(AuthRequest.SendSmsReq(accountName, null, 0, null, currentReqSeq))
    }

    override fun getTicket(): String {
        if (!isInit) {
            Logger.error(TAG, "getTicket but AuthSDK not init!")
            return ""
        }
        return AuthSDK.getTicket()
    }

    override fun getToken(appId: String): String {
        if (!isInit) {
            Logger.error(TAG, "getToken but AuthSDK not init!")
            return ""
        }
        return AuthSDK.getToken(appId)
    }

    override fun getToken2(appid: String, productid: String): String {
        if (!isInit) {
            Logger.error(TAG, "getToken2 but AuthSDK not init!")
            return ""
        }
        return AuthSDK.getToken2(appid, productid)
    }

    override fun getWebToken(): String {
        if (!isInit) {
            Logger.error(TAG, "getWebToken but AuthSDK not init!")
            return ""
        }
        return AuthSDK.getWebToken()
    }

    /**
     * Must follow initialize, which creates both handlers. Before that, each handler is still null
     * and only an error is logged. It attaches the signal handler to the login watcher and the
     * auth handler to the auth watcher.
     */
    override fun initEventHandler() {
        if (mSignalHandler != null) {
            SdkHandlerHolder.getInstance().getLoginWatcher().add(mSignalHandler)
        } else {
            Logger.error(TAG, "[bug] initEventHandler: add mSignalHandler fail")
        }

        if (mHandler != null) {
            AuthHandlerHolder.getInstance().getAuthWatcher().addHandler(mHandler)
        } else {
            Logger.error(TAG, "[bug] initEventHandler: add mHandler fail")
        }
    }

    @SuppressLint("CheckResult")
    override fun initialize(context: Context, appId: String, appKey: String) {
        // compareAndSet lets exactly one call run the body, even when threads race. Every later
        // call returns at once, including after a first call whose SDK init failed, so init is not
        // retried.
        if (!mInitialized.compareAndSet(false, true)) {
            Logger.info(TAG, "initialize: other thread has call initialize so return")
            return
        }
        //初始化登录线程
        mThread = DartsApi.getDartsNullable(ProcessorConfig::class.java)?.getProtocolProcessorDefaultHandlerThread()
                ?: HandlerThread("LoginProtocolProcessor")

        // The thread supplied by ProcessorConfig may already be running, so it is started only
        // when not alive. A start failure is logged and initialisation carries on.
        if (!mThread!!.isAlive) {
            try {
                mThread!!.start()
                Logger.warn(TAG, "HandlerThread:%s start..", mThread!!)
            } catch (e: Exception) {
                Logger.warn(TAG, "HandlerThread fail because %s", e.message)
            }
        }
        // A stored userId of 0, the default, means no remembered account and leads to the
        // init-only branch below.
        val sp = SharedPreferencesFactory.getSharedPreferences(FeatureSwitch.getInstance().getAppContext(), "AccountInfo", Context.MODE_PRIVATE)
        val userId = sp.getLong("userId", 0)
        val thirdPartyType = sp.getString(THIRD_PARTY_TYPE, "None")
        // True only when the stored type equals the BAIDU enum name. The "None" default gives
        // false.
        mIsBaiduLogin = TextUtils.equals(thirdPartyType, ThirdType.BAIDU.name)
        val isLastStateLogout = CommonPref.getInstance().getBoolean("last_state_logout", false)
        val isKickoff = CommonPref.getInstance().getBoolean("has_been_kickoff", false)

        // The same header map goes to HeaderParamsApi, when present, and to whichever AuthSDK init
        // path runs.
        val headParam = HashMap<String, String>()
        headParam["capsupport"] = "true"
        headParam["setverifytype"] = "true"
        if (DartsApi.getDartsNullable(HeaderParamsApi::class.java) != null) {
            DartsApi.getDartsNullable(HeaderParamsApi::class.java).addHeaderParam(headParam)
            Logger.info(TAG, "set bdver tag")
        }
        val isFast3RdVerifyToken = DartsApi.getDartsNullable(LoginConfig::class.java).needFast3rdLogin()
        val isRegisterByYY = AccountConfigUtil.getRegisterByYY()
        Logger.warn(TAG, "isLogout:%s isKickoff:%s thirdType:%s registerByYY:%s fast3rdLogin:%s",
                isLastStateLogout, isKickoff, thirdPartyType, isRegisterByYY, isFast3RdVerifyToken)

        //try to auto login, if the userid > 0 and not logout
        val initCompleteInfo: String
        // Auto-login needs a positive stored uid and neither the logout flag nor the kicked-off
        // flag. Example: userId 12345 with both flags false sets isTryAutoLogin and lastLoginUid
        // to 12345. If LoginConfig forbids auto-login, uid becomes "0" and a plain init runs;
        // otherwise initAndLogin runs with "12345".
        if (userId > 0 && !isLastStateLogout && !isKickoff) {
            isTryAutoLogin = true
            lastLoginUid = userId
            val uid = if (DartsApi.getDartsNullable(LoginConfig::class.java).isAllowAutoLogin()) userId.toString() else "0"
            // The CUID is set only on this branch, before either init call.
            AuthSDK.setCuid(DeviceId.getCUID(FeatureSwitch.getInstance().getAppContext()), "")
            isInit = if ("0" == uid) AuthSDK.init(context, appId, appKey, "0", true, isFast3RdVerifyToken, headParam, null) else AuthSDK.initAndLogin(context, appId, appKey, "0", true, uid, headParam, null)
            initCompleteInfo = "AuthSDK init and login userId = $uid"
        } else {
            //only init
            isTryAutoLogin = false
            // Clearing lastLoginUid here makes getLastLoginUid return 0 whenever auto-login was
            // not attempted.
            lastLoginUid = 0
            isInit = AuthSDK.init(context, appId, appKey, "0", true, isFast3RdVerifyToken, headParam, null)
            initCompleteInfo = "AuthSDK init but not login"
        }
        Logger.info(TAG, initCompleteInfo)

        // The action is dispatched whether or not init succeeded, so subscribers learn whether
        // auto-login was attempted even after a failure.
        AuthMonitor.onAuthInit()
        if (!isInit) Logger.error(TAG, "AuthSDK init failed!")
        AppStore.instance.dispatch(TryAutoLoginAction(isTryAutoLogin))
        // If the SDK already holds a login state, it is told to report that state.
        if (AuthSDK.hasLoginState()) {
            AuthSDK.notifyLoginState(true)
        }

        //注册事件
        mHandler = AuthEventHandler(mThread!!.looper)
        // Both handlers run on the login thread's looper, so auth and signal callbacks are handled
        // off the caller's thread. They must exist before initEventHandler attaches them.
        mSignalHandler = LoginSignalHandler(mThread!!.looper)
        if (login != null) {
            login!!.watch(SdkHandlerHolder.getInstance().getLoginWatcher())
        }
        // The auth service and the auth login module both report to the same auth watcher, which
        // is where initEventHandler adds mHandler.
        AuthSDK.getAuthService().watch(AuthHandlerHolder.getInstance().getAuthWatcher())
        AuthSDK.getLogin().watch(AuthHandlerHolder.getInstance().getAuthWatcher())
        // Because the body of initialize runs once, these subscriptions are made once and are
        // never disposed.
        initAppBackgroundListener()

        //init db
        CoreDatabase.initialize(FeatureSwitch.getInstance().getAppContext())
    }

    override fun insertVerifyAppid(id: String) {
        if (!isInit) {
            Logger.error(TAG, "insertVerifyAppid but AuthSDK not init!")
            return
        }
        AuthSDK.insertVerifyAppid(id)
    }

    override fun isBaiduLogin(): Boolean = mIsBaiduLogin

    /**
     * True for both EXCEPTION and WEAK_NETWORK, whereas isWeakNetwork below matches only the
     * latter.
     */
    override fun isNetworkUnusual(): Boolean = signalStatusType == SignalStatusType.EXCEPTION ||
            signalStatusType == SignalStatusType.WEAK_NETWORK

    override fun isTryAutoLogin(): Boolean = isTryAutoLogin

    override fun isWeakNetwork(): Boolean = SignalStatusType.WEAK_NETWORK == signalStatusType

    /**
     * The strategy type and token go into the request constructor, and bindMobile is set on the
     * request afterwards.
     */
    override fun login(accountName: String, encryptedPassword: String, strategyType: Int, strategyToken: String?,
                       bindMobile: Boolean): Int {
        Logger.warn(TAG, "login accountName:%s  bindMobile:%s", accountName, bindMobile)
        currentReqSeq = AuthSDK.generateReqSeq()
        val req = AuthRequest.LoginReq(accountName, encryptedPassword, strategyType, strategyToken, currentReqSeq)
        req.bindMobile = bindMobile
        return sendRequest(req)
    }

    /**
     * This overload leaves credit unset on the request; the next one fills it from the caller.
     */
    override fun loginByCredit(userId: Long): Int {
        currentReqSeq = AuthSDK.generateReqSeq()
        return sendRequest(AuthRequest.CreditLoginReq(userId.toString(), 0, null, currentReqSeq))
    }

    override fun loginByCredit(userId: Long, credit: String): Int {
        currentReqSeq = AuthSDK.generateReqSeq()
        val req = AuthRequest.CreditLoginReq(userId.toString(), 0, null, currentReqSeq)
        req.credit = credit
        return sendRequest(req)
    }

    override fun loginByMobileAndSms(mobile: String, smsCode: String): Int {
        currentReqSeq = AuthSDK.generateReqSeq()
        return sendRequest(AuthRequest.SmsRegloginReq(mobile, smsCode, currentReqSeq))
    }

    /**
     * Delegates with an empty bdyyMobile. The shorter overload below passes a null oAuthType into
     * this one, so all three end in the full version.
     */
    override fun loginByThirdParty(accountName: String?, thirdPartyToken: String, source: String, subSource: String,
                                   appKey: String, oAuthType: String?, bindMobile: Boolean, rebind: String?): Int {
        return loginByThirdParty(accountName, thirdPartyToken, source, subSource, appKey, oAuthType, bindMobile, rebind, "")
    }

    override fun loginByThirdParty(accountName: String?, thirdPartyToken: String, source: String, subSource: String,
                                   appKey: String, oAuthType: String?, bindMobile: Boolean, rebind: String?,
                                   bdyyMobile: String?): Int {
        currentReqSeq = AuthSDK.generateReqSeq()
        // The credential type is fixed to "Oauth"; only source, subSource and the token vary
        // between calls.
        val req = AuthRequest.ThirdPartyLoginReq(source, subSource, "Oauth", thirdPartyToken, currentReqSeq)
        req.partnerUid = accountName
        req.thirdAppkey = appKey
        req.bindMobile = bindMobile
        req.reserve1 = loginReserve
        req.bdyyMobile = bdyyMobile
        req.rebind = rebind

        //强制绑定参数
        val params: MutableMap<String, String> = mutableMapOf("enforce_binding" to "true")
        // Every third-party login carries enforce_binding=true in a fresh map, replacing any
        // extendMap already on the request.
        req.extendMap = params
        Logger.info(TAG, "loginByThirdParty -> reverse = $loginReserve bdyyMobile = $bdyyMobile  enforce_binding=true")
        // The request's own oauthType is kept unless a non-empty value is given.
        if (!StringUtils.isNullOrEmpty(oAuthType)) req.oauthType = oAuthType
        return sendRequest(req)
    }

    override fun loginByThirdParty(accountName: String?, thirdPartyToken: String, source: String, subSource: String,
                                   appKey: String, bindMobile: Boolean, rebind: String?): Int {
        return loginByThirdParty(accountName, thirdPartyToken, source, subSource, appKey, null, bindMobile, rebind)
    }

    /**
     * Logout is sent as a native AuthLoginRequest, not wrapped in a ProxyReq through sendRequest.
     */
    override fun logout(): Int {
        return authLogin.sendRequest(AuthLoginRequest.LogoutReq())
    }

    /**
     * Each of the three QR-code calls takes a new currentReqSeq, so cancelling with cancel()
     * affects only the last one issued.
     */
    override fun qrCodeWebYYLoginCancel(qrId: String, mobContext: String?): Int {
        currentReqSeq = AuthSDK.generateReqSeq()
        Logger.warn(TAG, "qrCodeWebYYLoginCancel qrId:%s mobContext:%s currentReqSeq:%s", qrId, mobContext, currentReqSeq)
        return sendRequest(AuthRequest.QRCodeCancelReq(qrId, mobContext, currentReqSeq))
    }

    override fun qrCodeWebYYLoginCheck(qrId: String, mobContext: String?): Int {
        currentReqSeq = AuthSDK.generateReqSeq()
        Logger.warn(TAG, "qrCodeWebYYLoginCheck qrId:%s mobContext:%s currentReqSeq:%s", qrId, mobContext, currentReqSeq)
        return sendRequest(AuthRequest.QRCodeCheckReq(qrId, mobContext, currentReqSeq))
    }

    override fun qrCodeWebYYLoginConfirm(qrId: String, mobContext: String?): Int {
        currentReqSeq = AuthSDK.generateReqSeq()
        Logger.warn(TAG, "qrCodeWebYYLoginConfirm qrId:%s mobContext:%s currentReqSeq:%s", qrId, mobContext, currentReqSeq)
        return sendRequest(AuthRequest.QRCodeConfirmReq(qrId, mobContext, currentReqSeq))
    }

    override fun refreshPicCode(accountName: String): Int {
        currentReqSeq = AuthSDK.generateReqSeq()
        return sendRequest(AuthRequest.RefreshPicReq(accountName, currentReqSeq))
    }

    /**
     * The password is encrypted locally before it is sent. Unlike loginByMobileAndSms, this
     * variant registers with a password.
     */
    override fun registerAndLogin(mobile: String, smsCode: String, password: String): Int {
        val encryptPassword = AuthSDK.encryptPassword(password)
        currentReqSeq = AuthSDK.generateReqSeq()
        return sendRequest(AuthRequest.SmsRegloginReq(mobile, smsCode, encryptPassword, currentReqSeq))
    }

    override fun sendGetUserBaseAuthReq(): Int {
        Logger.info(TAG, "sendGetUserBaseAuthReq")
        return login!!.sendRequest(LoginRequest.QueryAudioPermissionReq())
    }

    /**
     * Every AuthRequest built above passes through here. It is marshalled to bytes, wrapped in a
     * ProxyReq and sent on the auth login channel, and the return code of that channel is
     * returned.
     */
    override fun sendRequest(req: AuthRequest.AuthBaseReq): Int {
        val proxyProto = AuthLoginRequest.ProxyReq()
        proxyProto.data = req.marshall()
        return authLogin.sendRequest(proxyProto)
    }

    /**
     * The trace id from the protocol manager is attached as UTF-8 bytes. Each !! throws if the
     * manager, the trace id or the svc channel is null.
     */
    override fun sendSvcData(appId: Int, data: ByteArray, sid: Long, subSid: Long) {
        val req = SvcRequest.SvcDataReq(appId, sid, subSid, data)
        //only get the trace id
        req.mTraceId = ServiceLocator.instance.get(IProtoMgr::class.java)!!.makeTraceId()!!.toByteArray(Charsets.UTF_8)
        ServiceLocator.instance.get(IProtoMgr::class.java)!!.svc!!.sendRequest(req)
    }

    /**
     * Affects only third-party logins made after this call.
     */
    override fun setLoginReserve(reserve: String) {
        this.loginReserve = reserve
    }

    override fun setSignalStatus(status: SignalStatusType) {
        signalStatusType = status
    }

    /**
     * The second argument is always true for data sent through the signal tunnel.
     */
    override fun transmitDataViaSignalTunel(dstSrvName: String, uri: Int, payload: ByteArray) {
        val req = LoginRequest.TransmitDataViaSignalTunel(dstSrvName, true, uri, payload)
        login!!.sendRequest(req)
    }

    /**
     * As with checkMobileRegister, true means only that the request was sent with code 0, not that
     * the SMS code matched.
     */
    override fun verifySmsCode(mobile: String, smsCode: String): Boolean {
        currentReqSeq = AuthSDK.generateReqSeq()
        return sendRequest(AuthRequest.VerifySmsCodeReq(mobile, smsCode, currentReqSeq)) == 0
    }

}
