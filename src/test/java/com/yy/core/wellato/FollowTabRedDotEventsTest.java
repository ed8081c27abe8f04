/*
 * Checks what the follow-tab red-dot events send to StatisticsService. The service is a dynamic
 * proxy that records the arguments of each call as a string. It is registered through one
 * DartsFactory, and ServiceLocator is reset after DartsApi.init so that the reports resolve the
 * service from this registration.
 */
package com.yy.core.wellato;

import static org.junit.Assert.assertEquals;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.android.sniper.api.darts.DartsFactory;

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

import locator.ServiceLocator;
import statistics.StatisticsService;

@RunWith(RobolectricTestRunner.class)
public class FollowTabRedDotEventsTest {

    @Test
    public void eventsReportTheirIdAndLabelThroughTheStatisticsService() {
        List<String> sent = new ArrayList<>();
        // The proxy answers every method the same way: it records Arrays.toString of its arguments
        // and returns null.
        StatisticsService service = (StatisticsService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{StatisticsService.class}, (proxy, method, args) -> {
                    sent.add(Arrays.toString(args));
                    return null;
                });
        DartsApi.init(new DartsFactory[]{new DartsFactory() {
            public String getDartsFactoryName() {
                return "test";
            }

            public Map<Class, Darts> getDartsMap() {
                Map<Class, Darts> map = new HashMap<>();
                map.put(StatisticsService.class, new Darts<>(true, () -> service));
                return map;
            }
        }});
        ServiceLocator.reset();

        new FollowTabRedDotEvents.FollowTabRedDotShowEvent().report(null);
        SquareRedDotEvent cancel = new FollowTabRedDotEvents.FollowTabRedDotCancelEvent();
        cancel.setLabel("0009");
        cancel.report(Collections.singletonMap("uid", 7L));
        // The show event with a null map sends event id 11506 and label 0002 with no map. The
        // cancel event sends its set label and the map as a third argument.
        assertEquals(Arrays.asList("[11506, 0002]", "[11506, 0009, {uid=7}]"), sent);
    }
}
