/*
 * Drives an audience video view through play-status notifications for one uid and checks the
 * view's first child container. That container holds the render view, keeps the screen on while
 * the status is PLAYING and turns it off after STOP, and release drops the render view. Status
 * changes are applied on the main looper, so each notification is followed by idling it before the
 * check.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatusEventHandlerImpl;

import tv.athena.live.api.entity.VideoPlayInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudienceVideoViewTest {

    @Test
    public void theViewShowsItsPlayerAndKeepsTheScreenOnWhileAVideoPlays() {
        AudienceVideoView view = new AudienceVideoView(RuntimeEnvironment.getApplication());
        view.init();
        ViewGroup container = (ViewGroup) view.getChildAt(0);
        assertSame(container, view.getRenderView().getParent());

        VideoPlayInfo info = new VideoPlayInfo();
        info.uid = 77;
        // The status reaches the view only through the shared handler instance, after init.
        VideoPlayStatusEventHandlerImpl.getInstance().notifyPlayStatusFromInfo(info, VideoPlayStatus.PLAYING);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(container.getKeepScreenOn());
        VideoPlayStatusEventHandlerImpl.getInstance().notifyPlayStatusFromInfo(info, VideoPlayStatus.STOP);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(container.getKeepScreenOn());

        view.release();
        assertNull(view.getRenderView());
    }
}
