/*
 * Checks that the noble config is requested until an answer with status 0 arrives and is then
 * served from memory. A local MockWebServer answers on the host and port that the config URL
 * names, with one failing answer and one succeeding answer queued. Its request log then shows that
 * exactly two requests were made.
 */
package app.noble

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
import urls.ActivityUrls
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class NobleRequestImpTest {

    @Test
    fun nobleConfigIsFetchedUntilOneAnswerSucceedsAndThenServedFromTheCache() {
        if (System.getProperty("app.server.host") == null) {
            // With no host configured, a free local port is found by binding port 0 and closing
            // the socket, and this is set before the config URL is read below.
            System.setProperty("app.server.host", "127.0.0.1:" + ServerSocket(0).use { it.localPort })
        }
        val url = ActivityUrls.CONFIG_INFO_URL.toHttpUrl()
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"status":1,"msg":"busy","list":[{"nobleId":9}]}"""))
            server.enqueue(MockResponse().setBody("""{"status":0,"msg":"","list":[{"nobleId":3,"mountName":"m3"},{"nobleId":5}]}"""))
            server.answerOnlyUnder(url.encodedPath)
            server.start(InetAddress.getByName(url.host), url.port)
            val noble: NobleRequest = NobleRequestImp()

            // The first answer has status 1, so its list is dropped and an empty list is emitted.
            assertEquals(0, noble.queryNobleConfigIfNeed().blockingFirst().size)
            assertEquals(listOf(3, 5), noble.queryNobleConfigIfNeed().blockingFirst().map { it.nobleId })
            // A third call sends no request and returns the cached list of two.
            assertEquals(2, noble.queryNobleConfigIfNeed().blockingFirst().size)
            assertEquals("m3", noble.getNobleById(3)!!.mountName)
            // Noble 9 came only in the failed answer, so it was never cached.
            assertNull(noble.getNobleById(9))
            assertEquals(url.encodedPath, server.takeRequestUnder(url.encodedPath)!!.path)
            server.takeRequestUnder(url.encodedPath)
            // Two requests were taken, and waiting briefly for a third finds none.
            assertNull(server.takeRequestUnder(url.encodedPath, 1))
        }
    }
}
