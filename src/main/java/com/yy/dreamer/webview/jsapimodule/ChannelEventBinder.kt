/*
 * Routes channel, mic, login and page events from two event buses to a ChannelModule. bindEvent
 * subscribes once. App bus events go to projectEventConsume and Live plug-in bus events go to
 * pluginEventConsume, each switched to the main thread first. Both consumers read the target and
 * the invoke flag that bindEvent set, so nothing reaches the module before binding or while the
 * flag is false. Every subscription is added to mSniperDisposableList, the list where the proxy
 * keeps its subscriptions.
 */
package com.yy.dreamer.webview.jsapimodule

import channelenter.SameChannelEventArgs
import channelevent.ChannelErrorEventArgs
import channelevent.ChannelInfoUpdateEventArgs
import channelevent.JoinFailedEventArgs
import channelevent.JoinSuccessEventArgs
import channelevent.LeaveChannelEventArgs
import channelevent.MaiXuListEventArgs
import channelevent.MicStateControlEventArgs
import channelevent.MicTurnEventArgs
import channelevent.MultiKickEventArgs
import com.yy.android.sniper.api.event.EventApi
import com.yy.android.sniper.api.event.EventProxy
import com.yy.core.ent.peiwan.function.RoomClientOnChannelKickoffArgs
import com.yy.mobile.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import liveevent.LiveChannelKickEvent
import loginevent.LoggedElsewhereEvent
import micstatus.MicStatusChangeEventArgsWrapper
import webactivity.WebActivityDestroyEventArgs

/**
 * Binds ChannelModule's @BusEvent handlers: app bus events and the "Live" plug-in bus ones, all
 * handed over on the main thread.
 */
class ChannelEventBinder : EventProxy<ChannelModule>() {
    override fun bindEvent(target: ChannelModule) {
        // The compare-and-set lets binding happen once. A second call, even with another module,
        // subscribes nothing and keeps the first target.
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            val bus = EventBus.getDefault()
            listOf(
                JoinFailedEventArgs::class.java, MultiKickEventArgs::class.java, ChannelErrorEventArgs::class.java,
                JoinSuccessEventArgs::class.java, SameChannelEventArgs::class.java, RoomClientOnChannelKickoffArgs::class.java,
                LoggedElsewhereEvent::class.java, LeaveChannelEventArgs::class.java, MicStateControlEventArgs::class.java,
                MicTurnEventArgs::class.java, MaiXuListEventArgs::class.java, ChannelInfoUpdateEventArgs::class.java,
                WebActivityDestroyEventArgs::class.java
            ).forEach {
                // Each event class gets its own subscription, and all of them feed the one project
                // consumer.
                mSniperDisposableList.add(bus.register(it, true).observeOn(AndroidSchedulers.mainThread()).subscribe(mProjectConsumer))
            }
            // Without a Live plug-in bus the method stops here, keeping the thirteen app bus
            // subscriptions and adding no plug-in ones.
            val live = EventApi.getPluginBus("Live") as? EventBus ?: return
            listOf(LiveChannelKickEvent::class.java, MicStatusChangeEventArgsWrapper::class.java).forEach {
                mSniperDisposableList.add(live.register(it, true).observeOn(AndroidSchedulers.mainThread()).subscribe(mPluginConsumer))
            }
        }
    }

    override fun projectEventConsume(event: Any) {
        val module = target ?: return
        // Events that arrive while invoke is false are dropped, even when a target is set.
        if (!invoke.get()) return
        when (event) {
            is JoinFailedEventArgs -> {
                // A failed join goes to two handlers, the mic request one first and then the join
                // sequence one.
                module.onMicRequestFailed(event)
                module.onJoinSequenceFailed(event)
            }
            is MultiKickEventArgs -> module.onCurrentMultiKick(event)
            is ChannelErrorEventArgs -> module.onChannelError(event)
            is JoinSuccessEventArgs -> module.onJoinChannelSuccess(event)
            is SameChannelEventArgs -> module.onEnterSameChannel(event)
            is RoomClientOnChannelKickoffArgs -> module.onChannelKickoff(event)
            is LoggedElsewhereEvent -> module.onLoggedInElsewhere(event)
            is LeaveChannelEventArgs -> module.onLeaveCurrentChannel(event)
            is MicStateControlEventArgs -> module.onMicStateControl(event)
            is MicTurnEventArgs -> module.onMicTurn(event)
            is MaiXuListEventArgs -> module.onMaiXuListChanged(event)
            is ChannelInfoUpdateEventArgs -> module.onCurrentChannelUpdated(event)
            is WebActivityDestroyEventArgs -> module.onWebActivityDestroy(event)
        }
    }

    /**
     * Handles the two Live plug-in bus events with the same target and flag checks; any other
     * event type is ignored.
     */
    override fun pluginEventConsume(event: Any) {
        val module = target ?: return
        if (!invoke.get()) return
        when (event) {
            is LiveChannelKickEvent -> module.onKickedByOtherChannel(event)
            is MicStatusChangeEventArgsWrapper -> module.onMicStatusChange(event)
        }
    }
}
