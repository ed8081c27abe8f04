/*
 * Checks the stay reports of the auto log upload manager against a MockWebServer reached through
 * "yy.http.base". The Publess network is faked so that any bss code answers the same AutoLogUpload
 * entry, with isUpload true and nick n1. Reading the config is expected to send a start report of
 * type 1 carrying the nick and a token field. Posting AppBackgroundEvent is expected to send an
 * exit report of type 3.
 */
package com.yy.mobile.plugin.ycloud.logupload.autologupload;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import appevent.AppBackgroundEvent;

import com.example.configcenter.MobConfigKey;
import com.example.configcenter.MobConfigValue;
import com.example.configcenter.Network;
import com.example.configcenter.Publess;
import com.yy.mobile.EventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A whitelisted user's stay is reported: start when the config turns it on, exit on going to the background. */
@RunWith(RobolectricTestRunner.class)
public class AutoLogUploadMgrTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        System.clearProperty("yy.http.base");
        server.shutdown();
    }

    @Test
    public void stayIsReportedFromStartToBackground() throws Exception {
        // Two answers are queued, one for the start report and one for the exit report.
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        server.start();
        System.setProperty("yy.http.base", server.url("/").toString());
        // Unlike the shared config test, this network ignores the bss code and answers every code
        // with the single AutoLogUpload entry.
        Publess.performNetwork(new Network<String>() {
            @Override
            public String extractKey(MobConfigKey key) {
                return key.getBssCode();
            }

            @Override
            public Single<MobConfigValue> performNetwork(String bssCode) {
                return Single.just(new MobConfigValue(bssCode, 1, Collections.singletonMap("AutoLogUpload",
                        "{\"gapTime\":60,\"isUpload\":true,\"nick\":\"n1\",\"isCuid\":false,\"logCacheMaxSize\":200}")));
            }
        });

        // Reading the config is what starts the pull; the start report is expected to follow from
        // the served config.
        AutoLogUploadMgr.INSTANCE.getAutoLogUploadConfig();
        RecordedRequest start = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(start);
        String body = start.getBody().readUtf8();
        // The body is form-encoded; passing it as the message shows the actual body when the check
        // fails.
        assertTrue(body, body.startsWith("type=1&") && body.contains("nick=n1") && body.contains("token="));

        EventBus.getDefault().post(new AppBackgroundEvent());
        RecordedRequest exit = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(exit);
        // The exit report must start with type 3.
        assertTrue(exit.getBody().readUtf8().startsWith("type=3&"));
    }
}
