/*
 * Forwards RoomInfoEvent posts from the EventBus to a NewCommonBroadcastImpl's onReceive.
 * projectEventConsume ignores events until bindEvent has run.
 */
package com.garvato.core.newmessage;

import roomevents.RoomInfoEvent;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;

public class NewCommonBroadcastEventProxy extends EventProxy<NewCommonBroadcastImpl> {

    @Override
    public void bindEvent(NewCommonBroadcastImpl object) {
        // compareAndSet lets only the first call register. Later calls neither subscribe a second
        // time nor replace target.
        if (this.invoke.compareAndSet(false, true)) {
            target = object;
            mSniperDisposableList.add(
                    EventBus.getDefault().register(RoomInfoEvent.class, true).subscribe(mProjectConsumer)
            );
        }
    }

    public void projectEventConsume(Object event) {
        if (!invoke.get()) {
            // main switch not open, do not consume event
            return;
        }
        // Events of any other type are dropped silently.
        if (event instanceof RoomInfoEvent) {
            target.onReceive((RoomInfoEvent) event);
        }
    }
}
