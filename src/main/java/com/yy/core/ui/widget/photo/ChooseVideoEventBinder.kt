/*
 * Subscribes the component to VideoPlayParams on the app bus and forwards each one to
 * onSelectedVideoComplete.
 */
package com.yy.core.ui.widget.photo

import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.EventBus
import params.VideoPlayParams

/**
 * Binds ChooseVideoComponent's @BusEvent handler to the app bus, on the main thread.
 */
class ChooseVideoEventBinder : EventProxy<ChooseVideoComponent>() {
    override fun bindEvent(target: ChooseVideoComponent) {
        // compareAndSet lets only the first bindEvent subscribe, so binding twice adds no second
        // subscription.
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            mSniperDisposableList.add(EventBus.getDefault().observe(VideoPlayParams::class.java, true).subscribe(mProjectConsumer))
        }
    }

    override fun projectEventConsume(event: Any) {
        // Events that arrive while invoke is false are dropped.
        if (!invoke.get()) return
        if (event is VideoPlayParams) target?.onSelectedVideoComplete(event)
    }
}
