/*
 * Drives the preview screen through Robolectric with the starting selection stored as JSON in
 * ParamCache and the mode and limits in intent extras. It then reads back what the screen posts as
 * SelectedPhotosEvent on the EventBus. Each test builds its intent with start, sets the activity
 * up, waits on the pager and acts on the select, confirm or delete controls.
 */
package com.yy.core.ui.imagephoto;

import static com.yy.core.ui.imagephoto.MediaDisplayActivityTest.delete;
import static com.yy.core.ui.imagephoto.MediaDisplayActivityTest.pager;
import static com.yy.core.ui.imagephoto.MediaDisplayActivityTest.text;
import static com.yy.core.ui.widget.photo.photopicker.PhotoPickActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.yy.core.ui.widget.photo.photopicker.PhotoPickActivityTest;
import com.yy.core.ui.widget.photo.photopicker.PhotoPickHelperTest;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.EventBus;
import com.yy.mobile.util.json.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cache.ParamCache;
import photoevent.SelectedPhotosEvent;

/** The photo preview, started as its chooser (ChoosePhotoComponent) starts it: the list in ParamCache. */
@RunWith(RobolectricTestRunner.class)
public class PublishPhotoDisplayActivityTest {
    /**
     * Collects every SelectedPhotosEvent posted during the test; the assertions read only its last
     * entry.
     */
    private final List<SelectedPhotosEvent> results = new ArrayList<>();

    @Before
    public void setUp() {
        PhotoPickActivityTest.hostWithoutHooks();
        // Subscribes before any activity is built so that no post from the screen is missed; each
        // test instance gets a new list, so events from earlier tests stay out.
        EventBus.getDefault().observe(SelectedPhotosEvent.class).subscribe(results::add);
    }

    private static Intent start(String... selected) {
        // The screen reads its starting selection from this cache key, so the key must be filled
        // before the activity is built; e.g. start("/sd/s1.png") stores a JSON array holding that
        // one path.
        ParamCache.getInstance().put("key_publish_photo_list", JsonParser.toJson(Arrays.asList(selected)));
        return new Intent(RuntimeEnvironment.getApplication(), PublishPhotoDisplayActivity.class);
    }

    @Test
    public void aPhotoOfTheAlbumIsSelectedUpToTheLimitAndConfirmHandsThePathsBack() throws Exception {
        // Registers the album table under the media authority, so bucket b1 yields the Camera
        // photos c2 and c1 shown in the pager.
        Robolectric.setupContentProvider(PhotoPickHelperTest.Images.class, "media");
        Intent intent = start("/sd/s1.png")
                .putExtra("key_is_show_all_image", true)
                .putExtra("key_all_image_bucket_id", "b1")
                .putExtra("extra_position", 0)
                .putExtra("key_max_select_count", 2);
        PublishPhotoDisplayActivity activity =
                Robolectric.buildActivity(PublishPhotoDisplayActivity.class, intent).setup().get();
        // The pager fills only after the album is read, so waitFor polls until its adapter holds
        // both Camera photos.
        waitFor(() -> pager(activity) != null && pager(activity).getAdapter().getCount() == 2);

        // the Camera album, newest first: c2, c1
        activity.findViewById(R.id.rl_select).performClick();
        // The label counts the whole selection: /sd/s1.png from the cache makes 1, and selecting
        // c2 makes 2.
        assertEquals("2", text(activity, R.id.tv_select));
        pager(activity).setCurrentItem(1);
        activity.findViewById(R.id.rl_select).performClick();
        // With both places under the limit of 2 already taken, selecting c1 is refused and only a
        // toast shows.
        assertEquals("你最多只能选择2张照片", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.tv_choose_num).performClick();
        SelectedPhotosEvent result = results.get(results.size() - 1);
        // Paths come back in selection order with the cached one first, and isFinish stays false
        // even though the screen itself finishes.
        assertEquals(Arrays.asList("/sd/s1.png", "/sd/c2.jpg"), result.photos);
        assertFalse(result.isFinish);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSelectorsPreviewDeletesThePhotoAfterTheListDialogAndClosesWhenNoneIsLeft() {
        // Opened from the selector at position 1, the current photo is /sd/b.jpg, which the first
        // delete removes.
        Intent intent = start("/sd/a.jpg", "/sd/b.jpg").putExtra("key_from_selector", true).putExtra("extra_position", 1);
        PublishPhotoDisplayActivity activity =
                Robolectric.buildActivity(PublishPhotoDisplayActivity.class, intent).setup().get();
        pager(activity);

        delete(activity);
        // Each delete posts the remaining list right away, so the event holds only /sd/a.jpg, and
        // the pager and the Done label shrink to match.
        assertEquals(Arrays.asList("/sd/a.jpg"), results.get(results.size() - 1).photos);
        assertEquals(1, pager(activity).getAdapter().getCount());
        assertEquals("Done (1/9)", text(activity, R.id.tv_choose_num));

        delete(activity);
        // Deleting the last photo leaves nothing to preview, so the screen finishes.
        assertTrue(activity.isFinishing());
    }
}
