/*
 * Routes RoomInfoEvent from the event bus to ZensaTraInfoCoreImpl.onRoomInfoEvent. Registration
 * happens only on the first bindEvent call, events before binding are ignored, and exceptions from
 * the target are not caught here.
 */
package com.garvato.core.zensatra;

import roomevents.RoomInfoEvent;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;

public class ZensaTraEventProxy extends EventProxy<ZensaTraInfoCoreImpl> {

    @Override
    public void bindEvent(ZensaTraInfoCoreImpl target) {
        if (invoke.compareAndSet(false, true)) {
            this.target = target;
            mSniperDisposableList.add(EventBus.getDefault().registerWithFlags(RoomInfoEvent.class, false, false,true).subscribe(mProjectConsumer));
        }
    }

    public void projectEventConsume(Object event) {
        if (!invoke.get())
            return;

        if (event instanceof RoomInfoEvent) {
            target.onRoomInfoEvent(((RoomInfoEvent) event));
            return;
        }
    }
}
