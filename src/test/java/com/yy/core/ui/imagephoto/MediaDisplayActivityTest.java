/*
 * Starts MediaDisplayActivity with the extras built by preview() and checks selection limits,
 * deletion and cropping through its views and the PhotoSelectedEvents it posts. setUp collects
 * every PhotoSelectedEvent into results, and tests read the last one. pager() idles the main
 * looper and returns the ViewPager inside the fragment held in R.id.pager, or null before that
 * fragment exists; tests also call it just to let loading run. The album test borrows
 * PhotoPickActivityTest's host setup and PhotoPickHelperTest's image provider. The crop test runs
 * under HostApplication and returns PictureTakerActivity's result by hand.
 */
package com.yy.core.ui.imagephoto;

import static com.yy.core.ui.widget.photo.photopicker.PhotoPickActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.yy.core.ui.widget.photo.PhotoSelectionRules;
import com.yy.core.ui.widget.photo.photopicker.PhotoInfo;
import com.yy.core.ui.widget.photo.photopicker.PhotoPickActivityTest;
import com.yy.core.ui.widget.photo.photopicker.PhotoPickHelperTest;
import com.yy.core.ui.widget.photo.takephoto.PictureTakerActivity;
import com.yy.dreamer.host.HostApplication;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.EventBus;
import com.yy.peiwan.baseui.widget.dialog.CommonPopupDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import photoevent.PhotoSelectedEvent;

/** The media preview, started with the extras its chooser (ChooseMediaComponent) passes. */
@RunWith(RobolectricTestRunner.class)
public class MediaDisplayActivityTest {
    private final List<PhotoSelectedEvent> results = new ArrayList<>();

    @Before
    public void setUp() {
        EventBus.getDefault().observe(PhotoSelectedEvent.class).subscribe(results::add);
    }

    @After
    public void tearDown() {
        // One test raises the limit to 60, so it is put back to 15 for the next test.
        PhotoSelectionRules.setMaxVideoLength(15);
    }

    static PhotoInfo media(String path, long millis) {
        PhotoInfo info = new PhotoInfo(path);
        // time is in milliseconds: 5000 is 5 s, and 30000 is 30 s.
        info.time = millis;
        return info;
    }

    static Intent preview(PhotoInfo... selected) {
        return new Intent(RuntimeEnvironment.getApplication(), MediaDisplayActivity.class)
                .putParcelableArrayListExtra("key_publish_photo_list", new ArrayList<>(Arrays.asList(selected)));
    }

    /** The pager that the screen shows, null until its photos are loaded. */
    static ViewPager pager(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment pager = activity.getSupportFragmentManager().findFragmentById(R.id.pager);
        // The lookup goes through the fragment's own view, and null stands for "not loaded yet",
        // as waitFor expects.
        return pager == null ? null : pager.getView().findViewById(R.id.pager);
    }

