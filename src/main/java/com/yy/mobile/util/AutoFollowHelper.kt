/*
 * Follows an anchor automatically once the user logs in. startAutoFollow waits for the first
 * LoginSucceedEvent on the EventBus, waits two more seconds, posts AutoFollowStarted and calls
 * SubscribeCore, then toasts and reports the result on the main thread. One shared instance holds
 * the pending follow, a five-second grace timer and the login type, and each start disposes the
 * previous follow and timer first. On a FragmentActivity, a lifecycle observer cancels the follow
 * when the page is destroyed, or when the user returns after a pause without having logged in.
 * When the chain ends, doFinally resets the login type and detaches the observer.
 */
package com.yy.mobile.util

import authevent.LoginSucceedEvent
import statistics.StatisticsService
import locator.ServiceLocator
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.yy.hiidostatis.defs.obj.Property
import com.yy.mobile.EventBus
import com.yy.mobile.bizmodel.login.LoginType
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.ui.utils.ToastUtils
import com.yy.mobile.ui.utils.dialog.SubscribeErrorHandler
import com.yy.mobile.util.log.Logger
import com.garvato.core.subscribe.SubscribeCore
import com.garvato.core.subscribe.SubscribeProtocol
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 自动关注工具类
 * 等待登录成功后，延迟2秒自动关注指定的主播。
 */
