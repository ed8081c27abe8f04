/*
 * Registers a VideoConfigImpl, moves the flow channel to JOINING and checks that the room's
 * external configs end up with hardware decoding off.
 */
package com.garvato.core.melvetec.videoconfig;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelState;
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelStatusObservable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import liveapi.LiveApiHolder;

@RunWith(RobolectricTestRunner.class)
public class VideoConfigImplTest {

    @Test
    public void joiningAChannelAppliesTheStoredDecoderSetting() {
        new VideoConfigImpl().register();

        FlowChannelStatusObservable.getInstance().setState(FlowChannelState.JOINING);
        // Lets the main-looper reaction to the state change run before the check.
        shadowOf(Looper.getMainLooper()).idle();

        // No stored setting means 0: software decoding.
        assertFalse(LiveApiHolder.getRoom().getExternalConfigs().isHwDecode());
    }
}
