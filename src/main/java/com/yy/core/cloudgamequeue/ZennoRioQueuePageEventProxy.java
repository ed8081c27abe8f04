/*
 * Routes two EventBus event types to a FloatingButtonManager. bindEvent subscribes once, guarded
 * by the invoke flag, to MediaAudioVolumeListEvent with observe's flag true and to
 * RoomClientOnChannelChangedArgs with it false. Both subscriptions feed the same consumer, which
 * calls projectEventConsume. That method ignores events while unbound and dispatches each one by
 * type to onAudioVolumeListUpdate or onChannelChanged.
 */
package com.yy.core.cloudgamequeue;

import app.media.volume.MediaAudioVolumeListEvent;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.core.ent.peiwan.function.RoomClientOnChannelChangedArgs;
import com.yy.mobile.EventBus;

/**
 * Forwards audio volume and channel change events from the event bus to the manager.
 */
public class ZennoRioQueuePageEventProxy extends EventProxy<FloatingButtonManager> {

    @Override
    public void bindEvent(FloatingButtonManager pTarget) {
        // The compare-and-set keeps the target and both subscriptions from being added twice while
        // the flag stays set.
        if(super.invoke.compareAndSet(false, true)) {
            super.target = pTarget;
            super.mSniperDisposableList.add(com.yy.mobile.EventBus.getDefault().observe(app.media.volume.MediaAudioVolumeListEvent.class, true).subscribe(super.mProjectConsumer));
            // Both disposables go into mSniperDisposableList, kept together with the first
            // subscription's.
            super.mSniperDisposableList.add(com.yy.mobile.EventBus.getDefault().observe(com.yy.core.ent.peiwan.function.RoomClientOnChannelChangedArgs.class, false).subscribe(super.mProjectConsumer));
        }
    }

    public void projectEventConsume(Object arg) {
        // Events arriving while the flag is clear are dropped before any cast or call on the
        // target.
        if(!super.invoke.get()) {
            return;
        }
        if(arg instanceof MediaAudioVolumeListEvent){
            ((FloatingButtonManager)super.target).onAudioVolumeListUpdate((MediaAudioVolumeListEvent)arg);
        }
        // A separate type check rather than an else branch, so an object matching both types would
        // reach both handlers.
        if(arg instanceof RoomClientOnChannelChangedArgs){
            ((FloatingButtonManager)super.target).onChannelChanged((RoomClientOnChannelChangedArgs)arg);
        }
    }
}