    /** Taps the select corner and, from the selector, "删除" in the list dialog that asks. */
    static void delete(Activity activity) {
        activity.findViewById(R.id.rl_select).performClick();
        // On a selector's preview, the select corner opens this list dialog instead of toggling
        // the mark, and the first row of ll_more is checked by its text before it is tapped.
        CommonPopupDialog dialog = (CommonPopupDialog) ShadowDialog.getLatestDialog();
        ViewGroup items = dialog.findViewById(R.id.ll_more);
        assertEquals("删除", ((TextView) items.getChildAt(0)).getText().toString());
        items.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aPhotoOfTheAlbumsIsSelectedUpToTheLimitAndConfirmHandsTheSelectionBack() throws Exception {
        PhotoPickActivityTest.hostWithoutHooks();
        Robolectric.setupContentProvider(PhotoPickHelperTest.Images.class, "media");
        Intent intent = preview(new PhotoInfo("/sd/s1.png"))
                .putExtra("key_is_show_all_image", true)
                .putExtra("extra_position", 0)
                .putExtra("key_max_select_count", 2);
        MediaDisplayActivity activity = Robolectric.buildActivity(MediaDisplayActivity.class, intent).setup().get();
        // Waits until the pager holds all three album photos, rather than only the one passed as
        // selected.
        waitFor(() -> pager(activity) != null && pager(activity).getAdapter().getCount() == 3);

        // the albums in order: c2, c1 (Camera, newest first), s1 (Shots, already selected)
        assertEquals("", text(activity, R.id.tv_select));
        activity.findViewById(R.id.rl_select).performClick();
        // s1 was passed in as selected, so c2 becomes number 2. The count then shows 2 of the
        // maximum 2.
        assertEquals("2", text(activity, R.id.tv_select));
        assertEquals("Done (2/2)", text(activity, R.id.tv_choose_num));

        pager(activity).setCurrentItem(1);
        activity.findViewById(R.id.rl_select).performClick();
        // A third photo would pass the limit of 2, so the tap only toasts and c1's mark stays
        // empty.
        assertEquals("你最多只能选择2张照片", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.tv_select));

        activity.findViewById(R.id.tv_choose_num).performClick();
        PhotoSelectedEvent result = results.get(results.size() - 1);
        // The confirmed list keeps selection order, s1 then c2. finishAfter is false, and the
        // screen still finishes itself.
        assertEquals(Arrays.asList(new PhotoInfo("/sd/s1.png"), new PhotoInfo("/sd/c2.jpg")), result.photos);
        assertFalse(result.finishAfter);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theVideoRulesRefuseAVideoOverTheVideoCountAndOneOverThePreviewsLength() {
        PhotoPickActivityTest.hostWithoutHooks();
        Intent intent = preview(media("/sd/v1.mp4", 5000), media("/sd/v2.mp4", 5000))
                .putExtra("key_max_video_select_count", 1);
        MediaDisplayActivity activity = Robolectric.buildActivity(MediaDisplayActivity.class, intent).setup().get();
        pager(activity);

        // Both videos arrive as the selection. After the first tap the mark is empty. The second
        // tap would make two videos against a limit of 1, so it is refused with a toast.
        activity.findViewById(R.id.rl_select).performClick();
        assertEquals("", text(activity, R.id.tv_select));
        activity.findViewById(R.id.rl_select).performClick();
        assertEquals("你最多只能选择1个视频", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.tv_select));

        // the chooser allowed 60 s, its preview of the selection keeps the default 15 s
        PhotoSelectionRules.setMaxVideoLength(60);
        // v3 lasts 30 s: within the chooser's 60 s but over the 15 s that the selector's preview
        // applies, so the tap toasts.
        Intent selection = preview(media("/sd/v3.mp4", 30000)).putExtra("key_from_selector", true);
        MediaDisplayActivity selector = Robolectric.buildActivity(MediaDisplayActivity.class, selection).setup().get();
        pager(selector);
        selector.findViewById(R.id.rl_select).performClick();
        assertEquals("视频时长不能超过15秒", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSelectorsPreviewDeletesThePhotoAfterTheListDialogAndClosesWhenNoneIsLeft() {
        PhotoPickActivityTest.hostWithoutHooks();
        Intent intent = preview(new PhotoInfo("/sd/a.jpg"), new PhotoInfo("/sd/b.jpg"))
                .putExtra("key_from_selector", true).putExtra("extra_position", 1);
        MediaDisplayActivity activity = Robolectric.buildActivity(MediaDisplayActivity.class, intent).setup().get();
        pager(activity);

        delete(activity);
        assertEquals(Arrays.asList(new PhotoInfo("/sd/a.jpg")), results.get(results.size() - 1).photos);
        assertEquals(1, pager(activity).getAdapter().getCount());
        // With b deleted, a is the only selection and shows 1. With no key_max_select_count given,
        // the limit shown is 9.
        assertEquals("1", text(activity, R.id.tv_select));
        assertEquals("Done (1/9)", text(activity, R.id.tv_choose_num));

        delete(activity);
        // Deleting the last photo posts an empty selection and closes the screen.
        assertTrue(results.get(results.size() - 1).photos.isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(application = HostApplication.class, instrumentedPackages = {"com.yy.dreamer.host"})
    public void editCropsThePhotoOnTheHostsTakePhotoScreenAndTheSelectionCarriesTheCrop() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wide.jpg");
        // Writes a real 40 by 20 JPEG, so the crop screen has a decodable file to load.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = preview(new PhotoInfo(photo.getPath())).putExtra("key_show_crop", true);
        MediaDisplayActivity activity = Robolectric.buildActivity(MediaDisplayActivity.class, intent).setup().get();
        pager(activity);

        activity.findViewById(R.id.tv_edit).performClick();
        // Edit starts PictureTakerActivity for a result, so the intent is taken from the
        // for-result list.
        Intent taker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PictureTakerActivity.class.getName(), taker.getComponent().getClassName());
        PictureTakerActivity crop = Robolectric.buildActivity(PictureTakerActivity.class, taker).setup().get();
        crop.findViewById(R.id.btn_use).performClick();
        Intent cropped = shadowOf(crop).getResultIntent();
        // Hands the crop screen's result code and intent back, as if the user had returned from
        // it.
        shadowOf(activity).receiveResult(taker, shadowOf(crop).getResultCode(), cropped);

        activity.findViewById(R.id.tv_choose_num).performClick();
        String clip = cropped.getStringExtra("portrait_clip_key");
        // After the crop, the confirmed selection carries the path from portrait_clip_key in place
        // of the original file.
        assertEquals(clip, results.get(results.size() - 1).photos.get(0).image);
    }
}
