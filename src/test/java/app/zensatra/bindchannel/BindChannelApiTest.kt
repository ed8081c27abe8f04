/*
 * Checks that a bind channel change broadcast is decoded into a message and sent on the channel
 * the API returns.
 */
package app.zensatra.bindchannel

import android.os.Looper
import com.yy.core.yyp.smart.SmartFlyperImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindChannelApiTest {
    @Test
    fun bindChannelChangeBroadcastArrivesDecodedOnTheChannel() {
        val channel = BindChannelApiImpl().registerBindChannelChanged()!!
        SmartFlyperImpl.broadcast(0x1834, 0x58c, """{"roomNo":7,"newSid":11,"newSsid":12,"title":"t","tips":"moved"}""")
        // A broadcast with the next min type is not delivered on this channel.
        SmartFlyperImpl.broadcast(0x1834, 0x58d, """{"roomNo":8}""")
        // Delivery runs on the main looper, so the looper is idled before the channel is read.
        shadowOf(Looper.getMainLooper()).idle()

        val msg = channel.tryReceive().getOrThrow()
        assertEquals(7, msg.roomNo)
        assertEquals(12L, msg.newSsid)
        assertEquals("moved", msg.tips)
        // Only one message was queued, so a second receive fails.
        assertEquals(true, channel.tryReceive().isFailure)
    }
}
