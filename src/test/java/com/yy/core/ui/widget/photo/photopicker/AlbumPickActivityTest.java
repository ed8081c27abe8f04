/*
 * Drives the album list screen over the shared Images provider, and in the second test over
 * NoImages, both under the media authority. The first test follows a tapped album into
 * PhotoPickActivity for a result and feeds a result back. The second follows the empty-album
 * notice to its OK button.
 */
package com.yy.core.ui.widget.photo.photopicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.yy.dreamer.plugin.bratadex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AlbumPickActivityTest {

    @Before
    public void setUp() {
        PhotoPickActivityTest.hostWithoutHooks();
        Robolectric.setupContentProvider(PhotoPickHelperTest.Images.class, "media");
    }

    @Test
    public void listsTheAlbumsOpensOneAndHandsItsPickBack() throws Exception {
        // The picture limit of 9 must reach the album's picker unchanged.
        Intent intent = new Intent().putExtra("params_picture_amount", 9);
        AlbumPickActivity activity = Robolectric.buildActivity(AlbumPickActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        // The list fills after the albums are read, so waitFor polls until both album rows are
        // there.
        PhotoPickActivityTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        // Clicking position 1 starts PhotoPickActivity for a result.
        list.performItemClick(null, 1, 0);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPickActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(9, pick.getIntExtra("params_picture_amount", 0));

        // An OK result from the picker makes the album screen finish with RESULT_OK too; the
        // content of the extra is not checked.
        Intent picked = new Intent().putExtra("result_params_selected_paths", "x");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAnyPhotoItSaysSoAndClosesOnOk() throws Exception {
        // Registered after setUp's Images provider under the same authority; the test expects the
        // empty-album notice from it.
        Robolectric.setupContentProvider(PhotoPickHelperTest.NoImages.class, "media");
        AlbumPickActivity activity = Robolectric.buildActivity(AlbumPickActivity.class, new Intent()).setup().get();
        PhotoPickActivityTest.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.str_album_null_fail), shadowOf(dialog).getMessage().toString());
        // The screen finishes only after the OK click and an idle.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
