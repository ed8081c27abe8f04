package com.yy.core.yyp.smart

import android.os.Looper
import com.yy.core.entity.BigGodOrderStatusChangeEntity
import com.yy.core.entity.BigGodOrderStatusListener
import com.yy.core.entity.BigGodOrderStatusProxy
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
class SmartFlyperTest {
    private val provider = object : SmartApiProvider {
        val apis = mapOf(SensitiveWordsSmartApi::class.java to SensitiveWordsSmartApiImpl(),
            BigGodOrderStatusListener::class.java to BigGodOrderStatusProxy())
        override fun getApi(cls: Class<out Any>): Any? = apis[cls]
    }

    @After
    fun tearDown() {
        SmartFlyperImpl.server = null
    }

    @Test
    fun smartCallSendsNamedArgumentsAndReadsTheAnswer() {
        SmartFlyper.default.addApiProvider(provider)
        var asked = ""
        SmartFlyperImpl.server = { max, min, body ->
            asked = "$max/$min $body"
            """{"result":0,"data":{"hasKeyword":true}}"""
        }
        val api = SmartFlyper.createService(SensitiveWordsSmartApi::class.java)!!
        val info = api.containSensitiveWordFromZWServer("hello").blockingFirst()
        assertEquals("6188/1054 {\"content\":\"hello\"}", asked)
        assertTrue(info.data!!.hasKeyword)
    }

    @Test
    fun smartCallFailsWithoutServer() {
        SensitiveWordsSmartApiImpl().containSensitiveWordFromZWServer("x").test().assertError(IOException::class.java)
    }

    @Test
    fun broadcastReachesListenerUntilRemoved() {
        val got = mutableListOf<BigGodOrderStatusChangeEntity>()
        val key = BigGodOrderStatusProxy().onOrderStatusChange(object : SmartCallback<BigGodOrderStatusChangeEntity>() {
            override fun onNext(t: BigGodOrderStatusChangeEntity) { got.add(t) }
        })
        SmartFlyperImpl.broadcast(6188, 5001, """{"serverTime":1,"orderId":"o1","status":1}""")
        SmartFlyperImpl.broadcast(6188, 5002, """{"serverTime":2,"orderId":"o2","status":1}""")
        shadowOf(Looper.getMainLooper()).idle()
        SmartFlyper.default.removeBroadCast(key)
        SmartFlyperImpl.broadcast(6188, 5001, """{"serverTime":3,"orderId":"o3","status":1}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("o1"), got.map { it.orderId })
    }
}
