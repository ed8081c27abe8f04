/*
 * Checks the QoS path for IM entries. Two singletons are cleared and the sampling percentage is
 * stored as 100, then QosCore and the protocol manager are served through Darts and two entries
 * are added, each of which must produce one report at once. Then QosCore's own looper is advanced
 * five minutes to flush the batch. Only the entry added with true, which is reported with code -1,
 * must be in that batch.
 */
package com.garvato.core.qos;

import static org.junit.Assert.assertEquals;

import com.bratevik.api.IProtoMgr;
import com.bratevik.api.ProtoMgr;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.mobile.perf.CoreFactory;
import com.yy.mobile.perf.loggable.model.LogData;
import com.yy.mobile.util.pref.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qoslog.QosLogItem;
import testutil.TestDarts;

/** QoS reports through the QosCore key: each entry is a metric at once, failures go in the five-minute batch. */
@RunWith(RobolectricTestRunner.class)
public class QosCoreTest {

    @Test
    public void failedImEntryIsReportedAndBatched() throws Exception {
        // a new launch (an earlier test of this process may have made the qos singletons)
        for (Class<?> c : new Class<?>[]{QosManager.class, QosConfigController.class}) {
            // Reflection sets the static INSTANCE field of each class to null, so the next use
            // makes a new object, which then reads the percentage stored below.
            java.lang.reflect.Field instance = c.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // this launch is sampled: the percentage an earlier launch saved is 100
        PreferenceHelper.getInstance().putInt("perf.key.qos.config.percentage", 100);
        // QosCore is resolved through DartsApi below, and a ProtoMgr is served alongside it under
        // IProtoMgr.
        Map<Class, Darts> map = new HashMap<>();
        map.put(QosCore.class, new Darts<QosCore>(true, QosCoreTransfer::new));
        map.put(IProtoMgr.class, new Darts<IProtoMgr>(true, ProtoMgr::new)); // the host's protocol SDK
        TestDarts.serve(map);
        QosCore qos = DartsApi.getDartsNullable(QosCore.class);
        // The count of reports already sent is taken first, so the asserts index from before and
        // reports made earlier in the process do not matter.
        int before = WellatoSDK.__s().sent().size();

        qos.addEntry(QosCore.SCODE_IM, "im/login", 30, true, "10.0.0.1");
        qos.addEntry(QosCore.SCODE_IM, "im/ping", 5, false, "10.0.0.1");

        List<WellatoSDK.Report> sent = WellatoSDK.__s().sent();
        // One report per entry, sent without any looper idling: two entries give before + 2.
        assertEquals(before + 2, sent.size());
        assertEquals("metric_50028", sent.get(before).act);
        // The first entry (30, true) is reported with code "-1" and the second (5, false) with
        // "0". The act is checked only on the first.
        assertEquals("-1", sent.get(before).content.get("code"));
        assertEquals("0", sent.get(before + 1).content.get("code"));

        // The batch flush runs on QosCore's looper, so that looper is the one advanced by five
        // minutes.
        Shadows.shadowOf(qos.getQosLooper()).idleFor(Duration.ofMinutes(5));
        List<LogData> batches = CoreFactory.getInstance().reported();
        // One batch holding one item: only the entry reported with -1 is kept, and its detail is
        // the 30 passed as its third argument, as the string "30".
        assertEquals(1, batches.size());
        assertEquals(1, batches.get(0).logs.size());
        QosLogItem item = (QosLogItem) batches.get(0).logs.get(0);
        assertEquals("im/login", item.uri);
        assertEquals("30", item.detail);
    }
}
