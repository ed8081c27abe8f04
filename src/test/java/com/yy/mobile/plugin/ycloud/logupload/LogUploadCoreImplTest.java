package com.yy.mobile.plugin.ycloud.logupload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.logupload.LogUploadManager;

import com.garvato.core.ent.EntCoreApi;
import com.garvato.core.ent.EntCoreImpl;
import com.garvato.core.logupload.UploadRequestInfo;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.common.util.AppContextProvider;
import com.yy.mobile.core.statistic.WellatoStatisticImpl;
import com.yy.mobile.plugin.ycloud.PluginBus;
import com.yy.mobile.yyprotocol.core.Uint32;

import holder.EntInfoPair;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import statistics.StatisticsService;

/** The log upload core, as served under its Darts key: logs of a time range are packed and put into storage. */
@RunWith(RobolectricTestRunner.class)
public class LogUploadCoreImplTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        System.clearProperty("yy.http.base");
        server.shutdown();
    }

    private LogUploadCoreImpl startCore() {
        PluginBus.INSTANCE.get();
        DartsApi.init(new DartsFactory[]{new DartsFactory() {
            @Override
            public String getDartsFactoryName() {
                return "ycloud";
            }

            @Override
            public Map<Class, Darts> getDartsMap() {
                Map<Class, Darts> map = new HashMap<>();
                map.put(LogUploadManager.class, new Darts<LogUploadManager>(true, LogUploadCoreImpl::new));
                map.put(EntCoreApi.class, new Darts<EntCoreApi>(true, EntCoreImpl::new));
                map.put(StatisticsService.class, new Darts<StatisticsService>(true, WellatoStatisticImpl::new));
                return map;
            }
        }});
        return (LogUploadCoreImpl) DartsApi.getDartsNullable(LogUploadManager.class);
    }

    /** Starts an upload of this hour's logs and waits until they are packed. */
    private File packThisHour(LogUploadCoreImpl core, String session) throws Exception {
        File logs = new File(AppContextProvider.getInstance().getRootDir(), "logs");
        logs.mkdirs();
        Files.write(new File(logs, "app.log").toPath(), "a log line".getBytes());
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        UploadRequestInfo info = new UploadRequestInfo(now, now, session);
        info.mContentType = "application/zip";
        core.startUpload(info);
        File pack = new File(logs, "pack");
        for (int i = 0; i < 100 && (pack.list() == null || pack.list().length == 0); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(300);
        return pack;
    }

    @Test
    public void logsOfTheRangeArePackedAndUploadedWithTheServiceToken() throws Exception {
        LogUploadCoreImpl core = startCore();
        server.enqueue(new MockResponse().setResponseCode(200));
        server.start();
        System.setProperty("yy.http.base", server.url("/").toString());
        File pack = packThisHour(core, "session-1");
        // the log-collect service answers the token request
        LogUploadProtocol.LogCollectStatusRsp token = new LogUploadProtocol.LogCollectStatusRsp();
        token.result = new Uint32(0);
        token.token = "token-1";
        core.onProtocolSuccess(new EntInfoPair(token, null));

        RecordedRequest put = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(put);
        assertEquals("PUT", put.getMethod());
        assertEquals("token-1", put.getHeader("Authorization"));
        assertTrue(put.getPath().endsWith(".zip"));
        for (int i = 0; i < 100 && pack.list().length > 0; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse("the uploaded package is removed", pack.list().length > 0);
    }

    @Test
    public void cancelledUploadsAreSavedForResume() throws Exception {
        LogUploadCoreImpl core = startCore();
        packThisHour(core, "session-2");
        core.cancelUpload();
        File saved = new File(AppContextProvider.getInstance().getContext().getFilesDir(), "garvato/fd/LocalLogUploadInfo");
        for (int i = 0; i < 100 && !saved.isFile(); i++) {
            Thread.sleep(50);
        }
        assertTrue(new String(Files.readAllBytes(saved.toPath())).contains("session-2"));
    }
}
