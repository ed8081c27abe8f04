/*
 * Subscribes a ShowLoginDialogMethod once to login failure and login success events on the app bus
 * and forwards each to its matching handler. Events are dropped while the invoke flag is false or
 * no target is set. There is no switch to the main thread, so the handlers run on the bus's
 * delivery thread.
 */
package com.yy.dreamer.webview.jsapimodule.uimethods

import authevent.LoginFailEvent
import authevent.LoginSucceedEvent
import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.EventBus

/**
 * Binds ShowLoginDialogMethod's @BusEvent handlers to the app bus.
 */
class ShowLoginEventBinder : EventProxy<ShowLoginDialogMethod>() {
    override fun bindEvent(target: ShowLoginDialogMethod) {
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            val bus = EventBus.getDefault()
            mSniperDisposableList.add(bus.register(LoginFailEvent::class.java, true).subscribe(mProjectConsumer))
            mSniperDisposableList.add(bus.register(LoginSucceedEvent::class.java, true).subscribe(mProjectConsumer))
        }
    }

    override fun projectEventConsume(event: Any) {
        if (!invoke.get()) return
        when (event) {
            is LoginFailEvent -> target?.onLoginFailed(event)
            is LoginSucceedEvent -> target?.onLoginSucceeded(event)
        }
    }
}
