package channel

import android.os.Looper
import app.video.stats.ChannelInfo2
import com.yy.android.sniper.api.darts.Darts
import com.yy.mobile.bizmodel.login.AuthCore
import locator.ServiceLocator
import java.lang.reflect.Proxy
import com.yy.mobile.sdkwrapper.flowmanagement.api.channel.LiveKitChannelManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testutil.TestDarts

/** The channel the user is in, as the live kit's link holds it: its ids, owner, room kind, and joining and leaving it. */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own, so the channel, the login core and the A/B layer this join sets going reach no other test
@Config(instrumentedPackages = ["channel"])
class CurrentChannelTest {
    @Test
    fun itTellsTheJoinedChannelAndItsRoomKindUntilItIsLeft() {
        // nobody is logged in: the live kit joins with the login core's anonymous uid
        val auth = Proxy.newProxyInstance(AuthCore::class.java.classLoader, arrayOf(AuthCore::class.java)) { _, m, _ ->
            if (m.name == "getAnoymousUid") 9L else null
        }
        TestDarts.serve(mapOf(AuthCore::class.java to Darts<Any>(true) { auth }))
        ServiceLocator.reset()
        CurrentChannel.joinChannel(100, 200, null as Map<String, String>?, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(100L, CurrentChannel.getCurrentTopSid())
        assertEquals(200L, CurrentChannel.getCurrentSubSid())
        assertFalse(CurrentChannel.isLoveRoom())

        // a room page joins with its owner and template: the couples' room
        LiveKitChannelManager.getInstance().join(ChannelInfo2(7, 101, 201, 55, 268435460L, ""))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(CurrentChannel.isLoveRoom())
        assertFalse(CurrentChannel.isBabyRoom())
        assertEquals(55L, CurrentChannel.getChannelOwUid())
        assertEquals("268435460", CurrentChannel.getTemplateId())

        CurrentChannel.leaveChannel()
        assertEquals(0L, CurrentChannel.getCurrentTopSid())
        assertFalse(CurrentChannel.isLoveRoom())
    }
}
