package com.yy.mobile.statistic;

import testutil.TestDarts;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.mobile.core.statistic.WellatoStatisticImpl;
import com.yy.mobile.sdkwrapper.flowmanagement.api.channel.LiveKitChannelManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.video.stats.ChannelInfo2;
import statistics.StatisticsService;

/** A join left before the first frame is reported as a cancel, with its time, to the statistics service. */
@RunWith(RobolectricTestRunner.class)
// a sandbox of its own: the channel it joins and leaves reaches no other test
@Config(instrumentedPackages = "com.yy.mobile.statistic")
public class LiveCoreStatisticTest {

    @Test
    public void joinLeftBeforeTheFirstFrameIsReportedAsCancel() {
        TestDarts.serve(Collections.singletonMap(StatisticsService.class,
                        new Darts<StatisticsService>(true, WellatoStatisticImpl::new)));
        LiveCoreStatistic.INSTANCE.onEventBind(); // as the ycloud plug-in's start binds it
        LiveKitChannelManager.getInstance().join(new ChannelInfo2(7, 1, 2));
        SystemClock.sleep(20);
        LiveKitChannelManager.getInstance().leave();
        LiveCoreStatistic.INSTANCE.onEventUnBind();

        boolean reported = false;
        for (WellatoSDK.Report report : WellatoSDK.getInstance().sent()) {
            reported |= report.act.equals("metric_50021")
                    && "core_viewer_video_cancel".equals(report.content.get("uri"))
                    && Long.parseLong(report.content.get("time")) > 0;
        }
        assertTrue(reported);
    }
}
