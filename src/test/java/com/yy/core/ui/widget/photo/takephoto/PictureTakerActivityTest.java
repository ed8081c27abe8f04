/*
 * Starts PictureTakerActivity with different style, method and count extras, then checks what it
 * launches and what it returns. setUp writes a 40×20 JPEG to the cache folder for each test. The
 * crop cases press btn_use and read the clip path from the result intent. The pick cases look at
 * the intent started for result and, for the albums path, feed a result back in and check that it
 * is passed on.
 */
package com.yy.core.ui.widget.photo.takephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.yy.core.ui.widget.photo.photopicker.AlbumPickActivity;
import com.yy.core.ui.widget.photo.photopicker.PhotoPickActivityTest;
import com.yy.dreamer.plugin.bratadex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PictureTakerActivityTest {
    /**
     * A 40×20 image, so a square crop has to cut its width.
     */
    private File photo;

    @Before
    public void setUp() throws Exception {
        PhotoPickActivityTest.hostWithoutHooks();
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wide.jpg");
        // try-with-resources closes the stream, so the JPEG is complete before the activity reads
        // it.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void cropsTheGivenPhotoSquareAndReturnsItsPath() {
        // Style 4 edits an existing file named by edit_photo_path_key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureTakerActivity.class)
                .putExtra("act_style_key", 4).putExtra("edit_photo_path_key", photo.getPath());
        PictureTakerActivity activity = Robolectric.buildActivity(PictureTakerActivity.class, intent).setup().get();

        // Pressing use crops, sets the result and finishes.
        activity.findViewById(R.id.btn_use).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The source path comes back unchanged, and the crop gets its own path under
        // portrait_clip_key.
        assertEquals(photo.getPath(), result.getStringExtra("edit_photo_path_key"));
        Bitmap clip = BitmapFactory.decodeFile(result.getStringExtra("portrait_clip_key"));
        // From the 40×20 source, the clip's width and height come out equal.
        assertEquals(clip.getWidth(), clip.getHeight());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cropsThePhotoTheCameraTookAndReturnsItsPath() throws Exception {
        // Style 3 with method 1 asks the camera first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureTakerActivity.class)
                .putExtra("act_style_key", 3).putExtra("take_photo_method_key", 1);
        PictureTakerActivity activity = Robolectric.buildActivity(PictureTakerActivity.class, intent).setup().get();

        // The capture intent is the first activity started for result.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 30×20 JPEG is written to the output uri the activity supplied.
        try (OutputStream shot = activity.getContentResolver().openOutputStream(out)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, shot);
        }
        // The result has null data, so the activity must read the photo from its own output uri.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);

        activity.findViewById(R.id.btn_use).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A decodable clip shows that the file written to the uri was cropped.
        assertTrue(BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("portrait_clip_key")) != null);
    }

    @Test
    public void picksSeveralPhotosThroughTheAlbums() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureTakerActivity.class)
                .putExtra("act_style_key", 1).putExtra("take_photo_method_key", 3).putExtra("act_count_key", 4);
        PictureTakerActivity activity = Robolectric.buildActivity(PictureTakerActivity.class, intent).setup().get();

        Intent albums = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AlbumPickActivity.class.getName(), albums.getComponent().getClassName());
        // The count is passed on as params_picture_amount.
        assertEquals(4, albums.getIntExtra("params_picture_amount", 0));

        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(photo.getPath()));
        // The albums screen answers with the list of picked paths.
        shadowOf(activity).receiveResult(albums, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result_params_selected_paths", picked));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The same list is returned to the caller with RESULT_OK.
        assertEquals(picked, shadowOf(activity).getResultIntent().getStringArrayListExtra("result_params_selected_paths"));
    }

    @Test
    public void aSinglePickGoesToTheSystemPickerWhileSafIsOn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureTakerActivity.class)
                .putExtra("act_style_key", 1).putExtra("take_photo_method_key", 3).putExtra("act_count_key", 1);
        PictureTakerActivity activity = Robolectric.buildActivity(PictureTakerActivity.class, intent).setup().get();

        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals("image/*", picker.getType());
    }
}
