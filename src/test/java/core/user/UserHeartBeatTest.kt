package core.user

import android.content.Intent
import android.os.Looper
import app.login.event2.SelfInfoEventArgs
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.core.yyp.smart.SmartFlyperImpl
import com.yy.dreamer.host.HostActivity
import com.yy.dreamer.host.HostApplication
import com.yy.mobile.EventBus
import com.garvato.core.user.UserInfo
import com.yy.mobile.bizmodel.login.AuthCore
import com.yy.mobile.bizmodel.login.LoginType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** From the start: the login core's state starts and stops the user heartbeat, one every 30 seconds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, instrumentedPackages = ["com.yy.dreamer.host"])
class UserHeartBeatTest {
    @After
    fun tearDown() {
        SmartFlyperImpl.server = null
    }

    @Test
    fun heartbeatGoesOutEveryThirtySecondsOnlyWhileLoggedIn() {
        Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val asked = mutableListOf<String>()
        // another test's late request may reach the one server too: only the heartbeat's are counted
        SmartFlyperImpl.server = { max, min, body -> if (min == 207) asked.add("$max/$min $body"); """{"result":0}""" }
        val login = DartsApi.getDartsNullable(AuthCore::class.java)

        login.login("alice", "sha1", LoginType.Passport, UserInfo.OnlineState.Online)
        // the sign-in service's answer for the account, as the sign-in wrapper posts it
        EventBus.getDefault().post(SelfInfoEventArgs(42L, "c", "t", "1.2.3.4", "80", "pp", "x", 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(listOf("6188/207 {}", "6188/207 {}"), asked)

        login.logout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90))
        assertEquals(2, asked.size)
    }
}
