/*
 * Checks LorbeViaManagerImp with a MockWebServer at HOME_PENDENT_CONFIG's host and port. After
 * setUp for a banner key, queryPendentConfig sends bannerKey and pendentType=1, and the callback
 * receives pendants whose ids come from bannerId. A broadcast through SmartFlyperImpl with
 * 6188/383 then makes it fetch again and deliver the second list. awaitMain idles the main looper
 * until the callback has run the expected number of times.
 */
package lorbevia

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.yy.core.yyp.smart.SmartFlyperImpl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import testutil.answerOnlyUnder
import testutil.takeRequestUnder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pendentapi.LorbeViaManage
import urls.ActivityUrls
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LorbeViaManagerImpTest {

    @Test
    fun pendantsOfABannerKeyAreShownAndFetchedAgainAfterTheirBroadcast() {
        if (System.getProperty("app.server.host") == null) {
            System.setProperty("app.server.host", "127.0.0.1:" + ServerSocket(0).use { it.localPort })
        }
        val url = ActivityUrls.HOME_PENDENT_CONFIG.toHttpUrl()
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"result":0,"data":[{"pic":"p","bannerId":7,"link":"l"}]}"""))
            server.enqueue(MockResponse().setBody("""{"result":0,"data":[{"bannerId":8},{"bannerId":9}]}"""))
            server.answerOnlyUnder(url.encodedPath)
            server.start(InetAddress.getByName(url.host), url.port)
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val shown = mutableListOf<List<String?>>()
            val pendants: LorbeViaManage = LorbeViaManagerImp()

            // The activity fills the first, third and fourth arguments; the callback records the
            // id list of each delivery.
            pendants.setUp("GAME_WIDGET_KEY", activity, activity.application, activity) { shown.add(it.map { p -> p.id }) }
            pendants.queryPendentConfig("GAME_WIDGET_KEY")
            // The recorded path includes the query string, so parameter order is checked too.
            assertEquals("${url.encodedPath}?bannerKey=GAME_WIDGET_KEY&pendentType=1", server.takeRequestUnder(url.encodedPath)!!.path)
            awaitMain { shown.size == 1 }
            assertEquals(listOf("7"), shown[0])

            SmartFlyperImpl.broadcast(6188, 383, """{"data":[]}""")
            // Advances the main looper's clock by 2 seconds, so any delayed refetch the broadcast
            // queued comes due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // Consumes the refetch request, passing over stray ones, before waiting for the
            // callback.
            server.takeRequestUnder(url.encodedPath)
            awaitMain { shown.size == 2 }
            assertEquals(listOf("8", "9"), shown[1])
        }
    }

    /**
     * Idles the main looper up to 100 times, 20 ms apart, and stops once done holds; it doesn't
     * fail by itself.
     */
    private fun awaitMain(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
