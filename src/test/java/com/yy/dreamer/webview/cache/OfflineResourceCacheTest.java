/*
 * Writes a file to the cache dir as if it were downloaded, commits it to OfflineResourceCache
 * under a WebResource holding its url and md5, then requests it through an
 * IndexedInterceptorChain. The chain starts at index 0 with OfflineCacheInterceptor, then
 * ResponseInterceptor, and carries the page url. A committed copy comes back as a 200 response. A
 * url with nothing cached, or a download whose md5 does not match, gives null, so the WebView
 * loads it from the network.
 */
package com.yy.dreamer.webview.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.yy.dreamer.webview.cache.inteceptor.IndexedInterceptorChain;
import com.yy.dreamer.webview.cache.inteceptor.OfflineCacheInterceptor;
import com.yy.dreamer.webview.cache.inteceptor.ResponseInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/** Page resources come from the offline cache when a valid copy is there, and from the network otherwise. */
@RunWith(RobolectricTestRunner.class)
public class OfflineResourceCacheTest {

    /**
     * A minimal sub-resource GET with no headers, built by hand because WebResourceRequest is an
     * interface.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private static File download(Context context, String name, String body) throws Exception {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[256];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }

    @Test
    public void cachedResourceIsServedAndOthersGoToTheNetwork() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String url = "https://portal.example/act1/app.css";
        File downloaded = download(context, "dl-app.css", "body{color:red}");
        // The md5 is computed from the written file itself, so it matches at commit.
        String md5 = tv.athena.util.encode.Md5Utils.getFileMd5(downloaded);
        OfflineResourceCache.INSTANCE.commitResource(context, downloaded, new WebResource(url, md5, Collections.emptyList()));

        IndexedInterceptorChain chain = new IndexedInterceptorChain(0,
                Arrays.asList(new OfflineCacheInterceptor(), new ResponseInterceptor()),
                Uri.parse("https://portal.example/act1/index.html"));
        WebView view = new WebView(context);

        WebResourceResponse response = chain.proceed(view, request(url));
        assertNotNull(response);
        assertEquals(200, response.getStatusCode());
        // The response carries Access-Control-Allow-Origin *, which lets script on any origin read
        // it.
        assertEquals("*", response.getResponseHeaders().get("Access-Control-Allow-Origin"));
        assertEquals("body{color:red}", read(response.getData()));
        // checkResourceExists answers false for the stored url. By the second test it answers true
        // for an uncached one, so true means the resource is still missing.
        assertFalse(OfflineResourceCache.INSTANCE.checkResourceExists(context, new WebResource(url, md5, Collections.emptyList()), false));

        // other.js was never committed, so the chain yields null and the WebView goes to the
        // network.
        assertNull(chain.proceed(view, request("https://portal.example/act1/other.js")));
    }

    @Test
    public void aDownloadWithTheWrongMd5IsNotCached() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String url = "https://portal.example/act2/app.js";
        File downloaded = download(context, "dl-app.js", "var a=1;");
        // This md5 is not the file's, so the commit keeps nothing and the chain returns null for
        // the url.
        WebResource resource = new WebResource(url, "0123456789abcdef0123456789abcdef", Collections.emptyList());
        OfflineResourceCache.INSTANCE.commitResource(context, downloaded, resource);

        IndexedInterceptorChain chain = new IndexedInterceptorChain(0,
                Arrays.asList(new OfflineCacheInterceptor(), new ResponseInterceptor()),
                Uri.parse("https://portal.example/act2/index.html"));
        assertNull(chain.proceed(new WebView(context), request(url)));
        assertTrue(OfflineResourceCache.INSTANCE.checkResourceExists(context, new WebResource("https://portal.example/act2/none.js", null, Collections.emptyList()), false));
    }
}
