package com.yy.mobile.sdkwrapper

import android.content.Intent
import android.os.Looper
import android.util.SparseArray
import android.view.View
import app.channel.data.ValueHolder
import com.bratevik.api.IProtoMgr
import com.bratevik.api.ProtoMgr
import com.bratevik.api.svc.SvcEvent
import com.bratevik.api.svc.SvcRequest
import com.garvato.core.SvcTypeConfig
import com.garvato.core.ent.protos.PMobcli
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.dreamer.host.HostActivity
import com.yy.dreamer.host.HostApplication
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.EventBus
import com.yy.mobile.channelkick.MultiKickOffManager
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.sdkwrapper.servicespi.ServiceSpi
import com.yy.mobile.sdkwrapper.servicespi.ServiceSpiListener
import com.yy.mobile.yyprotocol.core.MapMarshal
import com.yy.mobile.yyprotocol.core.ProtoBuffer
import com.yy.mobile.yyprotocol.core.ProtoWriter
import com.yy.mobile.yyprotocol.core.Uint16
import com.yy.mobile.yyprotocol.core.Uint32
import event.TextEvent
import kickinfo.KickInfo
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import plugin.service.PluginSvcApi
import tv.athena.live.channel.ChannelService
import tv.athena.live.channel.IChannelService
import ychannel.YChannelBusHolder

/**
 * What the start joins to the host's service link and channel service, the server's side played
 * there: each link message is handled once, channel pushes reach the "Live" bus, and the parts
 * that wait for the server hear it right after the start.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (an own instrumented package): the link and channel service that the
// first start here handed the processors stay the ones the program holds for every test here.
@Config(application = HostApplication::class, instrumentedPackages = ["com.yy.mobile.sdkwrapper.servicespi"])
class ServiceLinkStartTest {
    /** A plug-in screen in front, where the picture code shows. */
    class PluginScreen : BaseActivity<MvpPresenter<MvpView>, MvpView>()

    private lateinit var link: ProtoMgr

    @Before
    fun start() {
        Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        link = ServiceLocator.get(IProtoMgr::class.java) as ProtoMgr
    }

    private fun idle() {
        shadowOf(ServiceSpi.instance().getSvcHandlerThread().looper).idle()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A server broadcast of max.min with this body, on the app's service. */
    private fun push(max: Int, min: Int, body: ProtoWriter) {
        val packet = PMobcli.MobPacket()
        packet.head.uriMajor = Uint16(max)
        packet.head.uriMinor = Uint16(min)
        packet.body = body.toBytes()
        val out = ProtoBuffer()
        packet.toString(out)
        link.deliver(1, SvcEvent.ETSvcData(SvcTypeConfig.SERVICE.appId, out.toByteArray(), ByteArray(0)))
        idle()
    }

    @Test
    fun aServiceMessageReachesAPlugInServiceListenerOnce() {
        val heard = mutableListOf<String>()
        DartsApi.getDartsNullable(PluginSvcApi::class.java).subscribe(77, object : ServiceSpiListener {
            override fun onDateReceive(svcType: Int, data: ByteArray?, traceId: ByteArray?) {
                heard += String(data!!)
            }
        })
        link.deliver(1, SvcEvent.ETSvcData(77, "hi".toByteArray(), ByteArray(0)))
        idle()
        assertEquals(listOf("hi"), heard)
    }

    @Test
    fun aTextPushOnTheChannelServiceReachesTheLiveBus() {
        val heard = mutableListOf<TextEvent>()
        val listening = YChannelBusHolder.get().observe(TextEvent::class.java).subscribe { heard += it }
        val text = TextEvent(7L, "nick", "hello", SparseArray())
        (ServiceLocator.get(IChannelService::class.java) as ChannelService).push(text)
        listening.dispose()
        assertEquals(listOf(text), heard)
    }

    @Test
    fun aPictureCodeAskedRightAfterTheStartShowsItsDialogAndALogCollectNoticeIsAcknowledged() {
        Robolectric.buildActivity(PluginScreen::class.java).setup()
        // picture code 1102/51: result 0, step 1 (show the code), task 7, id, no image, no extras
        push(1102, 51, ProtoWriter().apply {
            writeString("")
            listOf(0L, 1L, 7L).forEach { writeUint32(Uint32(it)) }
            writeString("v1")
            writeBytes(ByteArray(0))
            MapMarshal.marshal(this, emptyMap())
        })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById<View>(R.id.pic_code))

        // log collection 3110/145 for session s1, with the link ready: its acknowledgement (3110/150) goes back
        link.deliver(3, SvcEvent.ETSvcChannelState(2, 1, "127.0.0.1"))
        push(3110, 145, ProtoWriter().apply { MapMarshal.marshal(this, mapOf("sessionid" to "s1")) })
        val acks = link.sent.filterIsInstance<SvcRequest.SvcDataReq>().map { req ->
            PMobcli.MobPacket().apply { unString(ProtoBuffer(req.mData)) }.head
        }.filter { it.uriMajor.toInt() == 3110 && it.uriMinor.toInt() == 150 }
        assertEquals(1, acks.size)
    }

    @Test
    fun aSessionKickAfterTheStartIsKeptForTheChannel() {
        val kick = KickInfo()
        EventBus.getDefault().post(ValueHolder(kick))
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(kick, MultiKickOffManager.getInstance().sessMultiKick)
    }
}
