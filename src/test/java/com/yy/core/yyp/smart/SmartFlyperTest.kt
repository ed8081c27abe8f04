/*
 * Creates Smart services from interfaces and checks what they send and read.
 * SmartFlyperImpl.server is a settable function of max, min and JSON body that returns the answer
 * JSON. Tests install one that records each request, and tearDown sets it back to null so every
 * test starts without one. Broadcasts go in through SmartFlyperImpl.broadcast and reach listeners
 * once the main looper is idled.
 */
package com.yy.core.yyp.smart

import android.os.Looper
import com.yy.core.banner.BannerListApi
import com.yy.core.entity.BigGodOrderStatusChangeEntity
import com.yy.core.entity.BigGodOrderStatusListener
import com.yy.core.home.IChannelListService
import com.yy.core.sensitivewords.SensitiveWordsSmartApi
import com.yy.core.sensitivewords.SensitiveWordsSmartApiImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
/** The part's Smart APIs as the host's backend serves them from the plug-in's PluginApiFactory. */
class SmartFlyperTest {
    @After
    fun tearDown() {
        // Clearing it keeps one test's server from answering another test's calls.
        SmartFlyperImpl.server = null
    }

    @Test
    fun smartCallSendsNamedArgumentsOrAJsonBodyAndReadsTheAnswer() {
        val asked = mutableListOf<String>()
        SmartFlyperImpl.server = { max, min, body ->
            asked += "$max/$min $body"
            """{"result":0,"data":{"hasKeyword":true}}"""
        }
        val api = SmartFlyper.createService(SensitiveWordsSmartApi::class.java)!!
        // blockingFirst waits for the parsed answer.
        val info = api.containSensitiveWordFromZWServer("hello").blockingFirst()
        assertTrue(info.data!!.hasKeyword)
        // Swapped before the second call so the banner request gets its own answer.
        SmartFlyperImpl.server = { max, min, body -> asked += "$max/$min $body"; """{"result":0,"data":[{"bannerId":5}]}""" }
        val banners = SmartFlyper.createService(BannerListApi::class.java)!!.getBannerList("""{"bannerKey":"top"}""").blockingFirst()
        // The sensitive-word call wraps its argument under the name content (max 6188, min 1054).
        // The banner call sends its JSON string as it is (min 433).
        assertEquals(listOf("6188/1054 {\"content\":\"hello\"}", "6188/433 {\"bannerKey\":\"top\"}"), asked)
        assertEquals(5, banners.data!![0].bannerId)
    }

    @Test
    fun smartCallFailsWithoutServer() {
        // With no server set, the call ends in an IOException.
        SensitiveWordsSmartApiImpl().containSensitiveWordFromZWServer("x").test().assertError(IOException::class.java)
    }

    @Test
    fun broadcastReachesListenerUntilRemoved() {
        val got = mutableListOf<BigGodOrderStatusChangeEntity>()
        // The returned key is what removeBroadCast later takes.
        val key = SmartFlyper.createService(BigGodOrderStatusListener::class.java)!!.onOrderStatusChange(object : SmartCallback<BigGodOrderStatusChangeEntity>() {
            override fun onNext(t: BigGodOrderStatusChangeEntity) { got.add(t) }
        })
        SmartFlyperImpl.broadcast(6188, 5001, """{"serverTime":1,"orderId":"o1","status":1}""")
        // Only min 5001 belongs to this listener, so o2 from 5002 is not delivered.
        SmartFlyperImpl.broadcast(6188, 5002, """{"serverTime":2,"orderId":"o2","status":1}""")
        // Delivery waits for the main looper, so idling is needed before the removal.
        shadowOf(Looper.getMainLooper()).idle()
        SmartFlyper.default.removeBroadCast(key)
        // After removal, o3 is not delivered, leaving only o1.
        SmartFlyperImpl.broadcast(6188, 5001, """{"serverTime":3,"orderId":"o3","status":1}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("o1"), got.map { it.orderId })
    }

    @Test
    fun suspendSmartCallAwaitsTheAnswer() {
        var asked = ""
        SmartFlyperImpl.server = { max, min, body ->
            asked = "$max/$min $body"
            """{"result":3,"msg":"gone"}"""
        }
        // runBlocking lets the test call the suspend method.
        val answer = kotlinx.coroutines.runBlocking {
            SmartFlyper.createService(IChannelListService::class.java)!!.deleteMyRoom(11L, 22L)
        }
        // The two Long arguments go out as JSON fields sid and ssid with min 712.
        assertEquals("6188/712 {\"sid\":11,\"ssid\":22}", asked)
        // A non-zero result comes back as the answer with its msg, not as a failure.
        assertEquals(3 to "gone", answer.result to answer.msg)
    }
}
