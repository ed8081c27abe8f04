package com.yy.mobile.sdkwrapper.login.baidu

import com.yy.android.sniper.annotation.welrenix.WelreNixApi
import com.garvato.core.profile.UidType
import io.reactivex.Flowable
import io.reactivex.Single
import velratia.bduid.nano.UidMessages
import velratia.userinfoyservice.nano.AuthMobStatusProto

/**
 * 用户信息相关接口
 *
 */
@WelreNixApi
interface IYUserInfoCore {
    /**
     * 查询当前UID是否是百度用户
     */
    fun isLoginFromBd(): Boolean

    /**
     * 刷新实名状态
     */
    fun updateRealName(status: Boolean)


    /**
     * 查询是否是操作用户是实名用户
     * @param uid 用户uid
     * @param type uid类型
     */
    fun isRealName(uid: Long, type: UidType): Single<Boolean>

    /**
     * Synchronous overload without a UidType; it answers with a plain Boolean instead of a Single.
     */
    fun isRealName(uid: Long): Boolean


    /**
     * 请求实名认证状态
     * @param uid 用户uid
     * @param type uid类型
     */
    fun reqRealName(uid: Long, type: UidType): Flowable<AuthMobStatusProto.AuthStatusRes>

    /**
     * 查询是否绑定手机
     * @param uid 用户uid
     * @param type uid类型
     */
    fun isBindPhone(uid: Long, type: UidType): Single<Boolean>

    /**
     * Synchronous overload without a UidType; it answers with a plain Boolean instead of a Single.
     */
    fun isBindPhone(uid: Long): Boolean

    /**
     * 请求绑定手机
     * @param uid 用户uid
     * @param type uid类型
     */
    fun reqBindPhone(uid: Long, type: UidType): Flowable<AuthMobStatusProto.MobStatusRes>


    /**
     * Takes a bduid rather than a uid and emits the response as a Flowable.
     */
    fun getYYMob(bduid: Long): Flowable<UidMessages.GetYyUidMobRes>


    /**
     * 获取百度UID
     */
    fun getBaiduMob(uid: Long): Single<UidMessages.IsBdUidMobRes>


    /**
     * Batch overload: queries a list of uids and emits through a Flowable rather than a Single.
     */
    fun getBaiduMob(uid: MutableList<Long>): Flowable<UidMessages.IsBdUidMobRes>



    /**
     * 当前登录用户是否是百度用户
     */
    fun isMyLoginFromBd(): Single<Boolean>

    /**
     * 当前登录用户是否是百度【且】是会员
     */
    fun isBdYYAccount(): Boolean

}
