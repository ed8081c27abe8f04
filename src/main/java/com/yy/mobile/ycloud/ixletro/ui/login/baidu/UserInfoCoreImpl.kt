/*
 * Answers account questions about a user ID by sending request messages through the ent core, and
 * keeps per-UID caches of phone-binding and real-name results. The Single-returning isBindPhone
 * and isRealName check their cache first and fill it from the response. The Boolean overloads only
 * read that cache, so they report true only after a Single call or updateRealName has stored true.
 * isMyLoginFromBd stores the Baidu-login flag that isLoginFromBd later returns. Once onEventBind
 * has bound the event binder, login-fail and logout events wipe the flag and both caches.
 */
package com.yy.mobile.ycloud.ixletro.ui.login.baidu

import authevent.LoginFailEvent
import authevent.LoginSucceedEvent
import authevent.LogoutEvent

import android.text.TextUtils

import com.baidu.sapi2.SapiAccountManager
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.android.sniper.api.event.EventBinder
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.bizmodel.login.ThirdType
import com.yy.mobile.sdkwrapper.login.baidu.IYUserInfoCore
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.log.Logger
import com.garvato.core.AbstractBaseCore
import com.garvato.core.profile.UidType

import io.reactivex.Flowable
import io.reactivex.Single

import velratia.bduid.nano.UidMessages
import velratia.userinfoyservice.nano.AuthMobStatusProto

/**
 * 该Core负责监听YY登陆状态变化
 * 根据UID 查询账号信息 （百度/YY）
 * 根据UID 查询是否绑定手机号码（百度/YY）
 * 根据UID 查询是否是实名认证（百度/YY）
 */
@DontProguardClass
@DartsRegister(dependent = IYUserInfoCore::class)
class UserInfoCoreImpl : AbstractBaseCore(), IYUserInfoCore {

    /**
     * Changes only when an isMyLoginFromBd response has code 0 and an entry for the current user.
     * Until then it stays false, and clearStatus resets it to false.
     */
    private var isLoginFromBd = false
    private var mEventBinder: EventBinder<UserInfoCoreImpl>? = null
    /**
     * Both true and false results are stored here. Only a true entry is ever served without a
     * query, so a cached false still leads to a new request.
     */
    private val mCachedBindInfo = mutableMapOf<Long, Boolean>()
    private val mCachedRealNameInfo = mutableMapOf<Long, Boolean>()

    /**
     * Runs on login failure and logout, so results cached for one account are not reported for the
     * next.
     */
    private fun clearStatus() {
        Logger.info(TAG, "clearStatus")
        isLoginFromBd = false
        mCachedBindInfo.clear()
        mCachedRealNameInfo.clear()
    }
    /**
     * 查询UID 是否是百度账号
     * @param uid UID列表
     */
    override fun getBaiduMob(uid: MutableList<Long>): Flowable<UidMessages.IsBdUidMobRes> {
        val req = UidMessages.IsBdUidMobReq()
        req.ids = uid.toLongArray()
        // Builds a Flowable through sendEntRequest, while the single-UID overload below goes
        // straight to sendAsSingle.
        return sendEntRequest(UidMessages.IsBdUidMobRes::class.java, req)
    }
    override fun getBaiduMob(uid: Long): Single<UidMessages.IsBdUidMobRes> {
        val req = UidMessages.IsBdUidMobReq()
        req.ids = longArrayOf(uid)
        return getEntCore().sendAsSingle(UidMessages.IsBdUidMobRes::class.java, req)
    }
    /**
     * UID 查询YY账号信息
     * @param bduid 百度的UID
     *
     */
    override fun getYYMob(bduid: Long): Flowable<UidMessages.GetYyUidMobRes> {
        val req = UidMessages.GetYyUidMobReq()
        req.ids = longArrayOf(bduid)
        return sendEntRequest(UidMessages.GetYyUidMobRes::class.java, req)
    }
    /**
     * 是否是百度第三方登陆
     *
     */
    override fun isBdYYAccount():Boolean  {
      // A null account or a null third-party type both end in false.
      return LoginUtil.getCurrentAccount()?.thirdPartyType?.let{
          it == ThirdType.BAIDU
      }?:false
    }
    /**
     * 是否绑定手机号码
     * @param uid:登陆用户的ID
     * @param type: UidType
     */
    override fun isBindPhone(uid: Long, type: UidType): Single<Boolean> {
        Logger.info(TAG, "isBindPhone uid:$uid type:$type")
        // Only a cached true returns at once. A cached false or a missing entry sends a fresh
        // MobStatusReq.
        if (mCachedBindInfo.containsKey(uid) && mCachedBindInfo[uid] == true) {
            Logger.info(TAG, "isBindPhone get from cache :$uid")
            return Single.just(true)
        }
        var req = AuthMobStatusProto.MobStatusReq()
        req.userId = uid
        req.token = type.value
        return getEntCore().sendAsSingle(AuthMobStatusProto.MobStatusRes::class.java, req).map {
            Logger.info(TAG, "isBindPhone rescode:${it.code} status:${it.status}")
            // Only status 1 counts as bound. Any other status, whatever the response code, is
            // cached and returned as false.
            val result = it.status == 1
            mCachedBindInfo[uid] = result
            result
        }
    }
    /**
     * 是否绑定手机号码
     * @param uid:登陆用户的ID
     */
    override fun isBindPhone(uid: Long): Boolean {
        // Reads the cache only. A UID that was never queried, or was cleared, yields false without
        // any request.
        return mCachedBindInfo.containsKey(uid) && mCachedBindInfo[uid] == true
    }

