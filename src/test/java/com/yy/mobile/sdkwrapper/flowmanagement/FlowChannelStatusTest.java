/*
 * Checks that the shared channel-state observable notifies a listener once per real change. A
 * listener registered twice is called once per change, and repeating the current state or setting
 * null calls nobody. A listener that has been removed hears nothing more, while the state still
 * changes.
 */
package com.yy.mobile.sdkwrapper.flowmanagement;

import static org.junit.Assert.assertEquals;

import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelState;
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelStatusObservable;
import com.yy.mobile.sdkwrapper.flowmanagement.base.util.StateListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlowChannelStatusTest {

    @Test
    public void listenersHearOnlyRealChangesOnce() {
        FlowChannelStatusObservable observable = FlowChannelStatusObservable.getInstance();
        List<FlowChannelState> seen = new ArrayList<>();
        // The listener ignores its argument and reads the observable's state, so seen records the
        // state at each notification.
        StateListener listener = tag -> seen.add(observable.getState());
        observable.addListener(listener);
        observable.addListener(listener);
        try {
            observable.setState(FlowChannelState.JOINING);
            observable.setState(FlowChannelState.JOINING);
            observable.setState(null);
            observable.setState(FlowChannelState.JOIN_SUCCESS);
            observable.removeListener(listener);
            observable.setState(FlowChannelState.LEAVED);
        } finally {
            // Runs even if a step throws, so the shared singleton keeps no listener for later
            // tests, and must tolerate the listener having been removed already.
            observable.removeListener(listener);
        }
        assertEquals(List.of(FlowChannelState.JOINING, FlowChannelState.JOIN_SUCCESS), seen);
        assertEquals(FlowChannelState.LEAVED, observable.getState());
    }
}
