/*
 * Opens the suggestion screen against a MockWebServer and checks the category list built from its
 * reply. setUp starts the server, initialises ARouter, points "yy.http.base" at the server, and
 * serves a real SuggestImpl under ISuggestCore plus a statistics proxy that does nothing. Each
 * test queues one response before openAndWait builds the activity, waits for its request, and
 * polls the ListView until enough non-footer rows appear. A two-item JSON array gives two numbered
 * rows with sub-questions kept, and a 500 gives a single fallback row.
 */
package com.yy.mobile.plugin.ycloud.suggest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvato.core.setting.ISuggestCore;
import com.garvato.core.setting.SuggestClassify;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.plugin.ycloud.suggest.ui.SuggestActivity;

import locator.ServiceLocator;
import statistics.StatisticsService;
import testutil.TestDarts;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SuggestActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // the host starts the router, through which the screen's base reads its extras
        ARouter.init(RuntimeEnvironment.getApplication());
        System.setProperty("yy.http.base", server.url("/").toString());
        ServiceLocator.reset();
        Map<Class, Darts> map = new HashMap<>();
        // One SuggestImpl instance is created here and handed out on every lookup.
        SuggestImpl impl = new SuggestImpl();
        map.put(ISuggestCore.class, new Darts<>(true, () -> impl));
        // statistics are not looked at here: an answer that records nothing
        Object stats = Proxy.newProxyInstance(StatisticsService.class.getClassLoader(),
                new Class[]{StatisticsService.class}, (proxy, method, args) -> null);
        map.put(StatisticsService.class, new Darts<>(true, () -> stats));
        TestDarts.serve(map);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("yy.http.base");
        server.shutdown();
    }

    private ListView openAndWait(int rows) throws Exception {
        SuggestActivity activity = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        // Waits up to 5 seconds for the screen's request; the result is dropped, so a missing
        // request just falls through to the polling below.
        server.takeRequest(5, TimeUnit.SECONDS);
        ListView list = activity.findViewById(R.id.list_suggest_classify);
        // The adapter's count includes footer rows, so they are subtracted; up to 100 rounds of 20
        // ms, about 2 seconds.
        for (int i = 0; i < 100 && list.getAdapter().getCount() - list.getFooterViewsCount() < rows; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    @Test
    public void classifyListShowsTheCategoriesTheServerSends() throws Exception {
        server.enqueue(new MockResponse().setBody("[{\"question\":\"Crash\",\"placeholder\":\"when it closes\"},"
                + "{\"question\":\"Other\",\"subQuestions\":[{\"question\":\"Sound\"}]}]"));
        ListView list = openAndWait(2);

        assertEquals(2, list.getAdapter().getCount() - list.getFooterViewsCount());
        TextView title = list.getAdapter().getView(0, null, list).findViewById(R.id.suggest_text);
        // Rows are numbered from 1 with ". " before the question, e.g. "Crash" becomes "1. Crash".
        assertEquals("1. Crash", title.getText().toString());
        // The second category keeps its subQuestions, read back through getmClassify as entries
        // whose title is the sub-question.
        assertEquals("Sound", ((SuggestClassify) list.getAdapter().getItem(1)).getmClassify().get(0).title);
    }

    @Test
    public void failedFetchFallsBackToOneOtherCategory() throws Exception {
        // A server error must not leave the list empty; the fallback row is expected instead.
        server.enqueue(new MockResponse().setResponseCode(500));
        ListView list = openAndWait(1);

        assertEquals(1, list.getAdapter().getCount() - list.getFooterViewsCount());
        // The fallback category's label is "其他问题".
        assertEquals("其他问题", ((SuggestClassify) list.getAdapter().getItem(0)).getSuperClassify());
    }
}
