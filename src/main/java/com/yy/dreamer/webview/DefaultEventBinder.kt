/*
 * Subscribes a JsSupportWebAcitivity to three bus event types, once per binder, and routes each
 * event that arrives to the activity handler for its type. Events are delivered on whatever thread
 * posted them.
 */
package com.yy.dreamer.webview

import authevent.LoginSucceedEvent
import com.yy.android.sniper.api.event.EventProxy
import com.yy.dreamer.webview.jsapimodule.uimethods.WebviewProgressEvent
import com.yy.mobile.EventBus
import realname.RealNameSuccessEvent

/**
 * Binds JsSupportWebAcitivity's @BusEvent handlers to the app bus, delivered where they are posted.
 */
class DefaultEventBinder : EventProxy<JsSupportWebAcitivity>() {
    override fun bindEvent(target: JsSupportWebAcitivity) {
        // compareAndSet lets only the first bindEvent call subscribe, so binding the same binder
        // again adds no duplicate subscriptions.
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            listOf(WebviewProgressEvent::class.java, LoginSucceedEvent::class.java, RealNameSuccessEvent::class.java).forEach {
                // Each subscription's disposable is kept in mSniperDisposableList.
                mSniperDisposableList.add(EventBus.getDefault().register(it, true).subscribe(mProjectConsumer))
            }
        }
    }

    override fun projectEventConsume(event: Any) {
        val activity = target ?: return
        // Events are dropped when no target is set or invoke is false.
        if (!invoke.get()) return
        when (event) {
            is WebviewProgressEvent -> activity.onCloseWebviewProgress(event)
            is LoginSucceedEvent -> activity.onReceiveLoginSucceedEventArgs(event)
            is RealNameSuccessEvent -> activity.OnRealNameSuccess(event)
        }
    }
}
