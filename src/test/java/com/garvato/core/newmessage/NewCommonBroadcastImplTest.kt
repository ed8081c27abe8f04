/*
 * Feeds broadcast JSON, parsed by Gson into NewCommonBroadcastRsp and wrapped in a RoomInfoEvent,
 * either straight into NewCommonBroadcastImpl.onReceive or onto the EventBus after HostActivity
 * starts under HostApplication. The content type picks the outcome: 9 is posted as a
 * ChatNotification, 1 is queued as a CustomNormalPopupDialog, 4 opens a DialogWebComponent, 2
 * shows a toast and 3 is a banner. Results arrive off the test thread, so tests wait with a
 * CountDownLatch or a loop that idles the main looper. A trailing type 9 item titled after shows
 * that earlier items did not end processing.
 */
package com.garvato.core.newmessage

import android.content.Intent
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.garvato.core.newmessage.bean.NewCommonBroadcastRsp
import com.garvato.core.newmessage.popup.CustomNormalPopupDialog
import com.yy.dreamer.host.HostActivity
import com.yy.dreamer.webview.DialogWebComponent
import com.yy.dreamer.webview.WebViewFragment
import com.yy.dreamer.host.HostApplication
import com.yy.dreamer.plugin.bratadex.R
import com.google.gson.Gson
import com.yy.mobile.EventBus
import com.yy.mobile.dreamer.ui.notify.ChatNotification
import newmessage.broadcast.NewCommonBroProto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import roomevents.RoomInfoEvent
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A room broadcast's notice message reaches the bus as a notification; an alert and a web dialog
 * show on the screen in front.
 */
@RunWith(RobolectricTestRunner::class)
class NewCommonBroadcastImplTest {
    /**
     * One type 9 item with the given sid and title; its message is m and its action a.
     */
    private fun broadcast(sid: Long, title: String) = NewCommonBroProto().apply {
        response = Gson().fromJson("""{"data":{"contents":[{"type":9,"source":0,"sid":$sid,"ssid":0,
            "content":{"title":"$title","message":"m","action":"a"}}]}}""", NewCommonBroadcastRsp::class.java)
    }

    @Test
    fun noticeIsPostedAsNotification() {
        val got = mutableListOf<ChatNotification>()
        val latch = CountDownLatch(1)
        // Subscribed before the broadcast, with a latch because delivery may come on another
        // thread.
        val sub = EventBus.getDefault().register(ChatNotification::class.java).subscribe {
            got.add(it)
            latch.countDown()
        }
        val impl = NewCommonBroadcastImpl()
        // Called directly, with no host activity set up.
        impl.onReceive(RoomInfoEvent(broadcast(0, "t")))
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        sub.dispose()
        assertEquals("t", got[0].title)
        assertEquals("a", got[0].link)
        // Title comes from title and link from action, and a type 9 item becomes notification type
        // 3.
        assertEquals(3, got[0].type)
    }

    /** A banner naming a user the broadcast has no nick for keeps its placeholder, and the rest of the broadcast goes on. */
    @Test
    fun aBannerWithAnUnknownUserDoesNotStopTheBroadcast() {
        val latch = CountDownLatch(1)
        // Only the trailing item counts down, so the latch opens only if processing went past the
        // banner.
        val sub = EventBus.getDefault().register(ChatNotification::class.java).subscribe { if (it.title == "after") latch.countDown() }
        NewCommonBroadcastImpl().onReceive(RoomInfoEvent(NewCommonBroProto().apply {
            // The banner message names uid 42 in a placeholder, and no nick for it is given.
            response = Gson().fromJson("""{"data":{"contents":[{"type":3,"source":0,"sid":0,"ssid":0,
                "content":{"type":3,"content":"{\"msg\":\"{42:n} joined\"}"}},
                {"type":9,"source":0,"sid":0,"ssid":0,"content":{"title":"after","message":"m","action":"a"}}]}}""",
                NewCommonBroadcastRsp::class.java)
        }))
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        sub.dispose()
    }

