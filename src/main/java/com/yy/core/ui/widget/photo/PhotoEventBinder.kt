/*
 * Subscribes the component to PhotoSelectedEvent on the app bus and hands each one to
 * onSelectedPhotoComplete.
 */
package com.yy.core.ui.widget.photo

import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.EventBus
import photoevent.PhotoSelectedEvent

/**
 * Binds ChooseMediaComponent's @BusEvent handler to the app bus, on the main thread.
 */
class PhotoEventBinder : EventProxy<ChooseMediaComponent>() {
    override fun bindEvent(target: ChooseMediaComponent) {
        // Only the first bindEvent wins the compareAndSet, so a repeated bind never subscribes a
        // second time.
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            mSniperDisposableList.add(EventBus.getDefault().observe(PhotoSelectedEvent::class.java, true).subscribe(mProjectConsumer))
        }
    }

    override fun projectEventConsume(event: Any) {
        // Nothing is forwarded while invoke is false.
        if (!invoke.get()) return
        if (event is PhotoSelectedEvent) target?.onSelectedPhotoComplete(event)
    }
}
