package com.garvato.core.ent

import app.network.config.ConfigureListHolder
import app.network.config.ConfigureListHolderImpl
import com.bratevik.api.IProtoMgr
import com.bratevik.api.ProtoMgr
import com.bratevik.api.svc.SvcEvent
import com.bratevik.api.svc.SvcRequest
import com.garvato.core.SvcTypeConfig
import com.garvato.core.ent.protos.PMobcli
import com.garvato.core.subscribe.SubscribeProtocol.BookAnchorListInfoReq
import com.garvato.core.subscribe.SubscribeProtocol.BookAnchorListInfoRsp
import com.yy.android.sniper.api.darts.Darts
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.mobile.sdkwrapper.SdkHandlerHolder
import com.yy.mobile.sdkwrapper.servicespi.ServiceSpi
import com.yy.mobile.yyprotocol.core.ProtoBuffer
import com.yy.mobile.yyprotocol.core.ProtoWriter
import com.yy.mobile.yyprotocol.core.Uint16
import com.yy.mobile.yyprotocol.core.Uint32
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.TestDarts
import java.util.concurrent.TimeUnit

/** Requests over the YYP transport reach the service link and the far end's replies come back typed. */
@RunWith(RobolectricTestRunner::class)
class EntCoreImplTest {
    // The service link's handler thread and handlers are process-wide: set up once by whichever test
    // starts the service first. The link is joined once per class and watched by those handlers.
    companion object {
        val link = ProtoMgr()
        var ent: EntCoreApi? = null
    }

    @Before
    fun joinTheTransport() {
        link.receiver = null
        if (ent != null) return
        val map = HashMap<Class<*>, Darts<*>>()
        map[IProtoMgr::class.java] = Darts<IProtoMgr>(true) { link }
        map[ConfigureListHolder::class.java] = Darts<ConfigureListHolder>(true) { ConfigureListHolderImpl() }
        map[EntCoreApi::class.java] = Darts<EntCoreApi>(true) { EntCoreImpl() }
        TestDarts.serve(map)
        ServiceLocator.reset()
        // starts the service and its handler once, whoever asks first
        ServiceSpi.instance().getSvcHandlerThread()
        // the service may have been started over another test's link: hand this link its handlers
        link.watch(SdkHandlerHolder.instance.handlers)
        ent = DartsApi.getDartsNullable(EntCoreApi::class.java)
        link.deliver(3, SvcEvent.ETSvcChannelState(2, 1, "127.0.0.1"))
        idle()
    }

    private fun idle() = shadowOf(ServiceSpi.instance().getSvcHandlerThread().looper).idle()

    /** A BookAnchorListInfoRsp for uid, in the head's appData (null for a broadcast). */
    private fun reply(appId: Int, appData: String?, uid: Long) {
        val packet = PMobcli.MobPacket()
        packet.head.uriMajor = Uint16(BookAnchorListInfoRsp.maxType.toInt())
        packet.head.uriMinor = Uint16(BookAnchorListInfoRsp.minType.toInt())
        if (appData != null) packet.head.putHeader(PMobcli.MobHead.KeyEnum.AppData_Key.value, appData)
        // result, uid, offset, size, no users, endFlag, no extendInfo
        val body = ProtoWriter()
        listOf(0L, uid, 0L, 1L).forEach { body.pushUint32(Uint32(it)) }
        body.writeInt(0)
        body.pushUint32(Uint32(1))
        body.writeInt(0)
        body.writeInt(0)
        packet.body = body.toBytes()
        val out = ProtoBuffer()
        packet.toString(out)
        link.deliver(1, SvcEvent.ETSvcData(appId, out.toByteArray(), ByteArray(0)))
    }

    private fun answerEachRequest() {
        link.receiver = ProtoMgr.Receiver { r ->
            val req = r as? SvcRequest.SvcDataReq ?: return@Receiver
            val got = PMobcli.MobPacket()
            got.unString(ProtoBuffer(req.mData))
            assertEquals(3110, got.head.uriMajor.toInt())
            assertEquals(205, got.head.uriMinor.toInt())
            reply(req.mAppId, got.head.appData, 42)
        }
    }

    @Test
    fun sendAsSingleGetsTheTypedReply() {
        answerEachRequest()
        val rsp = ent!!.sendAsSingle(BookAnchorListInfoRsp::class.java, BookAnchorListInfoReq()).test()
        idle()
        rsp.awaitDone(5, TimeUnit.SECONDS)
        assertEquals(42L, rsp.values().single().uid.toLong())
    }

    @Test
    fun broadcastReachesRegisterBroadcast() {
        val heard = ent!!.registerBroadcast(BookAnchorListInfoRsp::class.java).test()
        reply(SvcTypeConfig.SERVICE.appId, null, 7)
        idle()
        // every service data listener of the process hands it on, so it may come more than once
        assertEquals(7L, heard.values().first().uid.toLong())
    }

    @Test
    fun sendAsCoroutineReturnsTheTypedReply() {
        answerEachRequest()
        val result = runBlocking { withTimeout(5000) { ent!!.sendAsCoroutine(BookAnchorListInfoRsp::class.java, BookAnchorListInfoReq()) } }
        assertEquals(42L, (result as Success).data.uid.toLong())
    }
}
