/*
 * Exercises the live-kit channel manager singleton: a join hands the channel ids to the live kit
 * and the channel session, and a leave clears them. Each step publishes states on the shared
 * channel-state observable. A join whose sub channel id is 0 fails at once with JOIN_FAILED. A
 * join the live kit refuses ends in JOIN_FAILED plus a failure event on the app bus carrying the
 * sub channel id. Joins finish on the main looper, hence the idling after them.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yy.mobile.AppEventBus;
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelState;
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelStatusObservable;
import com.yy.mobile.sdkwrapper.flowmanagement.base.util.StateListener;

import java.util.ArrayList;
import java.util.List;

import app.livekit.LiveKitJoinChannelFailedEvent;
import app.video.stats.ChannelInfo2;
import channelsession.ChannelSession;
import liveapi.LiveApiHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveKitChannelManagerTest {

    @Test
    public void joinAndLeaveGoThroughTheLiveKitAndPublishTheChannelStates() {
        FlowChannelStatusObservable observable = FlowChannelStatusObservable.getInstance();
        List<FlowChannelState> seen = new ArrayList<>();
        // Reads the observable at notification time, so seen lists states in the order they were
        // published.
        StateListener listener = tag -> seen.add(observable.getState());
        observable.addListener(listener);
        LiveKitChannelManager manager = LiveKitChannelManager.getInstance();
        try {
            // The second and third arguments come back below as sid 100 and ssid 200 on the
            // channel session.
            manager.join(new ChannelInfo2(7, 100, 200));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(100, ChannelSession.instance.getSid());
            assertEquals(200, ChannelSession.instance.getSsid());
            assertEquals(new ChannelInfo2(7, 100, 200), manager.getChannelInfo2());

            manager.leave();
            assertNull(LiveApiHolder.getLiveKitChannelComponentApi().getChannelInfo());
            assertNull(manager.getChannelInfo2());

            // a channel without a sub channel is refused before the live kit is asked
            manager.join(new ChannelInfo2(7, 100, 0));
            assertNull(LiveApiHolder.getLiveKitChannelComponentApi().getChannelInfo());
        } finally {
            observable.removeListener(listener);
        }
        // The refused join adds JOIN_FAILED with no JOINING before it, which is how the test tells
        // it was stopped before the live kit.
        assertEquals(List.of(FlowChannelState.JOINING, FlowChannelState.JOIN_SUCCESS, FlowChannelState.LEAVING,
                FlowChannelState.LEAVED, FlowChannelState.JOIN_FAILED), seen);
    }

    @Test
    public void aChannelWithoutASubChannelIsNotKeptAsTheCurrentOne() {
        LiveKitChannelManager manager = LiveKitChannelManager.getInstance();

        manager.join(new ChannelInfo2(7, 100, 0));

        assertEquals(FlowChannelState.JOIN_FAILED, FlowChannelStatusObservable.getInstance().getState());
        assertNull(manager.getChannelInfo2());
    }

    @Test
    public void aJoinTheLiveKitRefusesIsLeftAndReportedWithItsIds() {
        LiveKitChannelManager manager = LiveKitChannelManager.getInstance();
        List<LiveKitJoinChannelFailedEvent> failed = new ArrayList<>();
        AppEventBus.getDefault().observe(LiveKitJoinChannelFailedEvent.class).subscribe(failed::add);

        // A sid of 0 passes the sub channel check but is refused by the live kit, which should
        // leave the channel and post one failure event with sub sid 200.
        manager.join(new ChannelInfo2(7, 0, 200));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(FlowChannelState.JOIN_FAILED, FlowChannelStatusObservable.getInstance().getState());
        assertNull(manager.getChannelInfo2());
        assertEquals(1, failed.size());
        assertEquals(200, failed.get(0).subSid);
    }
}
