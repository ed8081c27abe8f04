/*
 * Tracks whether the logged-in user is a paying (VIP) user and publishes the answer as a Boolean
 * through a shared BehaviorSubject. registerEvents first loads a stored flag. Only when that flag
 * is false does it subscribe to login-success events, which trigger an HTTP check, and to Category
 * events, which can mark the user paying directly. Both paths update the shared paying flag, push
 * it to the subject and call persistPayingStatus, which stores true once and then ends both
 * subscriptions.
 */
package com.garvato.core.user

import android.annotation.SuppressLint
import app.channel.data.Category
import authevent.LoginSucceedEvent
import vip.VipCheckCore
import locator.ServiceLocator
import com.google.gson.annotations.SerializedName
import com.yy.mobile.EventBus
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.http.BaseNetData
import com.yy.mobile.http.HttpClient
import com.yy.mobile.rxbus.RxBehaviorRelay
import com.yy.mobile.sdkwrapper.login.LoginService
import com.yy.mobile.util.ErrorConsumer
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.pref.PreferenceHelper
import com.garvato.core.ServerUrlConfig
import com.garvato.core.utils.StringUtils2
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Lint about ignored subscribe results is silenced; the long-lived subscriptions are tracked
 * through doOnSubscribe into disposables instead.
 */
@SuppressLint("CheckResult")
class PayingUserHelper {

    class PayingUserInfo {
        @SerializedName("uid") var uid: Long = 0
        @SerializedName("isVip") var vipFlag: Int = 0

        override fun toString(): String {
            return "PayingUserInfo(uid=$uid, isVip=$vipFlag)"
        }
    }

    companion object {
        const val TAG = "PayingUserHelper"
        private const val PAYING_USER_KEY = "paying_user_key"

        /**
         * Keeps the latest answer, so each new subscriber immediately receives the most recent
         * value.
         */
        private var vipSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

        private var paying = false
        private var requested = false
        private val disposables = CompositeDisposable()

        private fun checkVip(it: BaseNetData<PayingUserInfo>) = run {
            Logger.d(TAG, "getCheckVip: ${it.code} ${it.data.toString()}")
            // Overwrites paying on every response, so a later non-VIP answer clears it. Code 1
            // with vipFlag 1 gives true. Code 1 with vipFlag 0, any other code, or null data gives
            // false.
            paying = it.code == 1 && it.data?.vipFlag == 1
            paying
        }

        private fun requestVipStatus(): Observable<Boolean> =
                HttpClient.instance().getNetData(ServerUrlConfig.vipCheckUrl, StringUtils2.getCommonParams().also {
                    // The log runs before the ticket is added, so the logged parameters do not
                    // include the web token.
                    Logger.d(TAG, "request param: $it")
                }.apply {
                    put("ticket", LoginService.getInstance().webToken)
                }, PayingUserInfo::class.java)
                        .map(this::checkVip)
                        .toObservable()

        private fun loadVipStatus() {
            requestVipStatus().subscribe({
                vipSubject.onNext(it)
                requested = true
                persistPayingStatus()
            }, ErrorConsumer.create(TAG))
        }

        private fun isPayingStored(): Boolean {
            return PreferenceHelper.getInstance().getBoolean(PAYING_USER_KEY, false)
        }

        private fun persistPayingStatus() {
            // Reading the stored flag first makes this block run only on the first transition to
            // paying. The stored true then stops registerEvents from subscribing again.
            if (paying && !isPayingStored()) {
                // Clearing ends both event subscriptions, and once the subject completes it emits
                // nothing further.
                disposables.clear()
                vipSubject.onComplete()
                PreferenceHelper.getInstance().putBoolean(PAYING_USER_KEY, paying)
            }
        }

        @JvmStatic
        fun observeVipState() = run {
            vipSubject.also {
                // A logged-out user gets false; if paying or requested is also set, a second value
                // follows.
                if (!LoginUtil.isLogined()) {
                    Logger.d(TAG, "is not Logined")
                    vipSubject.onNext(false)
                }
                if (paying || requested) {
                    Logger.d(TAG, "hadRequested")
                    vipSubject.onNext(paying)
                }
            }
        }

        @JvmStatic
        fun registerEvents() = run {
            Logger.d(TAG, "registerEvents")
            // Seeds paying from storage, so observeVipState can re-emit true before any request.
            paying = isPayingStored()
            if (!paying) {
                val payingService = ServiceLocator.getService(VipCheckCore::class.java)
                if (payingService?.shouldRequestCheckVip() == true) {
                    RxBehaviorRelay.Companion.getDefault().register(LoginSucceedEvent::class.java)
                            .doOnSubscribe { disposables.add(it) }
                            .subscribe({ loadVipStatus() }, ErrorConsumer.create(TAG))
                }
                EventBus.getDefault().register(Category::class.java)
                        .doOnSubscribe { disposables.add(it) }
                        .subscribe({
                            Logger.d(TAG, it.toString())
                            // Category type 1 or 3 marks the user paying without an HTTP check.
                            if (it.type == 3 || it.type == 1) {
                                paying = true
                                vipSubject.onNext(paying)
                                persistPayingStatus()
                            }
                        }, ErrorConsumer.create(TAG))
            }
        }
    }
}
