package com.garvato.core.newmessage

import com.garvato.core.newmessage.bean.NewCommonBroadcastRsp
import com.google.gson.Gson
import com.yy.mobile.EventBus
import com.yy.mobile.dreamer.ui.notify.ChatNotification
import newmessage.broadcast.NewCommonBroProto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import roomevents.RoomInfoEvent
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** A room broadcast's notice message reaches the bus as a notification. */
@RunWith(RobolectricTestRunner::class)
class NewCommonBroadcastImplTest {
    private fun broadcast(sid: Long, title: String) = NewCommonBroProto().apply {
        response = Gson().fromJson("""{"data":{"contents":[{"type":9,"source":0,"sid":$sid,"ssid":0,
            "content":{"title":"$title","message":"m","action":"a"}}]}}""", NewCommonBroadcastRsp::class.java)
    }

    @Test
    fun noticeIsPostedAsNotification() {
        val got = mutableListOf<ChatNotification>()
        val latch = CountDownLatch(1)
        val sub = EventBus.getDefault().register(ChatNotification::class.java).subscribe {
            got.add(it)
            latch.countDown()
        }
        val impl = NewCommonBroadcastImpl()
        impl.onReceive(RoomInfoEvent(broadcast(0, "t")))
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        sub.dispose()
        assertEquals("t", got[0].title)
        assertEquals("a", got[0].link)
        assertEquals(3, got[0].type)
    }
}
