/*
 * Checks the small player proxy's play lifecycle. Nothing plays until a video view has been
 * requested, and a start of the URL already playing is refused. Stop and start work until release,
 * and status changes reach the play listener once the main looper runs. The second test checks
 * that the view's own restart leaves the player playing.
 */
package com.yy.mobile.sdkwrapper.player.playerproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yy.mobile.baseapi.smallplayer.PlayListener;
import com.yy.mobile.baseapi.smallplayer.PlayStatus;
import com.yy.mobile.baseapi.smallplayer.ScaleMode;
import com.yy.mobile.sdkwrapper.player.vod.BaseSmallVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmallPlayerProxyImplTest {

    @Test
    public void aShortVideoPlaysOnceAUrlAndReportsItsStatus() {
        SmallPlayerProxyImpl player = new SmallPlayerProxyImpl();
        List<PlayStatus> statuses = new ArrayList<>();
        player.setPlayListener(new PlayListener() {
            @Override
            public void onPlayProgress(long progress, long total) {
            }

            @Override
            public void onPlayStatusChange(PlayStatus status) {
                statuses.add(status);
            }
        });
        // no player before the host asks for its view
        assertFalse(player.startPlay("https://v.example/a.mp4"));

        player.getVideoView(RuntimeEnvironment.getApplication(), ScaleMode.ASPECT_FIT);
        assertTrue(player.startPlay("https://v.example/a.mp4"));
        // Starting the same URL again while it plays returns false.
        assertFalse(player.startPlay("https://v.example/a.mp4"));
        shadowOf(Looper.getMainLooper()).idle();
        // Only the last reported status is checked, since earlier ones may come before PLAYING.
        assertEquals(PlayStatus.PLAYING, statuses.get(statuses.size() - 1));

        assertTrue(player.stopPlay());
        // A stopped player accepts the same URL again.
        assertTrue(player.startPlay("https://v.example/a.mp4"));
        player.release();
        // After release there is nothing to stop, so stopPlay returns false.
        assertFalse(player.stopPlay());
    }

    @Test
    public void aRestartedVideoStillPlaysAsALivePlayer() {
        SmallPlayerProxyImpl player = new SmallPlayerProxyImpl();
        // The returned view is the player itself, cast to reach restart and isPlaying.
        BaseSmallVideoPlayer video = (BaseSmallVideoPlayer) player.getVideoView(RuntimeEnvironment.getApplication(), ScaleMode.ASPECT_FIT);
        assertTrue(player.startPlay("https://v.example/a.mp4"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.isPlaying());

        video.restart();
        shadowOf(Looper.getMainLooper()).idle();
        // restart replays the same url on a player that is still live, so a tap can pause it
        assertTrue(video.isPlaying());
        player.release();
    }
}
