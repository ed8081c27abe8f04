/*
 * Runs GameCardViewModel against the SmartFlyperImpl.server lambda, which records the max, min and
 * body of each request and answers one card whose nick is built from the min. Answers land in
 * LiveData from another thread, so the await extension idles the main looper and polls the value
 * until a condition holds. The second test removes the server so that requests fail. It then
 * checks that the failure reaches neither the thread's uncaught handler nor the delete LiveData.
 */
package com.yy.mobile.ui.game.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import com.yy.core.yyp.smart.SmartFlyperImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameCardViewModelTest {
    @After
    fun tearDown() {
        SmartFlyperImpl.server = null
    }

    /**
     * Polls up to 500 times, 10 ms apart, and returns the first value that passes done; the
     * default accepts any non-null value. A value left by an earlier call also passes, which is
     * why the second load waits for the nick "n684" explicitly.
     */
    private fun <T> LiveData<T>.await(done: (T) -> Boolean = { true }): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (done(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun ownCardComesFromTheHostEndpointAndAnotherUsersByUid() {
        val asked = mutableListOf<String>()
        SmartFlyperImpl.server = { max, min, body ->
            asked.add("$max/$min $body")
            """{"result":0,"data":[{"cardId":3,"nickName":"n$min"}]}"""
        }
        val model = GameCardViewModel(RuntimeEnvironment.getApplication())

        // Uid 0 loads one's own cards through 686 with an empty body, while uid 5 goes to 684 with
        // the uid in the body.
        model.getMyGameRsp(0)
        assertEquals("n686", model.getMyGameCardResult().await().data[0].nickName)
        model.getMyGameRsp(5)
        model.getMyGameCardResult().await { it.data[0].nickName == "n684" }
        model.deleteGameCard(3, 9)
        assertEquals(0, model.getDeleteResult().await().result)
        // All three requests go under max 6188, and the delete body names the card and the user
        // card as cardId and userGameCardId.
        assertEquals(listOf("6188/686 {}", "6188/684 {\"uid\":5}", "6188/688 {\"cardId\":3,\"userGameCardId\":9}"), asked)
    }

    @Test
    fun aFailedRequestIsNotLeftUnhandled() {
        SmartFlyperImpl.server = null // no server: every request fails
        val uncaught = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val before = thread.uncaughtExceptionHandler
        // Catches any exception that would otherwise escape on this thread while the looper runs;
        // the previous handler is restored in finally so later tests keep it.
        thread.setUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        val model = GameCardViewModel(RuntimeEnvironment.getApplication())
        try {
            model.deleteGameCard(3, 9)
            // Runs the looper for about a second, so a failure posted back has time to surface.
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        } finally {
            thread.uncaughtExceptionHandler = before
        }
        assertEquals(emptyList<Throwable>(), uncaught)
        // A failed delete leaves the result LiveData without a value.
        assertEquals(null, model.getDeleteResult().value)
    }
}
