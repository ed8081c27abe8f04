/*
 * Runs the log upload core end to end with its network faked on two sides. A MockWebServer,
 * reached through the "yy.http.base" system property, stands for the HTTP upload endpoints, and a
 * proxy EntCoreApi queues each protocol request in sent. startCore serves the core, the proxy and
 * a statistics implementation through TestDarts, then fetches the core back under
 * LogUploadManager. packThisHour writes a log file, starts an upload for the current instant and
 * waits for the token request. Each test then feeds a token answer, uploads by URL or cancels.
 * tearDown clears the property, stops the server, resets the locator and detaches the core from
 * EntCoreManager.
 */
package com.yy.mobile.plugin.ycloud.logupload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.logupload.LogUploadManager;
import app.util.data.TextValue;

import com.garvato.core.ent.EntCoreApi;
import com.garvato.core.ent.EntCoreManager;
import com.garvato.core.logupload.UploadRequestInfo;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.common.util.AppContextProvider;
import com.yy.mobile.core.statistic.WellatoStatisticImpl;
import com.yy.mobile.plugin.ycloud.PluginBus;
import com.yy.mobile.yyprotocol.core.Uint32;

import holder.EntInfoPair;

import locator.ServiceLocator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import statistics.StatisticsService;
import testutil.TestDarts;

/** The log upload core, as served under its Darts key: logs of a time range are packed and put into storage. */
@RunWith(RobolectricTestRunner.class)
public class LogUploadCoreImplTest {
    /**
     * One server per test instance; tests that never start it still shut it down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    /** The requests sent to the log-collect service; no such server is here to answer them. */
    private final BlockingQueue<Object> sent = new LinkedBlockingQueue<>();
    /**
     * Stands in for the protocol service; send is the only call it records.
     */
    private final EntCoreApi service = (EntCoreApi) Proxy.newProxyInstance(EntCoreApi.class.getClassLoader(),
            new Class[]{EntCoreApi.class}, (proxy, method, args) -> {
                if (method.getName().equals("send")) {
                    sent.add(args[0]);
                }
                // hashCode gives 0 and equals compares identity, because a null return for an int
                // or boolean result would throw on unboxing; every other method, send included,
                // returns null.
                return method.getName().equals("hashCode") ? 0 : method.getName().equals("equals") ? proxy == args[0] : null;
            });

    @After
    public void tearDown() throws Exception {
        System.clearProperty("yy.http.base");
        server.shutdown();
        ServiceLocator.reset();
        // the service's cores are process-wide: leave this one attached to no later test
        EntCoreManager.detachCore(LogUploadProtocol.LogCollectServiceId.SERVICE_ID.longValue(), core);
    }

    /**
     * Set by startCore so tearDown can detach the same instance the test used.
     */
    private LogUploadCoreImpl core;

    private LogUploadCoreImpl startCore() {
        // Touches the plugin bus before the core is created; the returned value is not used.
        PluginBus.INSTANCE.get();
        Map<Class, Darts> map = new HashMap<>();
        // A constructor reference, so Darts builds the core on lookup rather than here.
        map.put(LogUploadManager.class, new Darts<LogUploadManager>(true, LogUploadCoreImpl::new));
        map.put(EntCoreApi.class, new Darts<EntCoreApi>(true, () -> service));
        map.put(StatisticsService.class, new Darts<StatisticsService>(true, WellatoStatisticImpl::new));
        TestDarts.serve(map);
        ServiceLocator.reset();
        // The core is taken from DartsApi, not constructed, so the test works on the instance the
        // program would get; the cast fails if anything else is served.
        core = (LogUploadCoreImpl) DartsApi.getDartsNullable(LogUploadManager.class);
        return core;
    }

    /** Starts an upload of this hour's logs and waits until, packed, they ask for an upload token. */
    private File packThisHour(LogUploadCoreImpl core, String session) throws Exception {
        File logs = new File(AppContextProvider.getInstance().getRootDir(), "logs");
        logs.mkdirs();
        Files.write(new File(logs, "app.log").toPath(), "a log line".getBytes());
        // Start and end of the range are the same second, formatted with Locale.US so the digits
        // do not depend on the default locale.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        UploadRequestInfo info = new UploadRequestInfo(now, now, session);
        info.mContentType = "application/zip";
        core.startUpload(info);
        Object request;
        // Each poll waits up to 10 seconds; other request types are skipped, and a timeout gives
        // null, which ends the loop and fails the assert below.
        do {
            request = sent.poll(10, TimeUnit.SECONDS);
        } while (request != null && !(request instanceof LogUploadProtocol.LogCollectTokenReq));
        assertNotNull("the packed logs wait for an upload token", request);
        // The pack folder is where the packed archive is expected; the first test waits for it to
        // empty after the upload.
        return new File(logs, "pack");
    }

    @Test
    public void logsOfTheRangeArePackedAndUploadedWithTheServiceToken() throws Exception {
        LogUploadCoreImpl core = startCore();
        // Only one response is queued, so exactly one upload request is expected.
        server.enqueue(new MockResponse().setResponseCode(200));
        server.start();
        System.setProperty("yy.http.base", server.url("/").toString());
        File pack = packThisHour(core, "session-1");
        // the log-collect service answers the token request
        LogUploadProtocol.LogCollectStatusRsp token = new LogUploadProtocol.LogCollectStatusRsp();
        token.result = new Uint32(0);
        token.token = "token-1";
        // The token answer is fed straight to onProtocolSuccess, as if the log-collect service had
        // replied; result 0 marks success.
        core.onProtocolSuccess(new EntInfoPair(token, null));

        RecordedRequest put = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(put);
        assertEquals("PUT", put.getMethod());
        // The token must be sent unchanged as the Authorization header of the PUT.
        assertEquals("token-1", put.getHeader("Authorization"));
        assertTrue(put.getPath().endsWith(".zip"));
        // Up to 100 rounds of idling plus 50 ms, about 5 seconds, for the uploaded package to be
        // deleted.
        for (int i = 0; i < 100 && pack.list().length > 0; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse("the uploaded package is removed", pack.list().length > 0);
    }

    @Test
    public void theUploadServersAnswerIsShownAsAToast() throws Exception {
        LogUploadCoreImpl core = startCore();
        // A body with result 0 is expected to end in the success toast checked below.
        server.enqueue(new MockResponse().setBody("{\"result\":0}"));
        server.start();
        System.setProperty("yy.http.base", server.url("/").toString());

        core.uploadFileByUrl(new TextValue("https://logs.example/a.zip"));
        // Polls for about 5 seconds, idling the main looper, because the toast only appears once
        // callbacks posted there run.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("上传文件成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledUploadsAreSavedForResume() throws Exception {
        LogUploadCoreImpl core = startCore();
        packThisHour(core, "session-2");
        // Cancelled after the token request but before any token answer, so the upload is still
        // pending when it is cancelled.
        core.cancelUpload();
        File saved = new File(AppContextProvider.getInstance().getContext().getFilesDir(), "garvato/fd/LocalLogUploadInfo");
        // The save is asynchronous, so the file is polled for about 5 seconds; if it never
        // appears, readAllBytes below throws.
        for (int i = 0; i < 100 && !saved.isFile(); i++) {
            Thread.sleep(50);
        }
        // Only checks that the session id appears in the saved file, not the file's format.
        assertTrue(new String(Files.readAllBytes(saved.toPath())).contains("session-2"));
    }
}
