package com.yy.core.ui.choosevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.yy.core.ui.widget.photo.photopicker.PhotoPickActivityTest;
import com.yy.dreamer.plugin.bratadex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    @Before
    public void setUp() {
        PhotoPickActivityTest.hostWithoutHooks();
    }

    @Test
    public void playsTheGivenVideoAndClosesOnBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("Video_path", "/sdcard/DCIM/clip.mp4").putExtra("IS_FROM_COMMUNITY", false);
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View played = activity.findViewById(R.id.video_content).findViewById(R.id.rl_bottom_progress2);
        assertEquals(View.VISIBLE, played.getVisibility());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closesWithoutAPathOrUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class);
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
    }
}
