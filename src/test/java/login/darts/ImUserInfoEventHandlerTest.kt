/*
 * Checks that sendQueryImUserEventArgs turns an ETIMUInfoKeyVal answer into one ChannelGroup on
 * the EventBus. The group must carry the answer's ctx as its context and one item per user info,
 * including an info with no fields.
 */
package login.darts

import com.bratevik.api.login.LoginEvent
import com.yy.mobile.EventBus
import live.model.ChannelGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImUserInfoEventHandlerTest {
    @Test
    fun imUserInfoAnswerIsPostedAsAChannelGroupOfProfiles() {
        val groups = mutableListOf<ChannelGroup>()
        val sub = EventBus.getDefault().observe(ChannelGroup::class.java).subscribe { groups.add(it) }
        val evt = LoginEvent.ETIMUInfoKeyVal().apply {
            ctx = "q1"
            resCode = 200
            // The second IMUInfo has no info map set, yet it must still count as an item.
            uinfos = arrayOf(LoginEvent.IMUInfo().apply { info = mapOf("nick" to "Ann".toByteArray()) }, LoginEvent.IMUInfo())
        }

        ImUserInfoEventHandler().sendQueryImUserEventArgs(evt)
        // The subscription is dropped before counting, so the group must be delivered during the
        // call itself.
        sub.dispose()
        assertEquals(1, groups.size)
        assertEquals("q1", groups[0].context)
        assertEquals(2, groups[0].items.size)
    }
}
