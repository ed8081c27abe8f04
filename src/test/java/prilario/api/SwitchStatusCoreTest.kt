/*
 * Checks SwitchStatusCore.getSwitchStatus against a MockWebServer at MODULE_SWITCH_STAUTS's host
 * and port. Each call sends the module id as moduleId and maps the answer's status to isOpen:
 * status 0 means open and status 2 means closed. blockingFirst waits for each answer, so the two
 * requests are taken afterwards in the order they were sent.
 */
package prilario.api

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import testutil.answerOnlyUnder
import testutil.takeRequestUnder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import urls.ActivityUrls
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class SwitchStatusCoreTest {

    @Test
    fun moduleSwitchIsAskedByModuleIdAndReadFromTheAnswer() {
        if (System.getProperty("app.server.host") == null) {
            System.setProperty("app.server.host", "127.0.0.1:" + ServerSocket(0).use { it.localPort })
        }
        val url = ActivityUrls.MODULE_SWITCH_STAUTS.toHttpUrl()
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"status":0,"message":"on"}"""))
            server.enqueue(MockResponse().setBody("""{"status":2,"message":"off"}"""))
            // Requests outside the path get a 404 and don't use up the two queued answers.
            server.answerOnlyUnder(url.encodedPath)
            server.start(InetAddress.getByName(url.host), url.port)
            val api: SwitchStatusApi = SwitchStatusCore()

            // The first queued answer, status 0, serves "party"; "game" then gets status 2.
            assertTrue(api.getSwitchStatus("party").blockingFirst().isOpen())
            assertFalse(api.getSwitchStatus("game").blockingFirst().isOpen())
            assertEquals("/module/switch/status?moduleId=party", server.takeRequestUnder(url.encodedPath)!!.path)
            assertEquals("/module/switch/status?moduleId=game", server.takeRequestUnder(url.encodedPath)!!.path)
        }
    }
}
