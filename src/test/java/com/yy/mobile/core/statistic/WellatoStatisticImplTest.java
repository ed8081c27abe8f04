/*
 * Drives WellatoStatisticImpl directly and through StatisticServiceProxy, and reads back what
 * reached the SDK from its list of sent reports. Each test notes the list size first and inspects
 * the report at that index, so reports left by earlier tests do not matter. The second test serves
 * the implementation and the proxy through TestDarts, then calls onResume on whatever Darts
 * returns for the wrapper key.
 */
package com.yy.mobile.core.statistic;

import static org.junit.Assert.assertEquals;

import com.yy.hiidostatis.api.WellatoSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsApi;

import statistics.StatisticsService;
import statistics.WellatoStatisticWrapper;
import testutil.TestDarts;

/** Events go to the statistics SDK with their properties; a timed event sends its whole seconds once. */
@RunWith(RobolectricTestRunner.class)
public class WellatoStatisticImplTest {

    @Test
    public void eventsCarryTheirPropertiesAndTimedEventsEndOnce() throws Exception {
        WellatoStatisticImpl stats = new WellatoStatisticImpl();
        int before = WellatoSDK.__s().sent().size();
        Map<String, Object> values = new HashMap<>();
        // The integer 3 shows up as 3.0 in the sent properties, and the entry with the empty key
        // is left out of them.
        values.put("key1", 3);
        values.put("", "dropped");
        stats.sendEventStatistic(7L, "51001", "0001", values);

        stats.sendEventTimeStatisticBegin("52001", "0002");
        stats.sendEventTimeStatisticEnd(7L, "52001", "0002");
        // The cancel after the end must not add a report either; the size check below allows only
        // the event report.
        stats.cancelEventTimeStatistic("52001", "0002");

        WellatoSDK.Report report = WellatoSDK.__s().sent().get(before);
        assertEquals("event", report.act);
        assertEquals("51001", report.content.get("event"));
        assertEquals("0001", report.content.get("label"));
        // prop holds the property map rendered as a string, so its exact text is compared.
        assertEquals("{key1=3.0}", report.content.get("prop"));
        // Ended within a second: no duration is sent.
        assertEquals(before + 1, WellatoSDK.__s().sent().size());
    }

    /** The wrapper key hands page visits on to the statistics service that Darts serves, as the channelapi table joins them. */
    @Test
    public void theWrapperHandsPagesToTheServedStatisticsService() {
        Map<Class, Darts> map = new HashMap<>();
        WellatoStatisticImpl impl = new WellatoStatisticImpl();
        StatisticServiceProxy proxy = new StatisticServiceProxy();
        map.put(StatisticsService.class, new Darts<StatisticsService>(true, () -> impl));
        map.put(WellatoStatisticWrapper.class, new Darts<WellatoStatisticWrapper>(true, () -> proxy));
        TestDarts.serve(map);
        // The size is read after serving, so the report from onResume is the one at this index.
        int before = WellatoSDK.__s().sent().size();
        ((WellatoStatisticWrapper) DartsApi.getDartsNullable(WellatoStatisticWrapper.class)).onResume(7L, "HomeFragment");

        WellatoSDK.Report report = WellatoSDK.__s().sent().get(before);
        assertEquals("page", report.act);
        assertEquals("HomeFragment", report.content.get("page"));
        // The proxy forwards onResume as a page report carrying state resume and the given page
        // name.
        assertEquals("resume", report.content.get("state"));
    }
}
