package core.user

import android.os.Looper
import com.yy.core.auth.IAuthCore
import com.yy.core.yyp.smart.SmartApiProvider
import com.yy.core.yyp.smart.SmartFlyper
import com.yy.core.yyp.smart.SmartFlyperImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UserHeartBeatTest {
    @After
    fun tearDown() {
        UserHeartBeatCore.onLoginStateChange(IAuthCore.LoginState.NotLogin)
        SmartFlyperImpl.server = null
    }

    @Test
    fun heartbeatGoesOutEveryThirtySecondsOnlyWhileLoggedIn() {
        // The entry PluginApiFactory registers for the heartbeat service.
        SmartFlyper.default.addApiProvider(object : SmartApiProvider {
            override fun getApi(cls: Class<out Any>): Any? =
                if (cls == IUserHeartBeatService::class.java) UserHeartBeatReporter() else null
        })
        val asked = mutableListOf<String>()
        // another test's late request may reach the one server too: only the heartbeat's are counted
        SmartFlyperImpl.server = { max, min, body -> if (min == 207) asked.add("$max/$min $body"); """{"result":0}""" }

        UserHeartBeatCore.onLoginStateChange(IAuthCore.LoginState.Logined)
        UserHeartBeatCore.onLoginStateChange(IAuthCore.LoginState.Logined)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(listOf("6188/207 {}", "6188/207 {}"), asked)

        UserHeartBeatCore.onLoginStateChange(IAuthCore.LoginState.NotLogin)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90))
        assertEquals(2, asked.size)
    }
}
