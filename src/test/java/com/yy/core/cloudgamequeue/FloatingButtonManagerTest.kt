/*
 * Drives the cloud game queue float by posting the events the manager listens for and idling the
 * main looper after each. The first test follows a queue rank, a capped rank, a turn to confirm
 * and an entered game, then taps its cover, which posts a GamingJumpEvent after a delay. The
 * second checks the close button's events while queued and during a turn, and the turn's timeout.
 * The third checks the idle text, and the hidden close area and toast once the activity stops.
 * Events of four observed types are gathered in heard, and each test ends by posting
 * RemoveGameViewEvent.
 */
package com.yy.core.cloudgamequeue

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.zennorio.event.ConfirmingMessageEvent
import app.zennorio.event.GameStatusEvent
import app.zennorio.event.IdleStatusEvent
import app.zennorio.event.QueueCancelEvent
import app.zennorio.event.QueueInfoEvent
import app.zennorio.event.QueueTimeoutEvent
import com.yy.core.cloudgamequeue.bean.GameStatusBean
import com.yy.core.cloudgamequeue.bean.GameingMessageBean
import com.yy.core.cloudgamequeue.bean.QueueInfoBean
import com.yy.core.cloudgamequeue.bean.QueueingMessageBean
import com.yy.dreamer.host.HostApplication
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.EventBus
import gameevent.EnterGameResultEvent
import gameevent.GamingJumpEvent
import gameevent.QueueRankEvent
import gameevent.RemoveGameViewEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The plug-in's start sets the manager going; the queue server's answers arrive as the events it
 * hears, and the float (in the app, without the overlay permission) is on the screen in front.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, instrumentedPackages = ["com.yy.dreamer.host"])
class FloatingButtonManagerTest {
    /**
     * heard holds every event of the four types observed below, in the order they were posted,
     * whichever code posted them.
     */
    private val heard = mutableListOf<Any>()
    /**
     * The subscriptions are made as each test instance is built, one set per test, and are
     * disposed after it so a later test's events stay out.
     */
    private val listening = listOf(QueueTimeoutEvent::class.java, QueueCancelEvent::class.java,
        ConfirmingMessageEvent::class.java, GamingJumpEvent::class.java).map { type -> EventBus.getDefault().observe(type).subscribe { heard += it } }

    /**
     * Posts and then idles the main looper, so every handler the post reaches has run before the
     * next assertion.
     */
    private fun post(event: Any) {
        EventBus.getDefault().post(event)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A status event in the queue state for game 7 at the given rank.
     */
    private fun queue(rank: Int) = GameStatusEvent(GameStatusBean().apply {
        state = GameState.Queue.value()
        mQueueingMessageBean = QueueingMessageBean().apply { gameId = 7; this.rank = rank }
    })

    /**
     * A turn to confirm for play "p7" of game 7. The countdown is in milliseconds, as the timeout
     * test shows: 2000 has not run out after 1.5 s, but has after 2.5 s.
     */
    private fun confirm(countDown: Long) = QueueInfoEvent(QueueInfoBean().apply { playId = "p7"; gameId = 7; this.countDown = countDown })

    private fun desc(activity: Activity) = activity.findViewById<TextView>(R.id.tv_game_des).text.toString()

    /**
     * Posting RemoveGameViewEvent takes the float away after every test, and disposing the
     * subscriptions stops heard from filling.
     */
    @After
    fun takeTheGameAway() {
        post(RemoveGameViewEvent())
        listening.forEach { it.dispose() }
    }

    @Test
    fun aQueueEventShowsTheFloatWithItsRankThenTheTurnAndTheEnteredGameWhoseCoverJumpsBackIn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        post(queue(12))
        // The queue status makes the float appear on the activity in front, with the rank 12 in
        // its text.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rl_game_cover_vertical).visibility)
        assertEquals("Queue: No. 12", desc(activity))
        post(QueueRankEvent(1000))
        // A rank of 1000 is shown capped as "999+".
        assertEquals("Queue: No. 999+", desc(activity))
        post(confirm(10_000))
        assertEquals("Your turn: enter the game", desc(activity))

        val game = GameingMessageBean().apply { playId = "p7"; gameId = 7 }
        // The game is entered first, then the status moves to gaming with the same bean, and the
        // text becomes "Playing".
        post(EnterGameResultEvent(true, game))
        post(GameStatusEvent(GameStatusBean().apply { state = GameState.Gaming.value(); mGameingMessageBean = game }))
        assertEquals("Playing", desc(activity))
        activity.findViewById<View>(R.id.iv_game_cover).performClick()
        // The jump is looked for only after 11 s of the main looper have run, so a delayed post up
        // to that long is covered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))

        // heard holds only one GamingJumpEvent, carrying the very game bean, which now has from
        // set to 1.
        assertEquals(listOf(game), heard.map { (it as GamingJumpEvent).gameingMessageBean })
        assertEquals(1, game.from)
    }

    @Test
    fun anUnconfirmedTurnTimesOutAfterItsCountdownAndClosingTheFloatCancelsWhatItShows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        post(queue(3))
        activity.findViewById<View>(R.id.close_layout).performClick()
        // Closing while queued posts exactly one QueueCancelEvent.
        assertEquals(QueueCancelEvent::class.java, heard.single().javaClass)

        post(confirm(2000))
        activity.findViewById<View>(R.id.close_layout).performClick()
        // Closing while a turn waits posts a ConfirmingMessageEvent for play "p7" instead.
        assertEquals("p7", (heard[1] as ConfirmingMessageEvent).message.playId)
        // a tick each second takes a second off: the turn ends on the tick after the last second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        // At 1.5 s into a 2000 countdown there is no timeout yet: heard still has only the two
        // close events.
        assertEquals(2, heard.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        // By 2.5 s the tick after the last second has come, bringing a QueueTimeoutEvent and the
        // timeout toast.
        assertEquals(QueueTimeoutEvent::class.java, heard[2].javaClass)
        assertEquals(activity.getString(R.string.cloud_game_confirm_timeout), ShadowToast.getTextOfLatestToast())
        // the turn is over: the cover opens nothing
        activity.findViewById<View>(R.id.iv_game_cover).performClick()
        // No event is added, so heard stays at three.
        assertEquals(3, heard.size)
    }

    @Test
    fun anIdlePlayerIsShownIdleAndInTheBackgroundWithoutOverlayPermissionTheUserIsTold() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        // A gaming status with an empty game bean is enough for the float to show.
        post(GameStatusEvent(GameStatusBean().apply { state = GameState.Gaming.value(); mGameingMessageBean = GameingMessageBean() }))
        post(IdleStatusEvent(true))
        assertEquals("Idle", desc(activity))
        post(IdleStatusEvent(false))
        assertEquals("Playing", desc(activity))
        // Once the player is no longer idle, the text has no left compound drawable.
        assertNull(activity.findViewById<TextView>(R.id.tv_game_des).compoundDrawables[0])

        val close = activity.findViewById<View>(R.id.close_layout)
        // Pausing and stopping the activity puts the app in the background. With no overlay
        // permission the close area is then hidden, and a toast beginning with a fixed text tells
        // the user.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, close.visibility)
        assertEquals(true, ShadowToast.getTextOfLatestToast().startsWith("检测到没有悬浮窗权限"))
    }
}
