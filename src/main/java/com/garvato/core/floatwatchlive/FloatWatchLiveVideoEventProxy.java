/*
 * Bridges video events to a FloatViewController from two sources. Stream presence events come from
 * the default EventBus and go to projectEventConsume. Decode size events come from the "FlowRxBus"
 * plugin bus and go to pluginEventConsume. Binding happens once through the invoke flag, and
 * handler exceptions are reported, not thrown.
 */
package com.garvato.core.floatwatchlive;

import playevent.NoVideoStreamEvent;
import playevent.HasVideoStreamEvent;

import app.video.decode.VideoDecodeSizeChangeEvent;

import com.yy.android.sniper.api.event.EventApi;
import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.sniper.SniperErrorReporter;

public class FloatWatchLiveVideoEventProxy extends EventProxy<FloatViewController> {
    @Override
    public void bindEvent(FloatViewController target) {
        // Only the first bind subscribes, which keeps repeated calls from creating duplicate
        // subscriptions.
        if (invoke.compareAndSet(false, true)) {
            this.target = target;
            mSniperDisposableList.add(EventBus.getDefault().register(HasVideoStreamEvent.class, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(EventBus.getDefault().register(NoVideoStreamEvent.class, true).subscribe(mProjectConsumer));
            // Video size events come from the plugin bus. If that bus is absent or not an
            // EventBus, onVideoSizeEvent never fires.
            if (EventApi.getPluginBus("FlowRxBus") != null &&
                    EventApi.getPluginBus("FlowRxBus") instanceof EventBus) {
                mSniperDisposableList.add(((EventBus) EventApi.getPluginBus("FlowRxBus"))
                        .register(VideoDecodeSizeChangeEvent.class, true).subscribe(mPluginConsumer));
            }
        }
    }

    /**
     * Handles only the stream presence events, and only while invoke is set.
     */
    public void projectEventConsume(Object o) {
        if (invoke.get()) {
            if (o instanceof HasVideoStreamEvent) {
                try {
                    target.onHasVideoStreamEvent((HasVideoStreamEvent) o);
                } catch (Throwable e) {
                    SniperErrorReporter.report(target, "onHasVideoStreamEvent", o, e);
                }
            }
            if (o instanceof NoVideoStreamEvent) {
                try {
                    target.onNoVideoStreamEvent((NoVideoStreamEvent) o);
                } catch (Throwable e) {
                    SniperErrorReporter.report(target, "onNoVideoStreamEvent", o, e);
                }
            }
        }
    }

    /**
     * Separate from projectEventConsume because size events come through mPluginConsumer. It is
     * also gated on invoke.
     */
    public void pluginEventConsume(Object o) {
        if (invoke.get()) {
            if (o instanceof VideoDecodeSizeChangeEvent) {
                try {
                    target.onVideoSizeEvent((VideoDecodeSizeChangeEvent) o);
                } catch (Throwable e) {
                    SniperErrorReporter.report(target, "onVideoSizeEvent", o, e);
                }
            }
        }
    }
}
