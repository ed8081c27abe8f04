/*
 * Subscribes an OpenEditKeyboardMethod once to EditKeyboardSendEvent on the app bus and passes
 * those events to it while the invoke flag is set. Unlike ChannelEventBinder, it adds no switch to
 * the main thread, so the handler runs on the thread the bus delivers on.
 */
package com.yy.dreamer.webview.jsapimodule.uimethods

import com.yy.android.sniper.api.event.EventProxy
import com.yy.dreamer.webview.EditKeyboardSendEvent
import com.yy.mobile.EventBus

/**
 * Binds OpenEditKeyboardMethod's @BusEvent handler to the app bus.
 */
class DefaultEventBinder : EventProxy<OpenEditKeyboardMethod>() {
    override fun bindEvent(target: OpenEditKeyboardMethod) {
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            mSniperDisposableList.add(EventBus.getDefault().register(EditKeyboardSendEvent::class.java, true).subscribe(mProjectConsumer))
        }
    }

    override fun projectEventConsume(event: Any) {
        if (invoke.get() && event is EditKeyboardSendEvent) target?.onEditKeyboardSendEvent(event)
    }
}
