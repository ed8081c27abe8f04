/*
 * Checks ActiveBarDataService against a local MockWebServer listening on the host and port of
 * ActivityUrls.URL_MOBILE_ACTIVITY. The service's request must reach that path carrying the
 * channel ids, the system info, the ticket and a version number as query parameters. The acConfig
 * string in the response body must come back as the same string.
 */
package app.activity

import com.yy.common.http.ApiProvider
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import testutil.answerOnlyUnder
import testutil.takeRequestUnder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import urls.ActivityUrls
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class ActiveBarDataServiceTest {

    @Test
    fun activityBarIsAskedForTheChannelWithTheAppsVersionAndItsConfigRead() {
        if (System.getProperty("app.server.host") == null) {
            // ServerSocket(0) gets a free port from the system, and use closes the socket at once,
            // leaving the port free for the mock server. This happens only when no host was set,
            // and before ActivityUrls is first read, since that object builds HOME_PAGE once at
            // initialisation.
            System.setProperty("app.server.host", "127.0.0.1:" + ServerSocket(0).use { it.localPort })
        }
        val url = ActivityUrls.URL_MOBILE_ACTIVITY.toHttpUrl()
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"status":0,"acConfig":"{\"bars\":[]}"}"""))
            server.answerOnlyUnder(url.encodedPath)
            server.start(InetAddress.getByName(url.host), url.port)

            val bar = ApiProvider.instance().getApi(ActiveBarDataService::class.java)
                .queryActivityData(sid = 11, ssid = 12, systemInfo = "s", tepGrayTicket = "t").blockingFirst()
            assertEquals("{\"bars\":[]}", bar.acConfig)
            val asked = server.takeRequestUnder(url.encodedPath)!!.requestUrl!!
            assertEquals(url.encodedPath, asked.encodedPath)
            // The tepGrayTicket argument goes out under the query name ticket.
            assertEquals(listOf("11", "12", "s", "t"), listOf("sid", "ssid", "systemInfo", "ticket").map { asked.queryParameter(it) })
            // The version sent as number may contain only digits and dots, as in 7.3.0.
            assertEquals(true, asked.queryParameter("number")!!.matches(Regex("[0-9.]*")))
        }
    }
}