    /** From the start: the plug-in start set the broadcast going, and the host's popup queue shows its alerts one at a time. */
    @Test
    @Config(application = HostApplication::class, instrumentedPackages = ["com.garvato.core.newmessage.popup"])
    fun alertsFromTheServerShowAsPopupsOneAfterTheOtherOnTheScreenInFront() {
        // Nothing calls onReceive in this test; the event below is only posted on the bus.
        Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        // Each alert carries one button and showPages [3].
        fun alert(title: String) = """{"type":1,"source":0,"sid":0,"ssid":0,"content":{"title":"$title","message":"m",
            "buttons":[{"text":"ok"}],"showPages":[3],"sid":0,"ssid":0}}"""
        EventBus.getDefault().post(RoomInfoEvent(NewCommonBroProto().apply {
            response = Gson().fromJson("""{"data":{"contents":[${alert("first")},${alert("second")}]}}""",
                NewCommonBroadcastRsp::class.java)
        }))
        // parsed on an IO thread, then queued on the main one
        val deadline = System.currentTimeMillis() + 5000
        // Polls every 20 ms for up to 5 s, idling the main looper each time, until a dialog has
        // shown.
        while (ShadowDialog.getShownDialogs().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A further wait and idle give a second dialog the chance to appear, yet only one may have
        // shown.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        val first = ShadowDialog.getLatestDialog() as CustomNormalPopupDialog
        assertEquals("first", first.findViewById<TextView>(R.id.cncpd_title).text.toString())

        // its one button (in the second slot) ends it, and the next one shows
        first.findViewById<TextView>(R.id.cncpd_button_2).performClick()
        // Idling lets the queue show the next alert once the button has closed the first.
        shadowOf(Looper.getMainLooper()).idle()
        val second = ShadowDialog.getLatestDialog() as CustomNormalPopupDialog
        assertTrue(second.isShowing)
        assertEquals("second", second.findViewById<TextView>(R.id.cncpd_title).text.toString())
    }

    /** From the start: a web-dialog broadcast shows its page in the program's web dialog, docked at the bottom. */
    @Test
    @Config(application = HostApplication::class, instrumentedPackages = ["com.yy.core.room.utils"])
    fun aWebDialogFromTheServerShowsInTheWebDialogOnTheScreenInFront() {
        // The activity is kept so its fragment manager can be searched.
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        EventBus.getDefault().post(RoomInfoEvent(NewCommonBroProto().apply {
            response = Gson().fromJson("""{"data":{"contents":[{"type":4,"source":0,"sid":0,"ssid":0,"content":{
                "url":"https://portal.example/pop","layout":{"type":"half","aspectRatio":0.75},"showPages":[3],"sid":0,"ssid":0}}]}}""",
                NewCommonBroadcastRsp::class.java)
        }))
        val deadline = System.currentTimeMillis() + 5000
        var dialog: DialogWebComponent? = null
        // Same polling, this time for the fragment under DialogWebComponent.TAG in the activity.
        while (dialog == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            dialog = activity.supportFragmentManager.findFragmentByTag(DialogWebComponent.TAG) as DialogWebComponent?
        }
        assertTrue(dialog!!.dialog!!.isShowing)
        // The page lives in a child fragment of the dialog.
        val web = dialog.childFragmentManager.findFragmentByTag("web_Fragment") as WebViewFragment
        assertEquals("https://portal.example/pop", shadowOf(web.getWebView()).lastLoadedUrl)
        val lp = dialog.requireView().findViewById<FrameLayout>(R.id.web_container).layoutParams as FrameLayout.LayoutParams
        // The half layout docks the web container at the bottom.
        assertEquals(Gravity.BOTTOM, lp.gravity)
    }

    /** From the start: a toast in a broadcast (parsed on an IO thread) shows, and the rest of the broadcast goes on. */
    @Test
    @Config(application = HostApplication::class, instrumentedPackages = ["com.yy.dreamer.host"])
    fun aToastFromTheServerShowsAndTheRestOfTheBroadcastGoesOn() {
        Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val latch = CountDownLatch(1)
        // As before, only the trailing item opens the latch.
        val sub = EventBus.getDefault().register(ChatNotification::class.java).subscribe { if (it.title == "after") latch.countDown() }
        EventBus.getDefault().post(RoomInfoEvent(NewCommonBroProto().apply {
            // A toast with duration 0, followed by a notification item.
            response = Gson().fromJson("""{"data":{"contents":[{"type":2,"source":0,"sid":0,"ssid":0,
                "content":{"message":"hello","duration":0}},
                {"type":9,"source":0,"sid":0,"ssid":0,"content":{"title":"after","message":"m","action":"a"}}]}}""",
                NewCommonBroadcastRsp::class.java)
        }))
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        sub.dispose()
        // The toast is read only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("hello", ShadowToast.getTextOfLatestToast())
    }
}
