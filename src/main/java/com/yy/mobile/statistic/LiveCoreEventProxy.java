/*
 * Routes event-bus events to a LiveCoreStatistic target through the inherited invoke flag, target
 * and disposable list. bindEvent subscribes once: the default EventBus feeds NoVideoStreamEvent
 * and ChannelPacketList into projectEventConsume. The "FlowRxBus" plugin bus, when present, feeds
 * FirstFrameRenderEvent and PlayFailEvent into pluginEventConsume. Every dispatch catches
 * Throwable and reports it, so a failing callback never propagates back into the bus.
 */
package com.yy.mobile.statistic;

import app.event.ChannelPacketList;
import playevent.NoVideoStreamEvent;
import playevent.PlayFailEvent;
import playevent.FirstFrameRenderEvent;

import com.yy.android.sniper.api.event.EventApi;
import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.sniper.SniperErrorReporter;

public class LiveCoreEventProxy extends EventProxy<LiveCoreStatistic> {

    @Override
    public void bindEvent(LiveCoreStatistic proxyTarget) {
        // The atomic compareAndSet allows only the first call to bind. A later call, even with a
        // different target, returns without touching target or subscriptions.
        if (!invoke.compareAndSet(false, true))
            return;

        // The target is assigned before any subscription exists, so the first delivered event
        // already sees it.
        target = proxyTarget;
        mSniperDisposableList.add(EventBus.getDefault().register(NoVideoStreamEvent.class, true).subscribe(mProjectConsumer));
        mSniperDisposableList.add(EventBus.getDefault().register(ChannelPacketList.class, true).subscribe(mProjectConsumer));

        // FirstFrameRenderEvent and PlayFailEvent are subscribed only if the "FlowRxBus" plugin bus exists and
        // is an EventBus. Otherwise those two handlers never fire.
        if (EventApi.getPluginBus("FlowRxBus") != null && EventApi.getPluginBus("FlowRxBus") instanceof EventBus) {
            mSniperDisposableList.add(((EventBus) EventApi.getPluginBus("FlowRxBus")).register(FirstFrameRenderEvent.class, true).subscribe(mPluginConsumer));
        }
        if (EventApi.getPluginBus("FlowRxBus") != null && EventApi.getPluginBus("FlowRxBus") instanceof EventBus) {
            mSniperDisposableList.add(((EventBus) EventApi.getPluginBus("FlowRxBus")).register(PlayFailEvent.class, true).subscribe(mPluginConsumer));
        }
    }

    @Override
    public void projectEventConsume(Object object) {
        // Events arriving while invoke is false are dropped.
        if (!invoke.get())
            return;

        // These are separate if checks, not else-if, and an object matching neither type is
        // ignored.
        if (object instanceof NoVideoStreamEvent) {
            try {
                ((LiveCoreStatistic) target).onNoVideoStream((NoVideoStreamEvent) object);
            } catch (Throwable e) {
                SniperErrorReporter.report(target, "onNoVideoStreamEvent", object, e);
            }
        }

        if (object instanceof ChannelPacketList) {
            try {
                ((LiveCoreStatistic) target).onChannelHistoryMsg((ChannelPacketList) object);
            } catch (Throwable e) {
                SniperErrorReporter.report(target, "onChannelHistoryMsg", object, e);
            }
        }
    }

    @Override
    public void pluginEventConsume(Object object) {
        if (!invoke.get())
            return;

        // Only reached when the plugin bus was found at bind time.
        if (object instanceof FirstFrameRenderEvent) {
            try {
                ((LiveCoreStatistic) target).onFirstFrameRender((FirstFrameRenderEvent) object);
            } catch (Throwable e) {
                SniperErrorReporter.report(target, "onFirstFrameRender", object, e);
            }
        }

        if (object instanceof PlayFailEvent) {
            try {
                ((LiveCoreStatistic) target).onPlayFail((PlayFailEvent) object);
            } catch (Throwable e) {
                SniperErrorReporter.report(target, "onPlayFailEvent", object, e);
            }
        }
    }
}
