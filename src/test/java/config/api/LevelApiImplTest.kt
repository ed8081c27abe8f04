/*
 * Checks LevelApiImpl against a MockWebServer bound to LEVEL_LIMIT_URL_PREFIX's host and port. A
 * failed answer (result 1) leaves queryLevelLimit null. A good answer fills each limit type from
 * its own JSON string inside data. A third queryLevelLimitNet call then sends no request. The two
 * responses are served in order, and awaitMain idles the main looper while each answer is handled.
 */
package config.api

import android.os.Looper
import com.yy.core.config.entity.LimitType
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import testutil.answerOnlyUnder
import testutil.takeRequestUnder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import urls.ActivityUrls
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LevelApiImplTest {

    @Test
    fun levelLimitsAreFetchedOnceAndEachModuleReadFromTheAnswer() {
        // When app.server.host is unset, a free local port is found by opening and closing a
        // ServerSocket on port 0, before ActivityUrls is read.
        if (System.getProperty("app.server.host") == null) {
            System.setProperty("app.server.host", "127.0.0.1:" + ServerSocket(0).use { it.localPort })
        }
        val url = ActivityUrls.LEVEL_LIMIT_URL_PREFIX.toHttpUrl()
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"result":1,"msg":"later"}"""))
            server.enqueue(MockResponse().setBody(
                """{"result":0,"data":{"comment_level_limit":"{\"msg\":\"c\",\"level\":3}",""" +
                    """"im_level_limit":"{\"msg\":\"i\",\"level\":5}","post_level_limit":"{\"msg\":\"p\",\"level\":7}"}}"""))
            server.answerOnlyUnder(url.encodedPath)
            server.start(InetAddress.getByName(url.host), url.port)
            val api: LevelLimitApi = LevelApiImpl()

            api.queryLevelLimitNet()
            assertEquals(url.encodedPath, server.takeRequestUnder(url.encodedPath)!!.path)
            // The condition is always false, so this idles about one second (50 rounds of 20 ms)
            // to let the failed answer be handled before checking that nothing was stored.
            awaitMain { false }
            assertNull(api.queryLevelLimit(LimitType.ImLevelLimit))

            api.queryLevelLimitNet()
            server.takeRequestUnder(url.encodedPath)
            awaitMain { api.queryLevelLimit(LimitType.ImLevelLimit) != null }
            assertEquals(5, api.queryLevelLimit(LimitType.ImLevelLimit)!!.level)
            assertEquals("p", api.queryLevelLimit(LimitType.PostLevelLimit)!!.msg)

            api.queryLevelLimitNet()
            // Waits only 1 second; null means the third call sent no request under the path.
            assertNull(server.takeRequestUnder(url.encodedPath, 1))
        }
    }

    /**
     * Idles the main looper up to 50 times, 20 ms apart, returning as soon as done holds. It never
     * fails on its own; the asserts after it do.
     */
    private fun awaitMain(done: () -> Boolean) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
