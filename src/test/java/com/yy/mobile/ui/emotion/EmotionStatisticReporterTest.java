/*
 * Serves a proxy in place of the statistics service that records every call's first two arguments
 * and its map. Three reports are sent. The click from source 3 sends nothing. The click from
 * source 2 overrides the type in its extra map (9 becomes 2). The expose from source 1 reports the
 * tab passed in (5), not the item's tab 3.
 */
package com.yy.mobile.ui.emotion;

import static org.junit.Assert.assertEquals;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.mobile.ui.emotion.bean.EmojiItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import locator.ServiceLocator;
import statistics.StatisticsService;
import testutil.TestDarts;

@RunWith(RobolectricTestRunner.class)
public class EmotionStatisticReporterTest {
    private final List<String> sent = new ArrayList<>();

    @Test
    public void onlyKnownSourcesReportAndTheirTypeWins() {
        StatisticsService service = (StatisticsService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{StatisticsService.class}, (proxy, method, args) -> {
                    // The proxy records any method called on it, and the TreeMap sorts the map by
                    // key, so the expected strings do not depend on the order of the reporter's
                    // map.
                    sent.add(args[0] + " " + args[1] + " " + new TreeMap<>((Map<?, ?>) args[2]));
                    return null;
                });
        Map<Class, Darts> map = new HashMap<>();
        map.put(StatisticsService.class, new Darts<>(true, () -> service));
        TestDarts.serve(map);
        ServiceLocator.reset();
        EmojiItem item = new EmojiItem();
        item.setId(42L);
        item.setTabId(3);

        EmotionStatisticReporter.INSTANCE.reportEmojiClick(3, item, Collections.emptyMap());
        EmotionStatisticReporter.INSTANCE.reportEmojiClick(2, item, Collections.singletonMap("type", "9"));
        EmotionStatisticReporter.INSTANCE.reportEmojiExpose(1, item, 5);
        assertEquals(Arrays.asList(
                "60142692 n2212 {epsn_id=42, tab_id=3, type=2}",
                "60142697 n2212 {epsn_id=42, tab_id=5, type=1}"), sent);
    }
}
