/*
 * Routes each ItemChangedEvent posted on the EventBus to the bound fragment's onItemChanged,
 * subscribing once per proxy and ignoring events that arrive while unbound.
 */
package com.yy.core.ui.choosevideo;

import pagerevent.ItemChangedEvent;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;

/**
 * Binds a VideoPlayFragmentNew to the ItemChangedEvent that the image pager posts on the EventBus.
 */
public class VideoPlayEventProxy extends EventProxy<VideoPlayFragmentNew> {

    @Override
    public void bindEvent(VideoPlayFragmentNew target) {
        // The compare-and-set lets only the first bindEvent call subscribe, so later calls keep
        // the first target.
        if (super.invoke.compareAndSet(false, true)) {
            super.target = target;
            super.mSniperDisposableList.add(EventBus.getDefault().observe(ItemChangedEvent.class, true).subscribe(super.mProjectConsumer));
        }
    }

    public void projectEventConsume(Object evt) {
        // Events are dropped until bindEvent has set the flag.
        if (!super.invoke.get()) {
            return;
        }
        if (evt instanceof ItemChangedEvent) {
            ((VideoPlayFragmentNew) super.target).onItemChanged((ItemChangedEvent) evt);
        }
    }
}
