/*
 * Checks that the plugin factory builds working implementations from service interfaces. A request
 * goes out with its max and min type through the static server hook in SmartFlyperImpl. A listener
 * receives only the broadcasts of its own type, decoded and delivered on the main looper.
 */
package app.pluginapi

import android.os.Looper
import app.api.MetabSmartService
import app.honor.HonorUpgradeNotifier
import com.yy.core.honor.bean.HonorUpgradeInfo
import com.yy.core.yyp.smart.SmartCallback
import com.yy.core.yyp.smart.SmartFlyper
import com.yy.core.yyp.smart.SmartFlyperImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PluginApiFactoryTest {
    @After
    fun tearDown() {
        // The hook is static, so it is cleared to keep this test's answers away from later tests.
        SmartFlyperImpl.server = null
    }

    @Test
    fun smartApisAndBroadcastListenersAreServedFromThePluginFactory() {
        val asked = mutableListOf<String>()
        // another test's late request may reach the one server too: only the sign query's are counted
        SmartFlyperImpl.server = { max, min, body -> if (min == 280) asked.add("$max/$min $body"); """{"result":0,"msg":"signed"}""" }

        val sign = SmartFlyper.createService(MetabSmartService::class.java)!!.querySignInfo().blockingFirst()
        assertEquals("signed", sign.msg)
        // The sign query goes out as 6188/280 with an empty JSON body.
        assertEquals(listOf("6188/280 {}"), asked)

        val levels = mutableListOf<Int>()
        SmartFlyper.createService(HonorUpgradeNotifier::class.java)!!.honorUpgrade(object : SmartCallback<HonorUpgradeInfo>() {
            override fun onNext(t: HonorUpgradeInfo) {
                levels.add(t.level)
            }
        })
        SmartFlyperImpl.broadcast(6688, 2710, """{"level":4,"uid":9}""")
        // Min type 2714 is not the one the upgrade listener hears, so only level 4 arrives.
        SmartFlyperImpl.broadcast(6688, 2714, """{"level":6,"uid":9}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(4), levels)
    }
}
