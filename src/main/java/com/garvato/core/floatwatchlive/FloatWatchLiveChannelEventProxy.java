/*
 * Bridges events on the default EventBus to a FloatWindowController. bindEvent subscribes the
 * inherited project consumer to five event types, but only on the first call. projectEventConsume
 * is where dispatch happens: it checks each type in turn and hands the event to the matching
 * handler on the target. A handler exception is reported with the handler name and event, and is
 * not rethrown.
 */
package com.garvato.core.floatwatchlive;

import app.channel.data.ChannelResult;

import tabevent.BottomTabChangeEvent;
import tabevent.TopTabChangeEvent;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.sniper.SniperErrorReporter;

public class FloatWatchLiveChannelEventProxy extends EventProxy<FloatWindowController> {
    @Override
    public void bindEvent(FloatWindowController target) {
        // compareAndSet makes binding one-shot, so a second call neither replaces the target nor
        // adds duplicate subscriptions.
        if (invoke.compareAndSet(false, true)) {
            this.target = target;
            // Every subscription is kept in mSniperDisposableList so that all of them can be
            // disposed together.
            mSniperDisposableList.add(EventBus.getDefault().register(ChannelResult.class, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(EventBus.getDefault().register(FloatViewOpenState.class, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(EventBus.getDefault().register(ChannelTimerCloseEvent.class, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(EventBus.getDefault().register(BottomTabChangeEvent.class, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(EventBus.getDefault().register(TopTabChangeEvent.class, true).subscribe(mProjectConsumer));
        }
    }

    public void projectEventConsume(Object o) {
        // While invoke is false, events are dropped, including any that arrive before binding.
        if (invoke.get()) {
            if (o instanceof ChannelResult) {
                // Every ChannelResult goes to onChannelFullEvent; the target decides whether it is
                // an error. A failure is reported and later checks still run.
                try {
                    target.onChannelFullEvent((ChannelResult) o);
                } catch (Throwable e) {
                    SniperErrorReporter.report(target, "onChannelFullEvent", o, e);
                }
            }
            // The checks are separate ifs, not else-ifs, so an object that matched more than one
            // type would reach each of those handlers.
            if (o instanceof FloatViewOpenState) {
                try {
                    target.onFloatViewSwitchEvent((FloatViewOpenState) o);
                } catch (Throwable e) {
                    SniperErrorReporter.report(target, "onFloatViewSwitchEvent", o, e);
                }
            }
            if (o instanceof ChannelTimerCloseEvent) {
                try {
                    target.onChannelTimerCloseEvent((ChannelTimerCloseEvent) o);
                } catch (Throwable e) {
                    SniperErrorReporter.report(target, "onChannelTimerCloseEvent", o, e);
                }
            }
            if (o instanceof BottomTabChangeEvent) {
                try {
                    target.onBottomTabChangeEvent((BottomTabChangeEvent) o);
                } catch (Throwable e) {
                    SniperErrorReporter.report(target, "onBottomTabChangeEvent", o, e);
                }
            }
            if (o instanceof TopTabChangeEvent) {
                try {
                    target.onTopTabChangeEvent((TopTabChangeEvent) o);
                } catch (Throwable e) {
                    SniperErrorReporter.report(target, "onTopTabChangeEvent", o, e);
                }
            }
        }
    }
}
