/*
 * Subscribes a MultiKickOffManager to channel-join and ValueHolder events on the shared EventBus.
 * bindEvent stores the target and registers both subscriptions. projectEventConsume then routes
 * each event to the handler for its runtime type.
 */
package com.yy.mobile.channelkick;

import app.channel.data.ValueHolder;

import channelevent.JoinChannelEvent;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.sniper.SniperErrorReporter;

public class MultiKickOffManager$$EventBinder extends EventProxy<MultiKickOffManager> {
  @Override
  public void bindEvent(MultiKickOffManager target) {
    // Only the first bind gets past compareAndSet, so repeated bindEvent calls cannot add
    // duplicate subscriptions.
    if (super.invoke.compareAndSet(false, true)) {
      this.target=target;
          super.mSniperDisposableList.add(EventBus.getDefault().observe(JoinChannelEvent.class, true, true).subscribe(super.mProjectConsumer));
          super.mSniperDisposableList.add(EventBus.getDefault().observe(ValueHolder.class, true).subscribe(super.mProjectConsumer));
    }
  }

  public void projectEventConsume(Object eventArgs) {
    // Nothing is dispatched unless binding has set the flag.
    if (super.invoke.get()) {
          if (eventArgs instanceof JoinChannelEvent) {
          try {
            ((MultiKickOffManager)target).onJoinChannelProcess((JoinChannelEvent)eventArgs);
          } catch (Throwable e) {
            // A throwing handler is reported with its method name and event instead of propagating
            // out of the consumer.
            SniperErrorReporter.report(target,"onJoinChannelProcess",eventArgs,e);
          }
          }
          if (eventArgs instanceof ValueHolder) {
          try {
            ((MultiKickOffManager)target).onCurrentMultiKick((ValueHolder)eventArgs);
          } catch (Throwable e) {
            SniperErrorReporter.report(target,"onCurrentMultiKick",eventArgs,e);
          }
          }
    }
  }
}