class AutoFollowHelper private constructor() {
    companion object {
        private const val TAG = "AutoFollowHelper"

        /**
         * Event id and code sent to StatisticsService for each successful follow, with the source
         * type as key1.
         */
        private const val eventId: String = "51214"
        private const val eventCode: String = "0001"

        /**
         * Created on first access under a lock, so every caller shares the state below.
         */
        val Instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AutoFollowHelper()
        }
    }

    /**
     * The pending login-wait-and-follow chain; disposing it is how a follow is cancelled.
     */
    private var followDisposable: Disposable? = null
    /**
     * Grace timer started on resume during a third-party login; a login or a new start disposes
     * it.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Kept so onFollowFinally can remove the observer from the activity; it is cleared on destroy.
     */
    private var lifecycleObserver: LifecycleObserver? = null

    /**
     * Only ThirParty changes what resume after a pause does; the value is reset to None when the
     * chain ends.
     */
    private var loginType: LoginType = LoginType.None  //当前登录方式

    /**
     * 启动5秒倒计时，结束后取消自动关注
     */
    private fun startFollowTimer() {
        // Disposing first keeps a single timer running when resume fires repeatedly.
        timerDisposable?.dispose()
        timerDisposable = Flowable.timer(5L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onTimerTick(it) },
                        ErrorConsumer.create(TAG))
    }

    /**
     * 倒计时结束，取消自动关注
     */
    private fun onTimerTick(tick: Long?) {
        cancelAutoFollow()
    }

    /**
     * Each call builds a new observer and overwrites the stored one, so only the latest can be
     * removed later.
     */
    private fun createLifecycleObserver(): LifecycleObserver {
        lifecycleObserver = object : LifecycleObserver {
            private var paused: Boolean = false

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {  //页面销毁时取消自动关注
                cancelAutoFollow()
                lifecycleObserver = null
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                paused = true
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                // Requiring a prior pause makes the catch-up ON_RESUME delivered by addObserver do
                // nothing. Example: the user leaves for a third-party login and returns still
                // logged out; the follow is cancelled five seconds later unless login completes
                // first.
                if (paused) {
                    //暂停后恢复时仍未登录
                    if (!LoginUtil.isLogined()) {
                        //第三方登录时启动5秒倒计时，倒计时结束时取消关注逻辑
                        if (loginType == LoginType.ThirParty) {
                            startFollowTimer()
                        } else {
                            cancelAutoFollow()
                        }
                    }
                }
            }
        }
        return lifecycleObserver!!
    }

    private fun sendFollowStatistic(sourceType: Int) {
        val property = Property()
        property.putString("key1", sourceType.toString())
        ServiceLocator.getService(StatisticsService::class.java).sendEventStatistic(
                eventId,
                eventCode,
                property
        )
    }

    /**
     * 登录成功后取消倒计时，并延迟2秒
     */
    private fun waitBeforeFollow(event: LoginSucceedEvent): SingleSource<Long> {
        // Stopping the grace timer keeps it from cancelling the follow during the two-second wait;
        // the event is not otherwise used.
        timerDisposable?.dispose()
        return Single.timer(2000L, TimeUnit.MILLISECONDS)
    }

    private fun subscribeFollow(
        source: String?,
        anchorUid: Long,
        tick: Long
    ): SingleSource<SubscribeProtocol.BookAnchorRsp> {
        // A null source is posted as the text "null"; the delay's tick is ignored.
        EventBus.getDefault().post(FollowEvents.AutoFollowStarted(source ?: "null"))
        return ServiceLocator.getService(SubscribeCore::class.java).subscribeSingle(
            anchorUid
        )
    }

    /**
     * doFinally also runs when the chain is disposed, so a cancelled follow resets state too.
     */
    private fun onFollowFinally(sourceActivity: Activity) {
        loginType = LoginType.None
        if (sourceActivity is FragmentActivity) {
            lifecycleObserver?.let {
                sourceActivity.lifecycle.removeObserver(it)
            }
        }
    }

    private fun onFollowResult(
        sourceInt: Int,
        rsp: SubscribeProtocol.BookAnchorRsp
    ) {
        // A failed response passes its timeoutMsg on, and it is toasted only if non-empty.
        if (rsp.isSuccess) {
            ToastUtils.show("\u5173\u6ce8\u6210\u529f")
            sendFollowStatistic(sourceInt)
        } else {
            SubscribeErrorHandler.Builder(rsp.timeoutMsg).build()
        }
    }

    private fun onFollowError(error: Throwable) {
        // Errors from any step in the chain get a fixed message instead of a server message.
        Logger.error(TAG, "autoFollow error:", error)
        SubscribeErrorHandler.Builder("\u5173\u6ce8\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5").build()
    }

    /**
     * 取消自动关注
     */
    fun cancelAutoFollow() {
        // Logs only when a follow has been started at least once; disposing a finished chain has
        // no effect.
        followDisposable?.let {
            Logger.info(TAG, "cancelAutoFollow")
        }
        followDisposable?.dispose()
    }

    /**
     * None cancels the pending follow; any other type is recorded even with no follow pending,
     * unlike setLoginType.
     */
    fun onLoginTypeChanged(loginType: LoginType) {
        if (loginType == LoginType.None) {
            cancelAutoFollow()
        } else {
            this.loginType = loginType
        }
    }

    fun setLoginType(loginType: LoginType) {
        // Records the type only while a chain is active; it is skipped if no chain exists or the
        // chain has finished or been cancelled.
        if (followDisposable?.isDisposed == false) {
            Logger.info(TAG, "setLoginType->$loginType")
            this.loginType = loginType
        }
    }

    fun startAutoFollow(uid: Long, sourceActivity: Activity, fromType: String?, checkABTest: Boolean) {
        // Non-positive uids return before any state changes.
        if (uid <= 0) return

        // Example: "3" gives 3, while null, "" or "abc" give -1, which is then reported as key1.
        val sourceInt = if (fromType.isNullOrEmpty()) {
            -1
        } else {
            fromType.toIntOrNull() ?: -1
        }

        Logger.info(TAG, "startAutoFollow uid:$uid")
        // Disposing the old chain runs its doFinally, resetting loginType and removing the stored
        // observer from the old activity.
        followDisposable?.dispose()
        timerDisposable?.dispose()

        // Only a FragmentActivity gets the observer, so other activities get no cancellation on
        // pause or destroy.
        if (sourceActivity is FragmentActivity) {
            sourceActivity.lifecycle.addObserver(createLifecycleObserver())
        }

        // firstOrError reacts to a single login; the work is subscribed on io, and results arrive
        // on the main thread for the toasts.
        followDisposable = EventBus.getDefault().observe(LoginSucceedEvent::class.java)
            .firstOrError()
            .flatMap { waitBeforeFollow(it) }
            .flatMap { subscribeFollow(fromType, uid, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { onFollowFinally(sourceActivity) }
            .subscribe({ onFollowResult(sourceInt, it) }, { onFollowError(it) })
    }
}
