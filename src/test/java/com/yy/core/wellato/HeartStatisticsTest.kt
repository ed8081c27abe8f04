/*
 * Checks the channel-stay reports of HeartStatistics by counting WellatoSDK sends whose act is
 * "sjyychndo". Each test records the count after HeartStatistics.instance() and looks only at
 * sends made after it, then posts channel events and idles the main looper. The first test runs
 * under HostApplication and expects join, foreground and leave reports. The second registers a
 * ChannelDoConfig.Api that answers false and expects nothing new.
 */
package com.yy.core.wellato

import android.os.Looper
import appstate.ForegroundEvent
import com.yy.android.sniper.api.darts.Darts
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.api.darts.DartsFactory
import com.yy.core.channel.ChannelInfo
import com.yy.core.ent.peiwan.function.RoomClientOnRequestJoinChannelArgs
import com.yy.dreamer.host.HostApplication
import com.yy.hiidostatis.api.WellatoSDK
import com.yy.mobile.EventBus
import com.yy.mobile.RxBus
import event.LeaveChannelEvent
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class HeartStatisticsTest {
    private fun sent() = WellatoSDK.C().sent().filter { it.act == "sjyychndo" }

    /** From the start: the host's table answers whether the channel stay is reported. */
    @Test
    @Config(application = HostApplication::class, instrumentedPackages = ["com.yy.dreamer.host"])
    fun joinForegroundAndLeaveAreReported() {
        // Obtained before any event is posted; the count taken next excludes anything sent on
        // creation.
        HeartStatistics.instance()
        val before = sent().size
        RxBus.getDefault().post(RoomClientOnRequestJoinChannelArgs(ChannelInfo().apply { topSid = 100; subSid = 200 }, null))
        EventBus.getDefault().post(ForegroundEvent())
        shadowOf(Looper.getMainLooper()).idle()
        RxBus.getDefault().post(LeaveChannelEvent())
        shadowOf(Looper.getMainLooper()).idle()
        val reports = sent().drop(before)
        // Join, foreground and leave give types 2, 5 and 3, in that order.
        assertEquals(listOf("2", "5", "3"), reports.map { it.content.get("type") })
        // Every report carries the top sid 100, not the sub sid 200.
        assertEquals(listOf("100", "100", "100"), reports.map { it.content.get("sid") })
        // The join report has dr "0".
        assertEquals("0", reports[0].content.get("dr"))
    }

    @Test
    fun nothingIsReportedWhenTheAppDoesNotSendChannelDo() {
        // ServiceLocator is reset before the Darts map is replaced.
        ServiceLocator.reset()
        DartsApi.init(arrayOf<DartsFactory>(object : DartsFactory {
            override fun getDartsFactoryName() = "host"
            override fun getDartsMap(): Map<Class<*>, Darts<*>> = mapOf(
                ChannelDoConfig.Api::class.java to Darts(false) { object : ChannelDoConfig.Api { override fun needSendChannelDo() = false } })
        }))
        HeartStatistics.instance()
        val before = sent().size
        RxBus.getDefault().post(RoomClientOnRequestJoinChannelArgs(ChannelInfo().apply { topSid = 7; subSid = 8 }, null))
        shadowOf(Looper.getMainLooper()).idle()
        // With needSendChannelDo false, the join adds no send.
        assertEquals(before, sent().size)
    }
}
