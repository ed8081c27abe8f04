/*
 * Points the channel lookup at channel 11/12 and serves answers from a MockWebServer started at
 * the host's own address and port. It then checks three things about the emotion store: loadTab
 * asks the server once and answers a repeat call from what it kept, the favourite list is cut to
 * four, and the tab request carries the channel's top and sub ids. inChannel and leftChannel are
 * shared with other tests in this package, and each test class that calls inChannel restores the
 * channel in @After.
 */
package com.yy.mobile.ui.emotion

import android.os.Looper
import channel.ChannelInfoApi
import channel.CurrentChannel
import com.yy.android.sniper.api.darts.Darts
import locator.ServiceLocator
import com.yy.mobile.repository.HomeHostProvider
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import testutil.TestDarts

@RunWith(RobolectricTestRunner::class)
class EmotionDataStoreTest {
    @After
    fun forgetTheChannel() = leftChannel()

    @Test
    fun tabsAreAskedForTheChannelOnceAndFavouritesCutToFour() {
        inChannel(11, 12)
        val url = HomeHostProvider.instance.getHost().toHttpUrl()
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"result":0,"data":[{},{}]}"""))
            server.enqueue(MockResponse().setBody("""{"result":0,"data":[{"id":1},{"id":2},{"id":3},{"id":4},{"id":5},{"id":6}]}"""))
            // The store sends requests to its normal host, so binding to that host and port makes
            // them land here. The two queued bodies are served in order: tabs first, then
            // favourites.
            server.start(InetAddress.getByName(url.host), url.port)

            assertEquals(2, EmotionDataStore.loadTab(1).blockingFirst().data!!.size)
            // The repeat call still gets two items, yet the server counts only two requests in all
            // (tabs and favourites). So this answer comes from the store and not from the server.
            assertEquals(2, EmotionDataStore.loadTab(1).blockingFirst().data!!.size)
            var done = false
            EmotionDataStore.getFavorEmojiList(1) { done = true }
            // Polls at most 200 times, 10 ms apart, draining the main looper each time so a
            // callback delivered on it can run. The loop stops as soon as done is set.
            for (i in 0 until 200) {
                if (done) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // Six ids are served and the first four are kept, in server order.
            assertEquals(listOf(1L, 2L, 3L, 4L), EmotionDataStore.getData()!!.map { it.id })
            assertEquals("/web/channel/emoji/internal/tabs", server.takeRequest().requestUrl!!.encodedPath)
            assertEquals("topSid=11&subSid=12", server.takeRequest().requestUrl!!.encodedQuery)
            assertEquals(2, server.requestCount)
        }
    }
}

/** Serves the channel [top]/[sub] as the host does, and forgets the store's answers. */
internal fun inChannel(top: Long, sub: Long) {
    val channel = object : ChannelInfoApi {
        override fun getCurrentTopSid() = top
        override fun getCurrentSubSid() = sub
        override fun isLantaRen() = false
        override fun isZensaTra() = false
        override fun isKtvRoom() = false
        override fun isMiniGameRoom() = false
        override fun isBabyRoom() = false
        override fun isLoveRoom() = false
        override fun getCurrentChannelInfo() = null
        override fun getChannelState() = com.yy.core.channel.ChannelState.No_Channel
    }
    // ChannelInfoApi is served as the fixed object and the locator is reset. Clearing the store
    // makes the next load ask the server, so answers kept for another test's channel are not
    // reused.
    TestDarts.serve(mapOf(ChannelInfoApi::class.java to Darts(true) { channel }))
    ServiceLocator.reset()
    EmotionDataStore.clear()
}

/** Hands the host's channel back, so no later lookup, however late, gets the test's one. */
internal fun leftChannel() {
    TestDarts.serve(mapOf(ChannelInfoApi::class.java to Darts(true) { CurrentChannel }))
    ServiceLocator.reset()
}