    /**
     * 返回当前登陆是否来自百度
     */
    override fun isLoginFromBd() = isLoginFromBd
    /**
     *  是否是百度登陆
     *  1.通过UID查询是否是百度UID
     */
    override fun isMyLoginFromBd(): Single<Boolean> {
      return getEntCore()
                .sendAsSingle(
                    UidMessages.IsBdUidMobRes::class.java,
                    UidMessages.IsBdUidMobReq().apply {
                        ids = longArrayOf(LoginUtil.getCurrentUserId())
                    })
                .map {
                    Logger.info(TAG, "isMyLoginFromBd code:${it.code} yYUIDResult:${it.flags}")
                    // On a non-zero code or a missing map entry, the flag is left as it was, so
                    // the previous value is emitted (false after clearStatus).
                    if (it.code == 0) {
                        it.flags[LoginUtil.getCurrentUserId()]?.let { fromBd ->
                            isLoginFromBd = fromBd
                        }
                    }
                    isLoginFromBd
                }
    }
    /**
     * 是否是实名
     * @param uid:登陆用户的ID
     * @param type: UidType
     */
    override fun isRealName(uid: Long, type: UidType): Single<Boolean> {
        Logger.info(TAG, "isRealName uid:$uid type:$type")
        // Same cache rule as isBindPhone: only a cached true skips the AuthStatusReq.
        if (mCachedRealNameInfo.containsKey(uid) && mCachedRealNameInfo[uid] == true) {
            Logger.info(TAG, "isRealName get from cache :$uid")
            return Single.just(true)
        }
        var req = AuthMobStatusProto.AuthStatusReq()
        req.userId = uid
        req.token = type.value
        return getEntCore().sendAsSingle(
            AuthMobStatusProto.AuthStatusRes::class.java,
            req
        ).map {
            Logger.info(TAG, "isRealName rescode:${it.code} status:${it.status}")
            // Status 1 means real-name verified. Every other status is cached and returned as
            // false.
            val result = it.status == 1
            mCachedRealNameInfo[uid] = result
            result
        }
    }
    /**
     * 是否实名
     * @param uid:登陆用户的ID
     */
    override fun isRealName(uid: Long): Boolean {
        return mCachedRealNameInfo.containsKey(uid) && mCachedRealNameInfo[uid] == true
    }

    override fun onEventBind() {
        super.onEventBind()
        // The binder is created once and reused on later rebinds.
        if (mEventBinder == null){
            mEventBinder = `UserInfoCoreImpl$$EventBinder`()
        }
        mEventBinder?.bindEvent(this)
    }

    override fun onEventUnBind() {
        super.onEventUnBind()
        mEventBinder?.unBindEvent()
    }
    @BusEvent
    fun onLoginFail(busEventArgs: LoginFailEvent) {
        Logger.info(TAG, "onLoginFail")
        clearStatus()
    }
    @BusEvent
    fun onLoginSucceed(busEventArgs: LoginSucceedEvent) {
        // Only logs. It neither clears nor refills the caches or the flag.
        Logger.info(TAG, "onLoginSucceed")
    }

    @BusEvent
    fun onLogout(busEventArgs: LogoutEvent) {
        Logger.info(TAG, "onLogout")
        clearStatus()
    }
    /**
     * Always sends a MobStatusReq, bypassing mCachedBindInfo, and leaves the cache untouched.
     */
    override fun reqBindPhone(
        uid: Long,
        type: UidType
    ): Flowable<AuthMobStatusProto.MobStatusRes> {
        Logger.info(TAG, "reqBindPhone uid:$uid type:$type")
        val req = AuthMobStatusProto.MobStatusReq()
        req.userId = uid
        req.token = type.value
        return sendEntRequest(AuthMobStatusProto.MobStatusRes::class.java, req)
    }
    /**
     * Always sends an AuthStatusReq, bypassing mCachedRealNameInfo, and leaves the cache
     * untouched.
     */
    override fun reqRealName(uid: Long, type: UidType): Flowable<AuthMobStatusProto.AuthStatusRes> {
        Logger.info(TAG, "reqRealName uid:$uid type:$type")
        val req = AuthMobStatusProto.AuthStatusReq()
        req.userId = uid
        req.token = type.value
        return sendEntRequest(AuthMobStatusProto.AuthStatusRes::class.java, req)
    }
    override fun updateRealName(status: Boolean){
        Logger.info(TAG, "updateRealName:$status")
        // Nothing is stored when not logged in. When logged in, the status is stored under the SDK
        // session UID (if the session exists and the UID is non-empty) and under the current user
        // ID, so isRealName(uid) answers for either ID.
        if (LoginUtil.isLogined()){
            if (SapiAccountManager.getInstance().session!=null){
                val uid = SapiAccountManager.getInstance().session.uid
                if (! TextUtils.isEmpty(uid)){
                    mCachedRealNameInfo[java.lang.Long.parseLong(uid)] = status
                }
            }
            mCachedRealNameInfo[LoginUtil.getCurrentUserId()] = status}
    }

    companion object {
        const val TAG = "YUserInfoCoreImpl"
    }
}
