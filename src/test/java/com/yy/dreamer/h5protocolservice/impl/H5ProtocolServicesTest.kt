/*
 * Exercises three page protocol services against a ProtoMgr that the test serves as IProtoMgr.
 * Each test registers a request, reads what the service put on the link through link.sent, feeds
 * packets back as service data events through deliver, and reads what reached the pages. Every
 * broadcast with the h5protocol action lands in pages, which answers() reduces to distinct
 * "function data" strings. setUp runs its steps in a fixed order: it serves the link, resets the
 * locator, starts the hub, then watches the SDK handlers, so that packets handed to link.deliver
 * reach the hub.
 */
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
import com.yy.dreamer.h5protocolservice.H5ProtocolRequest
import com.yy.dreamer.h5protocolservice.ServiceType
import com.yy.mobile.sdkwrapper.SdkHandlerHolder
import com.yy.mobile.sdkwrapper.servicespi.ServiceProtocol
import locator.ServiceLocator
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import android.app.Activity
import com.yy.dreamer.webview.JsBridge
import com.yy.dreamer.webview.SafeWebView
import com.yy.dreamer.webview.UiDelegate
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.TestDarts

/** A page's pb, uri and service-group requests go out over the service link, and the answers of their app ids and uris come back to the pages. */
@RunWith(RobolectricTestRunner::class)
class H5ProtocolServicesTest {
    /**
     * Records each request the services send, read back as link.sent, and turns deliver calls into
     * events for the handlers it watches.
     */
    private val link = ProtoMgr()
    private val hub = ServiceProtocol.DataHub.getInstance()
    /**
     * Every intent broadcast with the protocol action, in arrival order, so pages[0] is the first
     * answer.
     */
    private val pages = mutableListOf<Intent>()

    @Before
    fun setUp() {
        // Any lookup of IProtoMgr through the served table gets this test's link.
        TestDarts.serve(mapOf(IProtoMgr::class.java to Darts<IProtoMgr>(true) { link }))
        ServiceLocator.reset()
        hub.initialize()
        hub.initEventHandler()
        link.watch(SdkHandlerHolder.getInstance().handlers)
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                pages.add(intent)
            }
        }, IntentFilter("com.yy.dreamer.h5protocol"))
    }

    /**
     * Each packet becomes a service data event for appId with an empty third array. The hub's
     * handler thread is idled before the main looper because LocalBroadcastManager delivers its
     * broadcasts on the main looper. Idling the main looper first would leave pages empty for this
     * round.
     */
    private fun deliver(appId: Int, vararg packets: ByteArray) {
        packets.forEach { link.deliver(1, SvcEvent.ETSvcData(appId, it, ByteArray(0))) }
        shadowOf(hub.svcHandlerThread.looper).idle()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // the link's handler may be watched more than once in a shared process: each copy is the same answer
    private fun answers() = pages.map { it.getStringExtra("functionName") + " " + it.getStringExtra("data") }.toSet()

    /**
     * Every request here asks for app id 30 and uri 5 with the three bytes "abc" as Base64, so
     * answers can be checked against those values.
     */
    private fun request(type: ServiceType) = H5ProtocolRequest().apply {
        appid = 30
        uri = 5
        this.type = type
        data = Base64Codec.encodeToString("abc".toByteArray())
    }

    @Test
    fun pbRequestIsSentAndTheAnswerOfItsUriReachesThePages() {
        val service = PbService()
        val request = request(ServiceType.pb)
        service.register(request)
        service.sendData(request)
        // Registering subscribes the app id first, so the data request is the second thing sent.
        assertArrayEquals(intArrayOf(30), (link.sent[0] as SvcRequest.SvcSubscribeReq).mAppIds)
        val packet = (link.sent[1] as SvcRequest.SvcDataReq).mData
        // This packet is fifteen bytes for a three-byte payload, while the uri service's packet
        // below is 13 bytes for the same payload.
        assertEquals(15, packet.size)

        // A packet built for 6 comes first and must not be answered. The sent packet itself is
        // then echoed back as the answer for uri 5.
        deliver(30, PbService.PacketBuilder().build(6, "x".toByteArray()), packet)

        assertEquals(1, answers().size)
        val answer = JSONObject(pages[0].getStringExtra("data")!!)
        assertEquals(30, answer.getInt("appId"))
        assertEquals(5, answer.getInt("uri"))
        // A pb answer carries type 1, and the uri service's answer below carries type 2.
        assertEquals(1, answer.getInt("type"))
        assertEquals("abc", String(Base64Codec.decode2(answer.getString("data"))))
        service.free()
    }

    @Test
    fun uriRequestIsSentWithItsShortHeaderAndOnlyItsUrisAnswerComesBack() {
        val service = LiveWorldService()
        service.register(request(ServiceType.uri))
        service.sendData(request(ServiceType.uri))
        // A pb request sent through the uri service puts nothing on the link, and single() fails
        // if a second data request appears.
        service.sendData(request(ServiceType.pb))
        val packet = (link.sent.filterIsInstance<SvcRequest.SvcDataReq>().single()).mData
        assertEquals(13, packet.size)

        // A copy differing only at index 4 is delivered first, and single() on the next step fails
        // if it also produced an answer.
        val other = packet.copyOf().also { it[4] = 6 }
        deliver(30, other, packet)
        val answer = JSONObject(answers().single().substringAfter(" "))
        assertEquals(5, answer.getInt("uri"))
        assertEquals(2, answer.getInt("type"))
        assertEquals("abc", String(Base64Codec.decode2(answer.getString("data"))))
        service.free()
    }

    @Test
    fun groupDataOfARegisteredAppIdReachesThePagesWhole() {
        // A SafeWebView with a JsBridge is set up so that the group data has a page to reach,
        // which the script check at the end relies on.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = SafeWebView(activity)
        page.setup(activity, null, object : UiDelegate {
            override fun delegateRefreshEable(isCanRefresh: Boolean?) {}
            override fun disableBack() = false
            override fun hideWebView() {}
        }, "https://portal.example/act", JsBridge(page, activity, 0, null, null), null, null)
        val service = SvcService()
        service.register(30)
        // App id 31 is not registered, so "no" must produce no answer, and single() below fails
        // otherwise.
        deliver(31, "no".toByteArray())
        deliver(30, "hi".toByteArray())
        // limit 2 keeps any spaces inside the JSON data in the second part.
        val answer = answers().single().split(" ", limit = 2)
        assertEquals("onSvcGroupReceiveData", answer[0])
        val data = JSONObject(answer[1])
        assertEquals(30, data.getInt("appid"))
        assertEquals("hi", String(Base64Codec.decode2(data.getString("data"))))
        // The same JSON reaches the page as the single-quoted argument of a javascript call.
        assertTrue(shadowOf(page).lastLoadedUrl.contains("onSvcGroupReceiveData('${answer[1]}')"))
        service.unregister()
        page.doDestroy(activity, true)
    }
}
