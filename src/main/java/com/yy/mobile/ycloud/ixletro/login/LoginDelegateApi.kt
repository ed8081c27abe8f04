/*
 * Keeps the latest SelfInfoEventArgs from the EventBus for callers of obtainSelfInfo. register
 * subscribes to the bus, observes on the main thread and pushes each event into a BehaviorRelay,
 * so a new subscriber gets the current value at once. unregister disposes all subscriptions and
 * nulls their container, and the next register call recreates it.
 */
package com.yy.mobile.ycloud.ixletro.login

import app.login.event2.SelfInfoEventArgs
import androidx.annotation.Keep
import com.jakewharton.rxrelay2.BehaviorRelay
import com.yy.mobile.EventBus
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.log.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

@DontProguardClass
@Keep
/**
 * 用于获取登录信息
 * */
object LoginDelegateApi {

    private var mDisposables: CompositeDisposable? = CompositeDisposable()

    /**
     * Seeded with a placeholder event whose two numeric arguments are -1, so subscribers receive
     * it until the first real event arrives.
     */
    private val mSelfInfoPublish: BehaviorRelay<SelfInfoEventArgs> = BehaviorRelay.createDefault(createInitEvent())

    private fun createInitEvent() : SelfInfoEventArgs {
        return SelfInfoEventArgs(
            -1L,
            "",
            "",
            "",
            "",
            "",
            "",
            -1
        )
    }

    private fun onRegisterEvent(event: SelfInfoEventArgs) {
        Logger.info("LoginDelegateApi", "register called -> accept it")
        mSelfInfoPublish.accept(event)
    }

    private fun onRegisterError(e: Throwable) {
        Logger.error("LoginDelegateApi", e)
    }

    /**
     * A relay has no terminal events, so this stream never completes or errors.
     */
    fun obtainSelfInfo() : Observable<SelfInfoEventArgs> = mSelfInfoPublish

    /**
     * Each call adds another subscription, so calling it twice without unregister puts every bus
     * event into the relay twice.
     */
    fun register() {
        Logger.info("LoginDelegateApi", "register called")
        val disposable = EventBus.getInstance().toObservable(SelfInfoEventArgs::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onRegisterEvent(it)
            }, {
                onRegisterError(it)
            })

        // Adding to a disposed CompositeDisposable would dispose the new subscription immediately,
        // so a fresh container is needed after unregister.
        if (mDisposables == null) {
            mDisposables = CompositeDisposable()
        }
        mDisposables?.add(disposable)
    }

    fun unregister() {
        Logger.info("LoginDelegateApi", "unregister")
        mDisposables?.dispose()
        mDisposables = null
    }
}
