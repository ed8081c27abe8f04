/*
 * Each test points the app.server.host property at a MockWebServer. serve() maps exact request
 * paths to canned responses, answering 404 to anything else, then builds a SensitiveWordsCoreImpl
 * and posts a network-up change, after which the core fetches its lists in the background. High
 * lists are a zip whose single entry holds Base64 of UTF-16 text, built by zippedWords; finance
 * lists are XML keyword rules. The first core, whose index path answers 404, loads the backup list
 * and a finance schedule. The second core reads an index JSON naming its own lists. Finally the
 * server check runs through SmartFlyperImpl's replaceable server function and through signed HTTP.
 */
package com.yy.core.sensitivewords

import android.os.Looper
import android.util.Base64
import com.yy.core.yyp.smart.SmartFlyperImpl
import com.yy.mobile.EventBus
import com.yy.mobile.util.FileUtils
import core.SensitiveWordsCore
import event.ConnectivityChangeEvent
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import testutil.takeRequestUnder
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.athena.live.streambase.utils.NetworkUtils.ConnectivityState
import urls.ActivityUrls
import java.net.InetAddress
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class SensitiveWordsCoreImplTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // Set after start, since only then is the random port known.
        System.setProperty("app.server.host", "127.0.0.1:${server.port}")
    }

    @After
    fun tearDown() {
        System.clearProperty("app.server.host")
        server.shutdown()
    }

    /**
     * Kotlin's UTF_16 charset writes a byte-order mark and big-endian bytes, and Base64.DEFAULT
     * breaks lines. The core must therefore unzip, Base64-decode and read UTF-16 to find the
     * words.
     */
    private fun zippedWords(words: String): Buffer {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use {
            it.putNextEntry(ZipEntry("words.txt"))
            it.write(Base64.encode(words.toByteArray(Charsets.UTF_16), Base64.DEFAULT))
        }
        return Buffer().write(out.toByteArray())
    }

    private fun serve(paths: Map<String, MockResponse>): SensitiveWordsCore {
        server.dispatcher = object : Dispatcher() {
            // request.path includes any query string, so a request with parameters matches no key
            // and gets the 404.
            override fun dispatch(request: RecordedRequest) = paths[request.path] ?: MockResponse().setResponseCode(404)
        }
        val core = SensitiveWordsCoreImpl()
        // the host's network monitor tells the cores that the network is up
        EventBus.getDefault().post(ConnectivityChangeEvent(ConnectivityState.NetworkUnavailable, ConnectivityState.ConnectedViaWifi))
        return core
    }

    /**
     * Idles the main looper, then sleeps 20 ms, for at most 10 s. A timeout is not itself a
     * failure; the assertions that follow are.
     */
    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun backupListsServeUntilTheIndexNamesItsOwnAndTheServerCheckIsAskedOverSmartOrSignedHttp() {
        val host = "http://127.0.0.1:${server.port}"
        val backup = serve(mapOf(
            "/HighKWordlist_bakup.txt" to MockResponse().setBody(zippedWords("backup word")),
            "/order/mobile/gen/schedule/FinanceKWordlist" to
                    MockResponse().setBody("""<list><keyword type="match"><email/></keyword></list>""")
        ))
        assertFalse(backup.containSensitiveWord("backup word")) // nothing downloaded yet
        waitUntil { backup.containHighSensitiveWord("backup word") && backup.containFinanceSensitiveWord("me@mail.com") }
        // The finance rule with an email element matches an address inside a longer sentence, and
        // text with no address does not match.
        assertTrue(backup.containSensitiveWord("write to me@mail.com"))
        assertFalse(backup.containSensitiveWord("no address here"))

        val core = serve(mapOf(
            "/sensitiveWords.json" to MockResponse().setBody("""{"highKWord":"$host/high","financeKWord":"$host/finance"}"""),
            "/high" to MockResponse().setBody(zippedWords("bad one\r\nworse one")),
            "/finance" to MockResponse().setBody("""<list><keyword type="match"><text>transfer</text></keyword>""" +
                    """<keyword type="combination"><text>add me</text><numeric/></keyword></list>""")
        ))
        waitUntil { core.containHighSensitiveWord("worse one") && core.containFinanceSensitiveWord("transfer") }
        assertTrue(core.containSensitiveWord("bad one"))
        assertTrue(core.containSensitiveWord("you are a bad one!"))
        // A listed phrase matches inside a sentence, but a part of it, such as "bad" from "bad
        // one", does not.
        assertFalse(core.containSensitiveWord("bad"))
        assertFalse(core.containSensitiveWord("backup word"))
        // A combination rule needs all its parts: the text "add me" plus a number matches, while
        // the text alone does not.
        assertTrue(core.containSensitiveWord("add me 123"))
        assertFalse(core.containSensitiveWord("add me"))

        val url = ActivityUrls.CHECK_SENSITIVE_WORDS_URL.toHttpUrl()
        // the app's web APIs took their server address when first read
        val web = if (url.port == server.port) server else MockWebServer().apply { start(InetAddress.getByName(url.host), url.port) }
        // Every HTTP check here answers hasKeyword true, the opposite of the smart answer below,
        // so each result shows which route served it.
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"result":0,"data":{"hasKeyword":true}}""")
        }
        var asked = ""
        // Records the two numbers and the JSON body the smart route sends, then answers hasKeyword
        // false.
        SmartFlyperImpl.server = { max, min, body -> asked = "$max/$min $body"; """{"result":0,"data":{"hasKeyword":false}}""" }
        try {
            assertFalse(core.containSensitiveWordFromZWServer("hello").blockingFirst().data!!.hasKeyword)
            assertEquals("6188/1054 {\"content\":\"hello\"}", asked)
            assertTrue(core.containSensitiveWordFromZWServerHttp("hello").blockingFirst().data!!.hasKeyword)
            val sent = web.takeRequestUnder(url.encodedPath)!!.requestUrl!!
            // The sign must equal FileUtils.md5 of the content followed by a fixed suffix.
            assertEquals(FileUtils.md5("hello0mms"), sent.queryParameter("sign"))
        } finally {
            // Restores the smart route and shuts down only a second server started for the web
            // APIs, leaving the shared one to tearDown.
            SmartFlyperImpl.server = null
            if (web !== server) web.shutdown()
        }
    }
}
