/*
 * Tests the single-album photo picker and its preview, and holds two helpers that the other picker
 * tests import. hostWithoutHooks registers a PluginHooks.Config that turns hooks off and resets
 * ServiceLocator, and waitFor polls a condition while running the main looper. Each test starts
 * PhotoPickActivity on bucket b1 of the Images provider with a picture limit, waits for the grid
 * rows and checks or taps cells. It then reads the result code and the params_selected_paths list
 * the picker finishes with.
 */
package com.yy.core.ui.widget.photo.photopicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.peiwan.baseui.PluginHooks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import locator.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickActivityTest {

    /** Starts the base screens as the host does, without its resource hook. */
    public static void hostWithoutHooks() {
        // A PluginHooks.Config whose needHooks answers false and whose reStart does nothing.
        PluginHooks.Config config = new PluginHooks.Config() {
            public boolean needHooks() {
                return false;
            }

            public void reStart() {
            }
        };
        // Registers that config under a factory named host, keyed by PluginHooks.Config.
        DartsApi.init(new DartsFactory[]{new DartsFactory() {
            public String getDartsFactoryName() {
                return "host";
            }

            public Map<Class, Darts> getDartsMap() {
                Map<Class, Darts> map = new HashMap<>();
                map.put(PluginHooks.Config.class, new Darts<>(true, () -> config));
                return map;
            }
        }});
        ServiceLocator.reset();
    }

    @Before
    public void setUp() {
        hostWithoutHooks();
        Robolectric.setupContentProvider(PhotoPickHelperTest.Images.class, "media");
        // PhotoPickHelper is a singleton, so clearing selectedPhotos keeps one test's picks from
        // reaching the next.
        PhotoPickHelper.getInstance().selectedPhotos = null;
    }

    /**
     * Polls up to 200 times, each time sleeping 10 ms and then idling the main looper so that work
     * posted back to it gets to run; it gives up after about 2 s.
     */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The loop ends on its count without checking after the 200th idle, so this final check
        // covers that case and fails the test on a timeout.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void listsTheAlbumsPhotosAndReturnsThePick() throws Exception {
        Intent intent = new Intent()
                .putExtra("params_bucket_id", "b1")
                .putExtra("params_picture_amount", 9);
        PhotoPickActivity activity = Robolectric.buildActivity(PhotoPickActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        // The grid is a ListView of rows, and waitFor polls until the album is read into its
        // single row.
        waitFor(() -> list.getAdapter().getCount() == 1);

        // Newest first: c2.jpg then c1.jpg, in one row of three cells.
        View row = list.getAdapter().getView(0, null, list);
        // The third cell has no photo, so it is hidden but keeps its space.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.container3).getVisibility());
        ((CheckBox) row.findViewById(R.id.selected1)).setChecked(true);
        // Checking the first cell selects c2, and the complete label then counts 1 of the limit of
        // 9.
        TextView complete = activity.findViewById(R.id.complete);
        assertEquals("完成(1/9)", complete.getText().toString());

        // Completing finishes the picker with RESULT_OK and the picks under params_selected_paths.
        complete.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(new ArrayList<>(Arrays.asList("/sd/c2.jpg")),
                shadowOf(activity).getResultIntent().getStringArrayListExtra("params_selected_paths"));
    }

    @Test
    public void aPickBeyondTheLimitIsUndone() throws Exception {
        Intent intent = new Intent()
                .putExtra("params_bucket_id", "b1")
                .putExtra("params_picture_amount", 1)
                .putStringArrayListExtra("params_selected_paths",
                        new ArrayList<>(Arrays.asList("/sd/s1.png")));
        PhotoPickActivity activity = Robolectric.buildActivity(PhotoPickActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() == 1);

        // The pick from the other album already fills the limit of one.
        CheckBox first = list.getAdapter().getView(0, null, list).findViewById(R.id.selected1);
        first.setChecked(true);
        // The check is undone right after setChecked.
        assertEquals(false, first.isChecked());

        // Backing out returns result code 2, not RESULT_OK, with the selection as it came in.
        activity.onBackPressed();
        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList("/sd/s1.png"),
                shadowOf(activity).getResultIntent().getStringArrayListExtra("params_selected_paths"));
    }

    @Test
    public void thePreviewOfATappedPhotoTogglesItsPickAndItsFinishReturnsThePick() throws Exception {
        Intent intent = new Intent()
                .putExtra("params_bucket_id", "b1")
                .putExtra("params_picture_amount", 9);
        PhotoPickActivity picker = Robolectric.buildActivity(PhotoPickActivity.class, intent).setup().get();
        ListView list = picker.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // container2 is the second cell, c1.jpg, and tapping the cell rather than its check box
        // opens the preview for a result.
        list.getAdapter().getView(0, null, list).findViewById(R.id.container2).performClick();
        Intent preview = shadowOf(picker).getNextStartedActivityForResult().intent;

        PhotoPickPreviewActivity activity = Robolectric.buildActivity(PhotoPickPreviewActivity.class, preview).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.pager);
        // The pager opens at index 1, the tapped photo.
        assertEquals(1, pager.getCurrentItem());
        ((CheckBox) activity.findViewById(R.id.photo_pick_preview_check)).setChecked(true);
        Button finish = activity.findViewById(R.id.photo_pick_preview_finish);
        // Checking in the preview selects c1, and the finish button counts 1 of 9.
        assertEquals("完成(1/9)", finish.getText().toString());
        finish.performClick();

        // The preview's result code and intent are delivered to the picker through receiveResult,
        // and the picker then finishes with RESULT_OK and c1.jpg.
        shadowOf(picker).receiveResult(preview, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(Arrays.asList("/sd/c1.jpg"),
                shadowOf(picker).getResultIntent().getStringArrayListExtra("params_selected_paths"));
    }
}
