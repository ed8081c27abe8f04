/*
 * Checks how sdkwrapper code talks to the link, a ProtoMgr served under IProtoMgr by registerLink.
 * The first test has a QosReportBridge watch the link's reports and expects only ETQosReportData
 * to turn into units. The second expects the service provider to be one shared instance. It sends
 * a join with two groups and passes channel state and data to listeners, in order, on its own
 * handler thread. Finally, leaving all groups twice sends only one leave and one unsubscribe.
 */
package com.yy.mobile.sdkwrapper;

import testutil.TestDarts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import com.bratevik.api.IProtoMgr;
import android.os.Message;

import com.bratevik.api.ProtoMgr;
import com.bratevik.api.base.ProtoEvent;
import com.bratevik.api.report.QosReportEvent;
import com.bratevik.api.svc.SvcEvent;
import com.bratevik.api.svc.SvcRequest;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.mobile.sdkwrapper.qos.QosReportBridge;
import com.yy.mobile.sdkwrapper.qos.QosReportUnit;
import com.yy.mobile.sdkwrapper.servicespi.ProtocolDataListener;
import com.yy.mobile.sdkwrapper.servicespi.ServiceProtocol;
import com.yy.mobile.sdkwrapper.servicespi.ServiceProvider;
import com.yy.mobile.sdkwrapper.servicespi.ServiceSpi;

import java.util.ArrayList;

import locator.ServiceLocator;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceGroupTest {

    /**
     * Each call builds a fresh link, so the requests it records start empty for every test.
     */
    private static ProtoMgr registerLink() {
        ProtoMgr link = new ProtoMgr();
        Map<Class, Darts> map = new HashMap<>();
        map.put(IProtoMgr.class, new Darts<IProtoMgr>(true, () -> link));
        TestDarts.serve(map);
        ServiceLocator.reset();
        return link;
    }

    @Test
    public void qosReportsOfTheLinkReachTheBridgeAsUnits() {
        ProtoMgr link = registerLink();
        List<QosReportUnit> units = new ArrayList<>();
        QosReportBridge bridge = new QosReportBridge() {
            @Override
            public boolean handleQosReport(Message msg) {
                // Every report message is converted with toUnitList and reported as handled.
                units.addAll(toUnitList(msg.obj));
                return true;
            }
        };
        bridge.watchReports();
        // An unrelated event (mod 3, type 1) must produce no unit; the single unit checked below
        // comes from the QoS data only.
        link.report(new ProtoEvent() {
            @Override
            public int modType() {
                return 3;
            }

            @Override
            public int eventType() {
                return 1;
            }
        });
        link.report(new QosReportEvent.ETQosReportData(new QosReportEvent.ETReportUnitData[]{
                new QosReportEvent.ETReportUnitData("/join", true, 300L, "127.0.0.1")}));
        assertEquals(1, units.size());
        assertEquals("/join", units.get(0).getUri());
        assertEquals(300L, units.get(0).getRtt());
    }

    @Test
    public void groupsJoinAndLeaveOverTheLinkAndItsDataReachesListeners() {
        ProtoMgr link = registerLink();

        ServiceProtocol service = ServiceProvider.ServiceProviderHolder.getInstance();
        assertSame(service, ServiceSpi.instance());
        assertSame(service, ServiceProtocol.DataHub.getInstance());
        // initialize runs before initEventHandler, and both run before the link is given the
        // processors' handlers.
        service.initialize();
        service.initEventHandler();
        // the link delivers to the processors' handlers, also when an earlier start in this run
        // set them up on another link
        link.watch(SdkHandlerHolder.getInstance().getSubscribedHandlers());

        List<String> heard = new ArrayList<>();
        service.addOnDataReceiveListener(new ProtocolDataListener() {
            @Override
            public void onDateReceive(int svcType, byte[] data, byte[] traceId) {
                heard.add(svcType + ":" + new String(data));
            }

            @Override
            public void onChannelState(int state) {
                heard.add("state " + state);
            }
        });

        // Channel 10 with sub-channel 20 becomes one join: group type 1 for id 10 and type 2 for
        // id 20, the first request sent.
        service.joinGroupWithChannelId(10L, 20L);
        service.subscribeMultiChannelMessage(new int[]{7}, Collections.singletonList(20L));
        SvcRequest.SvcJoinGroupReq join = (SvcRequest.SvcJoinGroupReq) link.sent.get(0);
        assertEquals(1L, join.groups[0].mGroupType);
        assertEquals(10L, join.groups[0].mGroupId);
        assertEquals(2L, join.groups[1].mGroupType);
        assertEquals(20L, join.groups[1].mGroupId);

        // Channel type 3 carries the channel state and type 1 carries service data; the listener
        // must hear them in this order.
        link.deliver(3, new SvcEvent.ETSvcChannelState(2, 1, "127.0.0.1"));
        link.deliver(1, new SvcEvent.ETSvcData(7, "hi".getBytes(), new byte[0]));
        // The service's handlers run on its own handler thread, so that looper is idled rather
        // than the main one.
        shadowOf(service.getSvcHandlerThread().getLooper()).idle();
        assertEquals(List.of("state 2", "7:hi"), heard);
        // The channel state 2 and the access point address are kept by the service after delivery.
        assertEquals(2, service.getSvcState());
        assertEquals("127.0.0.1", service.getSvcApIp());

        // before another channel: every joined channel is left and every subscription dropped
        link.sent.clear();
        service.leaveAllGroupBeforeJoinChannel();
        // The second call must send nothing: only two requests in total, one leave and one
        // unsubscribe.
        service.leaveAllGroupBeforeJoinChannel();
        assertEquals(2, link.sent.size());
        assertEquals(SvcRequest.SvcLeaveGroupReq.class, link.sent.get(0).getClass());
        SvcRequest.SvcUnsubScribeGroupAndAppidReq unsub = (SvcRequest.SvcUnsubScribeGroupAndAppidReq) link.sent.get(1);
        // The unsubscribe carries the app id 7 subscribed earlier.
        assertArrayEquals(new int[]{7}, unsub.groups[0].mAppIds);
    }
}
