/*
 * Tests ScreenshotWatcher against Images, a ContentProvider registered under the MediaStore
 * authority. Images answers every query with one row holding the static newest path and the
 * current time in seconds. newImage sets that path, then notifies a change on an item URI under
 * external images, which makes the watcher query. With READ_MEDIA_IMAGES granted, the camera image
 * is dropped and the Screenshots image is reported. Without the permission, the stream fails with
 * a SecurityException. ScreenshotCaptureManagerTest reuses Images and its field.
 */
package com.yy.core.screenshotwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.yy.mobile.util.activity.YYActivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotWatcherTest {
    /** The newest image row, as MediaStore answers the watcher's query. */
    public static class Images extends ContentProvider {
        /**
         * Static and package-visible, so tests here and in ScreenshotCaptureManagerTest set it
         * just before each notice; it is never reset between tests.
         */
        static String newest;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // MatrixCursor rejects a row whose length differs from the projection. This row
            // therefore works only for a three-column projection, with values filling the
            // watcher's columns by position; the time is divided by 1000 to give seconds.
            cursor.addRow(new Object[]{"shot", newest, System.currentTimeMillis() / 1000});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private final List<String> paths = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();

    @Before
    public void setUp() {
        YYActivityManager.INSTANCE.init(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        Robolectric.buildActivity(Activity.class).setup();
    }

    private void newImage(String path) {
        Images.newest = path;
        RuntimeEnvironment.getApplication().getContentResolver()
                .notifyChange(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7"), null);
    }

    @Test
    public void aNewScreenshotIsReportedAndOtherImagesAreNot() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        new ScreenshotWatcher().startWatching().subscribe(paths::add, errors::add);
        // Waits up to 200 times 10 ms for the watcher's observer to be registered, because a
        // notice sent earlier would reach no one.
        for (int i = 0; i < 200 && shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .getContentObservers(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).isEmpty(); i++) {
            Thread.sleep(10);
        }

        newImage("/sdcard/DCIM/Camera/IMG_1.jpg");
        newImage("/sdcard/Pictures/Screenshots/Screenshot_1.png");
        // The list is read straight after the notices, so both queries and the filtering finish
        // within notifyChange.
        assertEquals(List.of("/sdcard/Pictures/Screenshots/Screenshot_1.png"), paths);
    }

    @Test
    public void withoutTheImagesPermissionTheWatchFails() {
        new ScreenshotWatcher().startWatching().subscribe(paths::add, errors::add);
        // The error is read at once, so the stream fails during subscribe, before any observer is
        // registered.
        assertTrue(errors.get(0) instanceof SecurityException);
        assertTrue(paths.isEmpty());
    }
}
