/*
 * Routes three RxBus event types to a HeartStatistics target. bindEvent stores the target and
 * subscribes mProjectConsumer to leave-channel, ChannelInfo and join-channel-request events,
 * adding each subscription to mSniperDisposableList. projectEventConsume checks the bound flag and
 * forwards each event to the matching target handler.
 */
package com.yy.core.wellato;

import event.LeaveChannelEvent;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.core.channel.ChannelInfo;
import com.yy.core.ent.peiwan.function.RoomClientOnRequestJoinChannelArgs;
import com.yy.mobile.RxBus;

/**
 * HeartStatistics的事件代理类
 */
public class HeartStatisticsEventProxy extends EventProxy<HeartStatistics> {


    @Override
    public void bindEvent(HeartStatistics object) {
        // compareAndSet lets only the first call through, so later calls keep the first target and
        // add no duplicate subscriptions.
        if (!super.invoke.compareAndSet(false, true)) {
            //just invoked once
            return;
        }
        super.target = object;

        mSniperDisposableList.add(RxBus.getDefault().register(LeaveChannelEvent.class, false).subscribe(mProjectConsumer));
        mSniperDisposableList.add(RxBus.getDefault().register(ChannelInfo.class, false).subscribe(mProjectConsumer));
        mSniperDisposableList.add(RxBus.getDefault().register(RoomClientOnRequestJoinChannelArgs.class, false)
                .subscribe(mProjectConsumer));

    }

    public void projectEventConsume(Object object) {
        // Until bindEvent has run the flag is false and events are ignored.
        if (!super.invoke.get()) {
            return;
        }

        if (object instanceof LeaveChannelEvent) {
            target.leaveCurrentChannel((LeaveChannelEvent) object);
        }

        if (object instanceof ChannelInfo) {
            target.onChangeSubChannelBefore((ChannelInfo) object);
        }

        if (object instanceof RoomClientOnRequestJoinChannelArgs) {
            target.onRequestJoinChannel((RoomClientOnRequestJoinChannelArgs) object);
        }
    }
}
