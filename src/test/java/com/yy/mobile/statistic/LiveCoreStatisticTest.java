package com.yy.mobile.statistic;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.mobile.core.statistic.WellatoStatisticImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

import statistics.StatisticsService;

/** A join left before the first frame is reported as a cancel, with its time, to the statistics service. */
@RunWith(RobolectricTestRunner.class)
public class LiveCoreStatisticTest {

    @Test
    public void joinLeftBeforeTheFirstFrameIsReportedAsCancel() {
        DartsApi.init(new DartsFactory[]{new DartsFactory() {
            @Override
            public String getDartsFactoryName() {
                return "channelapi";
            }

            @Override
            public Map<Class, Darts> getDartsMap() {
                return Collections.singletonMap(StatisticsService.class,
                        new Darts<StatisticsService>(true, WellatoStatisticImpl::new));
            }
        }});
        LiveCoreStatistic.INSTANCE.beforeJoinChannel(1L, 2L);
        SystemClock.sleep(20);
        LiveCoreStatistic.INSTANCE.reportJoinCancel(1L, 2L);

        boolean reported = false;
        for (WellatoSDK.Report report : WellatoSDK.getInstance().sent()) {
            reported |= report.act.equals("metric_50021")
                    && "core_viewer_video_cancel".equals(report.content.get("uri"))
                    && Long.parseLong(report.content.get("time")) > 0;
        }
        assertTrue(reported);
    }
}
