/*
 * Serves a web_resource_list config through Publess with a fake Network, lets
 * WebResourceConfigFetcher download the listed file from a MockWebServer into
 * OfflineResourceCache, then checks that BaseWebViewClient serves it. A client serves cached files
 * only after its main-frame request shows a page of the configured business, here the act9 path
 * segment. A second test feeds WebResourceDownloader a zip whose listed files are each cached from
 * the entry with the same name.
 */
package com.yy.dreamer.webview.cache

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.example.configcenter.MobConfigKey
import com.example.configcenter.MobConfigValue
import com.example.configcenter.Network
import com.example.configcenter.Publess
import com.yy.dreamer.webview.BaseWebViewClient
import com.yy.dreamer.webview.cache.downloader.publess.WebResourceConfigFetcher
import io.reactivex.Single
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import resource.WebResourceDownloader
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The web resource config names a page's resources: they are downloaded and served to that page. */
@RunWith(RobolectricTestRunner::class)
class WebResourceConfigFetcherTest {

    private fun request(url: String, mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun configuredResourceIsDownloadedAndServedToItsPage() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("var a=1;"))
        server.start()
        val url = server.url("/act9/app.js").toString()
        // The config maps the business key act9 to a list holding the mock server's url, with
        // enable set to true.
        val config = """{"enable":true,"biz":{"act9":[{"url":"$url"}]}}"""
        Publess.performNetwork(object : Network<String> {
            // The fake network keys requests by bssCode and answers each one at once with the
            // config under web_resource_list.
            override fun extractKey(key: MobConfigKey): String = key.bssCode
            override fun performNetwork(req: String): Single<MobConfigValue> =
                Single.just(MobConfigValue(req, 1, mapOf("web_resource_list" to config)))
        })
        WebResourceConfigFetcher.init()

        val context = RuntimeEnvironment.getApplication()
        val deadline = System.currentTimeMillis() + 10_000
        // The download runs in the background. checkResourceExists stays true while the file is
        // missing, so this polls every 50 ms for up to 10 s.
        while (OfflineResourceCache.checkResourceExists(context, WebResource(url, null)) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        server.shutdown()

        val client = BaseWebViewClient()
        val view = WebView(context)
        // The main-frame request for /act9/index.html tells this client which page it serves. Only
        // after that is app.js answered from the cache, and an unlisted file still gives null.
        client.shouldInterceptRequest(view, request(server.url("/act9/index.html").toString(), true))
        val response = client.shouldInterceptRequest(view, request(url, false))
        assertEquals("var a=1;", response!!.data.reader().readText())
        assertNull(client.shouldInterceptRequest(view, request(server.url("/act9/other.js").toString(), false)))

        // a page of no configured business loads even a cached resource from the network
        val otherPage = BaseWebViewClient()
        otherPage.shouldInterceptRequest(view, request(server.url("/news/index.html").toString(), true))
        assertNull(otherPage.shouldInterceptRequest(view, request(url, false)))
    }

    @Test
    fun eachResourceOfAZipIsCachedFromItsOwnEntry() {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            listOf("app.js" to "var app;", "myapp.js" to "var myapp;").forEach { (name, text) ->
                zip.putNextEntry(ZipEntry(name))
                zip.write(text.toByteArray())
            }
        }
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody(Buffer().write(bytes.toByteArray())))
        server.start()
        val myApp = server.url("/act7/js/myapp.js").toString()
        val app = server.url("/act7/js/app.js").toString()
        // myapp.js is listed first and its name ends with app.js, so taking an entry by name
        // suffix would give app.js the wrong text.
        val bundle = WebResource(server.url("/act7/bundle.zip").toString(), null, listOf(WebResource(myApp, null), WebResource(app, null)))

        // saveResources runs on a separate thread that is joined, so the download finishes before
        // the server shuts down.
        Thread { WebResourceDownloader().saveResources(RuntimeEnvironment.getApplication(), listOf(bundle)) }.apply { start() }.join()
        server.shutdown()

        assertEquals("var myapp;", OfflineResourceCache.fetchResource(Uri.parse(myApp))?.readText())
        assertEquals("var app;", OfflineResourceCache.fetchResource(Uri.parse(app))?.readText())
    }
}
