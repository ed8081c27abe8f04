/*
 * Checks PhotoPickHelper against a media provider serving three fixed image rows, registered under
 * the "media" authority. The helper is asked for albums and then for one album's photos, and each
 * answer arrives through the Result callback. Because the answers are delivered asynchronously,
 * await keeps idling the main looper until a Result field is set. The test then compares the
 * grouping, the counts, the cover image and the photo order with the rows.
 */
package com.yy.core.ui.widget.photo.photopicker

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoPickHelperTest {
    /** The device's image table, as MediaStore would answer. */
    open class Images : ContentProvider() {
        /**
         * Each row follows the cols order in query: id, bucket name, bucket id, path, date
         * modified. Two rows share bucket b1 ("Camera", dated 10 and 30), and one is in b2.
         */
        open val rows = listOf(arrayOf<Any>(1, "Camera", "b1", "/sd/c1.jpg", 10), arrayOf<Any>(2, "Shots", "b2", "/sd/s1.png", 20),
            arrayOf<Any>(3, "Camera", "b1", "/sd/c2.jpg", 30))

        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val cols = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_MODIFIED)
            val cursor = MatrixCursor(cols)
            // Selection text and sort are ignored, so rows come back in list order. With args,
            // only rows whose bucket id (index 2) equals args[0] are kept; for "b1" that gives c1
            // and c2.
            rows.filter { args == null || it[2] == args[0] }.forEach { cursor.addRow(it) }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** A device without a single image. */
    class NoImages : Images() {
        /**
         * Overriding rows makes query answer a cursor with all five columns and no rows.
         */
        override val rows = emptyList<Array<Any>>()
    }

    private class Result : PhotoPickCallback {
        var albums: List<AlbumInfo>? = null
        var photos: List<PhotoInfo>? = null
        var message: String? = null
        /**
         * Only the message is kept; the permission flag is dropped.
         */
        override fun onHasPermission(has: Boolean, message: String?) { this.message = message }
        override fun onAlbumInfos(albums: List<AlbumInfo>) { this.albums = albums }
        override fun onPhotoInfos(photos: List<PhotoInfo>) { this.photos = photos }
    }

    /**
     * Gives up silently after 5000 ms, so a callback that never arrives shows up later as a
     * failing !! on the null field.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            // Callbacks posted to the main looper run only when it is idled, so each turn drains
            // them and then sleeps 10 ms to let background loading go on.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun albumsAreGroupedByBucketAndAnAlbumsPhotosComeNewestFirst() {
        Robolectric.setupContentProvider(Images::class.java, "media")
        val context = RuntimeEnvironment.getApplication()
        val result = Result()
        PhotoPickHelper.getInstance().loadLocalAlbums(context, result)
        await { result.albums != null }
        val albums = result.albums!!
        // Camera gathers two rows (c1, c2) and Shots one, so the counts read 2 and 1.
        assertEquals(listOf("Camera" to 2, "Shots" to 1), albums.map { it.folder to it.count })
        // The Camera cover is c1, the first Camera row in the cursor, not the newest one.
        assertEquals("/sd/c1.jpg", albums[0].image)

        PhotoPickHelper.getInstance().loadPhotosInAlbum(context, "b1", result)
        await { result.photos != null }
        // The provider returns c1 before c2 whatever sort it is given, so the newest-first order
        // (c2 dated 30, then c1 dated 10) must come from the helper.
        assertEquals(listOf("/sd/c2.jpg", "/sd/c1.jpg"), result.photos!!.map { it.image })
    }
}
