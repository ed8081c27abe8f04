package com.yy.mobile.core.statistic;

import static org.junit.Assert.assertEquals;

import com.yy.hiidostatis.api.WellatoSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Events go to the statistics SDK with their properties; a timed event sends its whole seconds once. */
@RunWith(RobolectricTestRunner.class)
public class WellatoStatisticImplTest {

    @Test
    public void eventsCarryTheirPropertiesAndTimedEventsEndOnce() throws Exception {
        WellatoStatisticImpl stats = new WellatoStatisticImpl();
        int before = WellatoSDK.__s().sent().size();
        Map<String, Object> values = new HashMap<>();
        values.put("key1", 3);
        values.put("", "dropped");
        stats.sendEventStatistic(7L, "51001", "0001", values);

        stats.sendEventTimeStatisticBegin("52001", "0002");
        stats.sendEventTimeStatisticEnd(7L, "52001", "0002");
        stats.cancelEventTimeStatistic("52001", "0002");

        WellatoSDK.Report report = WellatoSDK.__s().sent().get(before);
        assertEquals("event", report.act);
        assertEquals("51001", report.content.get("event"));
        assertEquals("0001", report.content.get("label"));
        assertEquals("{key1=3.0}", report.content.get("prop"));
        // Ended within a second: no duration is sent.
        assertEquals(before + 1, WellatoSDK.__s().sent().size());
    }
}
