/*
 * Tests VideoPlayActivity. The first test runs under HostApplication: it starts the HostActivity
 * launcher with a MAIN intent, has the launcher start the player with a local path, and builds the
 * player from the captured intent. It then checks that the playing progress bar shows, that the
 * play time uses FontUtil's typeface, and that back finishes the screen. The second test shows the
 * activity finishing already in onCreate when the intent has neither a path nor a URL.
 */
package com.yy.core.ui.choosevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.yy.dreamer.host.HostActivity;
import com.yy.dreamer.host.HostApplication;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.ui.utils.FontUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// The program started (a sandbox of its own, as the other starts): its launcher opens the player.
@Config(application = HostApplication.class, instrumentedPackages = {"com.yy.dreamer.host"})
public class VideoPlayActivityTest {

    @Test
    public void playsTheGivenVideoWithItsTimesInTheNumberFontAndClosesOnBack() {
        HostActivity launcher = Robolectric.buildActivity(HostActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        launcher.startActivity(new Intent(launcher, VideoPlayActivity.class)
                .putExtra("Video_path", "/sdcard/DCIM/clip.mp4").putExtra("IS_FROM_COMMUNITY", false));
        // The intent is read once, because the shadow's next-started list gives each intent out
        // only one time.
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View played = activity.findViewById(R.id.video_content).findViewById(R.id.rl_bottom_progress2);
        assertEquals(View.VISIBLE, played.getVisibility());
        // The times show in the number font that FontUtil loads from the assets.
        Typeface numbers = FontUtil.getTypeface(activity, FontUtil.FontType.YY_Regular);
        assertNotNull(numbers);
        // assertSame needs identity. It passes only if FontUtil hands back one kept Typeface
        // instance that the activity also set on the play time view.
        assertSame(numbers, ((TextView) activity.findViewById(R.id.video_content).findViewById(R.id.play_time)).getTypeface());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closesWithoutAPathOrUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class);
        // Only create() runs, so the finishing state comes from onCreate itself.
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
    }
}
