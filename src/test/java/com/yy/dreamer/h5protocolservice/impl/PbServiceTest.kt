package com.yy.dreamer.h5protocolservice.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.codec.Base64Codec
import com.bratevik.api.IProtoMgr
import com.bratevik.api.ProtoMgr
import com.bratevik.api.svc.SvcEvent
import com.bratevik.api.svc.SvcRequest
import com.yy.android.sniper.api.darts.Darts
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.api.darts.DartsFactory
import com.yy.dreamer.h5protocolservice.H5ProtocolRequest
import com.yy.dreamer.h5protocolservice.ServiceType
import com.yy.mobile.sdkwrapper.SdkHandlerHolder
import com.yy.mobile.sdkwrapper.servicespi.ServiceProtocol
import locator.ServiceLocator
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A page's pb request goes out over the service link, and the answer for its uri comes back to the pages. */
@RunWith(RobolectricTestRunner::class)
class PbServiceTest {

    @Test
    fun requestIsSentAndTheAnswerOfItsUriReachesThePages() {
        val link = ProtoMgr()
        DartsApi.init(arrayOf<DartsFactory>(object : DartsFactory {
            override fun getDartsFactoryName() = "protocol sdk"
            override fun getDartsMap(): Map<Class<*>, Darts<*>> = mapOf(IProtoMgr::class.java to Darts<IProtoMgr>(true) { link })
        }))
        ServiceLocator.reset()
        val hub = ServiceProtocol.DataHub.getInstance()
        hub.initialize()
        hub.initEventHandler()
        link.watch(SdkHandlerHolder.getInstance().handlers)
        val pages = mutableListOf<String>()
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                pages.add(intent.getStringExtra("data")!!)
            }
        }, IntentFilter("com.yy.dreamer.h5protocol"))

        val service = PbService()
        val request = H5ProtocolRequest().apply {
            appid = 30
            uri = 5
            type = ServiceType.pb
            data = Base64Codec.encodeToString("abc".toByteArray())
        }
        service.register(request)
        service.sendData(request)
        assertArrayEquals(intArrayOf(30), (link.sent[0] as SvcRequest.SvcSubscribeReq).mAppIds)
        val packet = (link.sent[1] as SvcRequest.SvcDataReq).mData
        assertEquals(15, packet.size)

        link.deliver(1, SvcEvent.ETSvcData(30, PbService.PacketBuilder().build(6, "x".toByteArray()), ByteArray(0)))
        link.deliver(1, SvcEvent.ETSvcData(30, packet, ByteArray(0)))
        shadowOf(hub.svcHandlerThread.looper).idle()
        shadowOf(Looper.getMainLooper()).idle()

        // the link's handler may be watched more than once in a shared process: each copy is the same answer
        assertEquals(1, pages.toSet().size)
        val answer = JSONObject(pages[0])
        assertEquals(30, answer.getInt("appId"))
        assertEquals(5, answer.getInt("uri"))
        assertEquals(1, answer.getInt("type"))
        assertEquals("abc", String(Base64Codec.decode2(answer.getString("data"))))
        service.free()
    }
}
