/*
 * Serves StatisticsService through TestDarts either as null or as a proxy. The proxy records each
 * call as its name followed by its arguments and answers hdid-1 to methods that return a String.
 * With that in place, the test checks the keys LoginStatistics sends for a custom event and for an
 * SD cancel, and the login type it marks. It also checks that StatisticServiceProxy forwards
 * getHdid and sendEventStatistic.
 */
package com.yy.mobile.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.mobile.core.statistic.StatisticServiceProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import statistics.StatisticsService;
import testutil.TestDarts;

/** Login statistics and the statistics wrapper, over the StatisticsService that Darts serves. */
@RunWith(RobolectricTestRunner.class)
public class LoginStatisticsTest {
    /**
     * Filled by the proxy in call order; the asserts below read it by index.
     */
    private final List<String> calls = new ArrayList<>();

    private void serveStatistics(boolean served) {
        final StatisticsService service = !served ? null : (StatisticsService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{StatisticsService.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + Arrays.toString(args));
                    return method.getReturnType() == String.class ? "hdid-1" : null;
                });
        Map<Class, Darts> map = new HashMap<>();
        map.put(StatisticsService.class, new Darts<>(true, () -> service));
        TestDarts.serve(map);
    }

    @Test
    public void customLoginEventIsSentWithKeysAndMarksTheLoginType() {
        StatisticServiceProxy wrapper = new StatisticServiceProxy();
        // the Darts registry outlives a test class: serve nothing first
        serveStatistics(false);
        assertNull(wrapper.getHdid());

        serveStatistics(true);
        LoginStatistics.reportCustomEvent("a", "b", LoginStatistics.TYPE_QQ, "d");
        // TYPE_QQ appears as QQ in key3, and the same call marks the login type as 2.
        assertEquals("sendEventStatistic[52002, 0024, {key1=a, key2=b, key3=QQ, key4=d}]", calls.get(0));
        assertEquals("2", LgnBindMobStatisticUtils.INSTANCE.getMarkLoginType());

        LoginStatistics.reportSdCancel(7);
        // The code 7 does not show up in the keys; only key2 is filled, with SDCancel.
        assertEquals("sendEventStatistic[52002, 0024, {key1=, key2=SDCancel, key3=, key4=}]", calls.get(1));

        // getHdid is recorded as the third call, with null arguments, so the forwarded send below
        // lands at index 3.
        assertEquals("hdid-1", wrapper.getHdid());
        wrapper.sendEventStatistic("e", "acc");
        assertEquals("sendEventStatistic[e, acc]", calls.get(3));
    }
}
