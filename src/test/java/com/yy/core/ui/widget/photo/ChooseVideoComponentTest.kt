/*
 * Exercises the video chooser sheet on a bare FragmentActivity against Videos, a ContentProvider
 * under the media authority that answers queries from the rows list in its companion. The media
 * chooser tests share refuseStorage and the provider, and they read and reset the same rows. Each
 * test grants storage or drives the permission bridge to a refusal, then shows the sheet with
 * optional duration and size limits in its arguments. It then works through the video and album
 * lists, the VideoPlayActivity preview or the empty-list notice.
 */
package com.yy.core.ui.widget.photo

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.yanzhenjie.permission.bridge.BridgeActivity
import com.yy.core.ui.choosevideo.VideoPlayActivity
import com.yy.core.ui.widget.photo.photopicker.PhotoPickActivityTest
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import params.VideoPlayParams

@RunWith(RobolectricTestRunner::class)
class ChooseVideoComponentTest {
    companion object {
        /** The user refuses storage on the permission screen that the chooser on [activity] opened. */
        fun refuseStorage(activity: Activity) {
            var bridge: Intent? = null
            // nextStartedActivity pops the intent it returns, so ?: keeps the first non-null one
            // and later polls that return null cannot erase it.
            PhotoPickActivityTest.waitFor { bridge = bridge ?: shadowOf(activity.application).nextStartedActivity; bridge != null }
            // The bridge activity is only created, then receives request code 1 with both storage
            // permissions denied, which the sheets answer by closing.
            Robolectric.buildActivity(BridgeActivity::class.java, bridge).create().get().onRequestPermissionsResult(
                1, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED)
            )
        }
    }

    /**
     * The device's media tables, as MediaStore answers them: the images', the videos' or the files' (both) by the
     * uri, by date in the order asked, of one bucket when asked.
     */
    class Videos : ContentProvider() {
        companion object {
            /**
             * Kept in the companion so tests can swap or extend the table without reaching the
             * provider instance that Robolectric creates.
             */
            var rows = listOf<Map<String, Any>>()
        }

        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection)
            // For a MediaStore uri whose second path segment is images, videos or files, this
            // gives image, video or file.
            val kind = uri.pathSegments[1].removeSuffix("s")
            // The bucket filter applies only when selection args are passed, and it matches the
            // first arg. A row without mime_type makes the null-safe startsWith yield null, which
            // is not false, so such rows pass every kind; e.g. the video rows below have no mime
            // type and so also answer image queries.
            rows.filter { (args == null || it["bucket_id"] == args[0]) && (kind == "file" || (it["mime_type"] as String?)?.startsWith(kind) != false) }.sortedBy { it["date_modified"] as Int }
                .let { if (sort?.endsWith("DESC") == true) it.reversed() else it }.forEach { row -> cursor.addRow(projection!!.map { row[it] }) }
            return cursor
        }
        /**
         * Only query is used; the other operations answer null or zero.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * _size is stored in bytes, mb times 1024 times 1024, while ms and date go in unchanged. There
     * is no mime type, so Videos returns these rows for any kind.
     */
    private fun video(bucket: String, name: String, path: String, ms: Int, mb: Int, date: Int) = mapOf<String, Any>(
        "bucket_id" to bucket, "bucket_display_name" to name, "_data" to path, "duration" to ms, "_size" to mb * 1024 * 1024, "date_modified" to date
    )

    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        PhotoPickActivityTest.hostWithoutHooks()
        // Camera holds b (20 s, 20 MB, oldest) and a (10 s, 5 MB, newest), and Shots holds c (12
        // s, 3 MB).
        Videos.rows = listOf(
            video("b1", "Camera", "/sd/b.mp4", 20000, 20, 10), video("b1", "Camera", "/sd/a.mp4", 10000, 5, 30),
            video("b2", "Shots", "/sd/c.mp4", 12000, 3, 20)
        )
        Robolectric.setupContentProvider(Videos::class.java, "media")
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun grant() = shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun show(args: Bundle = Bundle()): ChooseVideoComponent {
        val sheet = ChooseVideoComponent().apply { arguments = args }
        sheet.show(activity.supportFragmentManager, ChooseVideoComponent.TAG)
        // Runs the pending fragment commit so that requireView works on the returned sheet.
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    private fun ChooseVideoComponent.list(id: Int) = requireView().findViewById<RecyclerView>(id)

    /**
     * Reads paths from the adapter's data rather than from bound cells.
     */
    private fun ChooseVideoComponent.paths(): List<String> = (list(R.id.rc_show_video).adapter as ChooseVideoAdapter).data.map { it.path }

    private fun RecyclerView.click(position: Int) {
        // The !! fails the test at once if the position has no bound cell, and idle then runs
        // whatever the click posted.
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun closed() = activity.supportFragmentManager.findFragmentByTag(ChooseVideoComponent.TAG) == null

    @Test
    fun listsAlbumsAndVideosAndClosesOnTheVideoChosenInItsPreview() {
        grant()
        val sheet = show()
        PhotoPickActivityTest.waitFor { sheet.paths().size == 3 }
        // Albums with more videos first, each album's newest video first.
        assertEquals(listOf("/sd/a.mp4", "/sd/b.mp4", "/sd/c.mp4"), sheet.paths())
        // a.mp4 lasts 10000 ms, which is shown as 00:10.
        assertEquals("00:10", (sheet.list(R.id.rc_show_video).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tv_time_tip)).text.toString())

        // Clicking the title shows the album list, whose parent becomes visible.
        sheet.requireView().findViewById<View>(R.id.tv_title).performClick()
        val albums = sheet.list(R.id.rc_show_video_album)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, (albums.parent as View).visibility)
        // Position 1 names Shots with its single video, and clicking it narrows the grid to c.mp4.
        assertEquals("Shots (1)", albums.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tc_album_name).text.toString())
        albums.click(1)
        assertEquals(listOf("/sd/c.mp4"), sheet.paths())

        sheet.list(R.id.rc_show_video).click(0)
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayActivity::class.java.name, preview.component!!.className)
        val chosen = mutableListOf<VideoPlayParams>()
        // Subscribed before the preview screen is built so that its post is not missed.
        EventBus.getDefault().observe(VideoPlayParams::class.java).subscribe { chosen.add(it) }
        val screen = Robolectric.buildActivity(VideoPlayActivity::class.java, preview).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Choosing in the preview posts exactly one VideoPlayParams, carrying c.mp4, and the sheet
        // closes.
        screen.findViewById<View>(R.id.tv_choose).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/sd/c.mp4", chosen.single().videoPath)
        assertEquals(true, closed())
    }

    @Test
    fun aVideoOutsideTheLimitsIsNotOpened() {
        grant()
        // Durations are in seconds and size is in megabytes. a.mp4 at 10 s is under the 11 s
        // minimum, b.mp4 at 20 s is over the 15 s maximum, and c.mp4 passes on length but at 3 MB
        // is over 2 MB, so each click gives a different toast.
        val sheet = show(Bundle().apply {
            putInt(ChooseVideoComponent.EXTRA_KEY_VIDEO_MIN_DUR, 11)
            putInt(ChooseVideoComponent.EXTRA_KEY_VIDEO_MAX_DUR, 15)
            putInt(ChooseVideoComponent.EXTRA_KEY_VIDEO_MAX_SIZE, 2)
        })
        PhotoPickActivityTest.waitFor { sheet.paths().size == 3 }
        val toasts = (0..2).map {
            sheet.list(R.id.rc_show_video).click(it)
            ShadowToast.getTextOfLatestToast()
        }
        assertEquals(listOf("视频时长需超过11秒", "视频时长不能超过15秒", "视频不能超过2M"), toasts)
        // No preview was started for any of the three.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun noVideosIsToldAndClosesTheSheet() {
        grant()
        // With no rows, the sheet shows the no-video notice, and its positive button closes the
        // sheet.
        Videos.rows = emptyList()
        show()
        PhotoPickActivityTest.waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val notice = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.str_video_null_fail), shadowOf(notice).message)
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, closed())
    }

    @Test
    fun refusedStorageClosesTheSheet() {
        // There is no grant here, so the sheet opens the permission bridge that refuseStorage
        // answers.
        show()
        refuseStorage(activity)
        PhotoPickActivityTest.waitFor { closed() }
    }
}
