package ychannel

import com.yy.mobile.EventBus

/**
 * The channel bus, named "Live": the live SDK wrapper posts the channel events to it and the
 * handlers bound with busName "Live" hear them.
 */
object YChannelBusHolder {
    private const val BUS_NAME = "Live"

    @JvmStatic
    fun get(): EventBus = EventBus.getChannel(0, BUS_NAME)
}
