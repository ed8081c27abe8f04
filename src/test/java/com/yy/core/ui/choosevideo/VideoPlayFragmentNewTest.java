/*
 * Checks VideoPlayFragmentNew's states by which of two bottom bars is visible: rl_bottom_progress2
 * while playing, rl_bottom_progress1 once paused. Each test places the fragment in a bare
 * AppCompatActivity, alone or inside an ImagePagerFragment. It then drives the fragment with
 * clicks, a pager turn or a hand-posted ItemChangedEvent, and idles the main looper. The idle
 * lasts 300 ms where the paused bar appears after a delay. Choosing the video posts a
 * VideoPlayParams on the bus, collected in the first test.
 */
package com.yy.core.ui.choosevideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.yy.core.ui.imagephoto.ImagePagerFragment;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pagerevent.ItemChangedEvent;
import params.VideoPlayParams;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayFragmentNewTest {

    @Test
    public void playsPausesOnATapAndHandsBackTheChosenVideo() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoPlayFragmentNew fragment = VideoPlayFragmentNew.newInstance("/sdcard/DCIM/clip.mp4", "", 1, true, false, true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        List<VideoPlayParams> chosen = new ArrayList<>();
        // Subscribed before the first idle, so nothing the fragment posts afterwards is missed.
        EventBus.getDefault().observe(VideoPlayParams.class).subscribe(chosen::add);
        shadowOf(Looper.getMainLooper()).idle();

        // The player reports it plays: the thin progress bar shows, the cover is gone.
        View root = fragment.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_bottom_progress2).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.cover).getVisibility());

        // A tap on the video pauses it; the paused controls show shortly after.
        root.findViewById(R.id.activity_video_play).performClick();
        // idleFor moves the main looper clock 300 ms ahead, so work posted with a delay up to that
        // runs before the paused bar is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_bottom_progress1).getVisibility());

        root.findViewById(R.id.tv_choose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/sdcard/DCIM/clip.mp4", chosen.get(0).getVideoPath());
    }

    @Test
    public void turningThePagerFromAVideoItShowsPausesIt() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Glide.with(host).pauseAllRequests();
        ImagePagerFragment pager = ImagePagerFragment.newInstance(
                new ArrayList<>(Arrays.asList("http://127.0.0.1:1/v.mp4", "/sdcard/a.jpg")), 0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pager).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View video = host.findViewById(R.id.activity_video_play);
        // A video in the pager waits for a tap on its preview before it plays.
        video.findViewById(R.id.iv_preview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, video.findViewById(R.id.rl_bottom_progress2).getVisibility());

        ((androidx.viewpager.widget.ViewPager) host.findViewById(R.id.pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, video.findViewById(R.id.rl_bottom_progress1).getVisibility());
    }

    @Test
    public void aViewMadeAgainStillPausesWhenThePagerTurns() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Glide.with(host).pauseAllRequests();
        VideoPlayFragmentNew fragment = VideoPlayFragmentNew.newInstance("", "http://127.0.0.1:1/v.mp4", 1, false, false, false);
        FragmentManager manager = host.getSupportFragmentManager();
        manager.beginTransaction().add(android.R.id.content, fragment).commitNow();
        // the fragment stays while its view goes and comes back, as on a back stack
        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();
        View video = fragment.getView();
        video.findViewById(R.id.iv_preview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, video.findViewById(R.id.rl_bottom_progress2).getVisibility());

        // Position 1 is posted directly, with no pager present, and the fragment still reacts to
        // it.
        EventBus.getDefault().post(new ItemChangedEvent(1, "/sdcard/a.jpg"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, video.findViewById(R.id.rl_bottom_progress1).getVisibility());
    }
}
