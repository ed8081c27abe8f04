/*
 * Tracks which ssids are subscribed for outside live channel messages and drives the channel
 * service from ChannelAction events dispatched through LoginStore. The singleton registers its
 * callback once, on construction. A subscribe action replaces the tracked list and subscribes it.
 * An unsubscribe action either drops everything tracked or only those given ids that are tracked.
 * The barrage bus is handed to ProtocolProcessor on every subscribe and removed once tracking ends
 * up empty.
 */
package com.yy.mobile.channel

import action.ActionCallback
import channel.ChannelAction
import com.yy.android.sniper.api.event.EventCompat
import com.yy.mobile.barrage.BarrageBusHolder
import com.yy.mobile.baseapi.model.store.LoginStore
import com.yy.mobile.sdkwrapper.servicespi.ServiceSpi
import com.yy.mobile.sdkwrapper.valrelin.ProtocolProcessor
import com.yy.mobile.util.StringUtils2
import com.yy.mobile.util.log.Logger

/**
 * 用于处理 外面的直播
 */
class OutSideLiveChannelProcessor : EventCompat {

    /**
     * A subscribe assigns the action's list object itself to this field, so later removals and
     * clear() act on that same list.
     */
    private var subscribedSsidList = mutableListOf<Long>()

    override fun onEventBind() {
    }

    override fun onEventUnBind() {
    }

    companion object {
        const val TAG = "OutSideLiveChannelProcessor"
        /**
         * Built once under a lock. Constructing it is what registers the callback, so actions are
         * handled only after the first access.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OutSideLiveChannelProcessor() }
    }


    init {
        registerProcessor()
        onEventBind()
    }

    private fun registerProcessor() {
        Logger.i(TAG, "registerProcessor")
        LoginStore.dispatcher.register(object : ActionCallback<ChannelAction, Void>() {
            override fun getActionClass(): Class<ChannelAction> {
                return ChannelAction::class.java
            }

            override fun process(action: ChannelAction): Void? {
                val uidList = action.getSsidList()
                val subscribeType = intArrayOf(31)
                // Subscribe replaces the tracked list rather than adding to it. Without ids, only
                // a warning is logged and tracking stays as it was.
                if (action.isSubscribe) {
                    if (!StringUtils2.isEmpty(uidList)) {
                        subscribedSsidList = uidList!!
                        Logger.i(TAG, "subscribeChannelMessage mSubscrbedSsidList : $subscribedSsidList")
                        doSubscribe(subscribeType, uidList)
                    } else {
                        Logger.w(TAG, "subscribeChannelMessage uidList is empty")
                    }
                } else {
                    // With nothing tracked there is nothing to unsubscribe, so the action is
                    // ignored.
                    if (StringUtils2.isEmpty(subscribedSsidList)) {
                        Logger.w(TAG, "unsubscribeChannelMessage uidList is empty")
                        return null
                    }
                    // No ids in the action means unsubscribe everything tracked. The tracked list
                    // itself is passed, which doUnsubscribe recognizes by identity to remove the
                    // bus. It is cleared only after that call.
                    if (StringUtils2.isEmpty(uidList)) {
                        Logger.i(TAG, "all unsubscribeChannelMessage mSubscrbedSsidList : $subscribedSsidList")
                        doUnsubscribe(subscribeType, subscribedSsidList)
                        subscribedSsidList.clear()
                    } else {
                        // Only ids currently tracked are unsubscribed. For example, tracked [1, 2,
                        // 3] and action [2, 4] unsubscribes [2] and leaves [1, 3] tracked. If this
                        // loop empties the tracked list, doUnsubscribe also removes the bus.
                        val list: MutableList<Long> = mutableListOf()
                        for (uid in uidList!!) {
                            if (subscribedSsidList.contains(uid)) {
                                subscribedSsidList.remove(uid)
                                list.add(uid)
                                Logger.i(TAG, "unsubscribeChannelMessage $uid")
                            }
                        }
                        doUnsubscribe(subscribeType, list)
                    }
                }
                return null
            }
        })
    }

    /**
     * Registers the barrage bus with ProtocolProcessor before each subscribe.
     */
    private fun doSubscribe(subscribeType: IntArray, ssidList: MutableList<Long>) {
        ProtocolProcessor.getInstance().initEventHandler(BarrageBusHolder.getBus())
        ServiceSpi.channelService.subscribeMultiChannelMessage(subscribeType, ssidList)
    }

    private fun doUnsubscribe(subscribeType: IntArray, unsubsribeList: MutableList<Long>) {
        // The bus is removed only when no tracked ssid stays subscribed. doSubscribe registers it again
        // on each subscribe.
        if (unsubsribeList === subscribedSsidList || subscribedSsidList.isEmpty()) {
            ProtocolProcessor.getInstance().removeBus(BarrageBusHolder.getBus())
        }
        ServiceSpi.channelService.unSubscribeMultiChannelMessageInChannel(subscribeType, unsubsribeList)
    }
}
