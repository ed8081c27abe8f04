/*
 * Exercises the combined photo and video chooser sheet on a bare FragmentActivity, with the shared
 * Videos provider serving rows built by media. Each test grants or refuses storage, then shows the
 * sheet through its companion show with a MediaFetchCallback that records the confirmed paths in
 * fetched. It then waits on the grid and taps cells through tap, which idles the main looper after
 * each click. Results are read from cell labels, the latest toast, the intents of started
 * activities, and whether the sheet's fragment tag is still present.
 */
package com.yy.core.ui.widget.photo

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.yy.core.ui.imagephoto.MediaDisplayActivity
import com.yy.core.ui.widget.photo.photopicker.PhotoInfo
import com.yy.core.ui.widget.photo.photopicker.PhotoPickActivityTest
import com.yy.core.ui.widget.photo.takephoto.PictureTakerActivity
import com.yy.dreamer.host.HostApplication
import com.yy.dreamer.plugin.bratadex.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The photo and video chooser, shown from a screen as its callers show it, over the device's media table. */
@RunWith(RobolectricTestRunner::class)
class ChooseMediaComponentTest {
    private lateinit var activity: FragmentActivity
    /**
     * Holds one entry per onMediaFetch call, each the image paths of the confirmed media; every
     * test expects exactly one call.
     */
    private val fetched = mutableListOf<List<String>>()

    /**
     * The mime type follows the extension, so Videos serves .mp4 rows only to video queries and
     * the rest only to image queries, while file queries get both; ms is the video length in
     * milliseconds and date orders the grid.
     */
    private fun media(bucket: String, name: String, path: String, ms: Int, date: Int) = mapOf<String, Any>(
        "bucket_id" to bucket, "bucket_display_name" to name, "_data" to path, "duration" to ms, "date_modified" to date,
        "mime_type" to if (path.endsWith(".mp4")) "video/mp4" else "image/jpeg"
    )

    @Before
    fun setUp() {
        PhotoPickActivityTest.hostWithoutHooks()
        // Reset before each test because rows lives in a companion that both chooser test classes
        // use, and some tests append to it.
        ChooseVideoComponentTest.Videos.rows = listOf(
            media("b1", "Camera", "/sd/c1.jpg", 0, 10), media("b1", "Camera", "/sd/v1.mp4", 5000, 30),
            media("b2", "Shots", "/sd/s1.png", 0, 20)
        )
        Robolectric.setupContentProvider(ChooseVideoComponentTest.Videos::class.java, "media")
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * Grants both storage permissions up front; a test that skips this meets the permission bridge
     * instead.
     */
    private fun grant() = shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun show(max: Int = 9): ChooseMediaComponent {
        ChooseMediaComponent.show(activity, activity.supportFragmentManager, maxSelectCount = max,
            onMediaFetch = MediaFetchCallback { list -> fetched.add(list.map { it.image }) })
        idle()
        // The sheet is looked up by its TAG once idle has run the pending fragment commit.
        return activity.supportFragmentManager.findFragmentByTag(ChooseMediaComponent.TAG) as ChooseMediaComponent
    }

    private fun ChooseMediaComponent.grid() = requireView().findViewById<RecyclerView>(R.id.rc_show_image)

    /**
     * Reads the adapter's data rather than the bound cells, so the camera tile appears as
     * GOTO_TAKE_PICTURE at position 0.
     */
    private fun ChooseMediaComponent.paths(): List<String> = (grid().adapter as ChooseMediaAdapter).data.map { it.image }

    /**
     * The !! turns a position without a bound cell into an immediate failure instead of a null.
     */
    private fun ChooseMediaComponent.cell(position: Int) = grid().findViewHolderForAdapterPosition(position)!!.itemView

    private fun ChooseMediaComponent.tap(position: Int, id: Int) {
        cell(position).findViewById<View>(id).performClick()
        idle()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun closed() = activity.supportFragmentManager.findFragmentByTag(ChooseMediaComponent.TAG) == null

    @Test
    fun listsPhotosAndVideosAndHandsOnTheSelectionConfirmedInItsPreview() {
        grant()
        val sheet = show()
        // Three media plus the camera tile make four entries once loading has finished.
        PhotoPickActivityTest.waitFor { sheet.paths().size == 4 }
        // The camera tile, then the albums with more media first, each album's newest first.
        assertEquals(listOf(ChooseMediaComponent.GOTO_TAKE_PICTURE, "/sd/v1.mp4", "/sd/c1.jpg", "/sd/s1.png"), sheet.paths())
        // v1.mp4 lasts 5000 ms, which is shown as 00:05.
        assertEquals("00:05", sheet.cell(1).text(R.id.tv_time_tip))
        // Selecting c1.jpg first gives it selection number 1.
        sheet.tap(2, R.id.rl_select_num)
        assertEquals("1", sheet.cell(2).text(R.id.tv_select_num))

        // Tapping the photo rather than its select box opens the preview for v1.mp4 instead of
        // selecting it.
        sheet.tap(1, R.id.iv_photo)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MediaDisplayActivity::class.java.name, intent.component!!.className)
        val preview = Robolectric.buildActivity(MediaDisplayActivity::class.java, intent).setup().get()
        PhotoPickActivityTest.waitFor { preview.supportFragmentManager.findFragmentById(R.id.pager) != null }
        // Selecting v1 in the preview and confirming there hands the choice back to the sheet,
        // whose Done label then counts 2 of the default limit of 9.
        preview.findViewById<View>(R.id.rl_select).performClick()
        preview.findViewById<View>(R.id.tv_choose_num).performClick()
        idle()
        assertEquals("Done (2/9)", sheet.requireView().text(R.id.tv_choose_num))

        sheet.requireView().findViewById<View>(R.id.tv_choose_num).performClick()
        idle()
        // Confirming on the sheet calls onMediaFetch once with the picks in selection order, c1
        // before v1, and dismisses the sheet.
        assertEquals(listOf(listOf("/sd/c1.jpg", "/sd/v1.mp4")), fetched)
        assertEquals(true, closed())
    }

    @Test
    fun anImageWithoutABucketDoesNotKeepTheGridFromShowing() {
        grant()
        // This image has an empty bucket id and name and is the newest of all; it must neither
        // appear nor stop the other four entries from loading.
        ChooseVideoComponentTest.Videos.rows += media("", "", "/sd/loose.jpg", 0, 50)
        val sheet = show()
        PhotoPickActivityTest.waitFor { sheet.paths().size == 4 }
        assertEquals(listOf(ChooseMediaComponent.GOTO_TAKE_PICTURE, "/sd/v1.mp4", "/sd/c1.jpg", "/sd/s1.png"), sheet.paths())
    }

    @Test
    fun theGridRefusesALongVideoASecondVideoAndMoreThanTheLimit() {
        grant()
        // v2 joins Camera as its newest item and v3 joins Shots as its oldest, so Camera's three
        // items come first and v3 ends the grid.
        ChooseVideoComponentTest.Videos.rows += listOf(media("b1", "Camera", "/sd/v2.mp4", 6000, 40), media("b2", "Shots", "/sd/v3.mp4", 20000, 5))
        val sheet = show(max = 2)
        PhotoPickActivityTest.waitFor { sheet.paths().size == 6 }
        assertEquals(listOf("/sd/v2.mp4", "/sd/v1.mp4", "/sd/c1.jpg", "/sd/s1.png", "/sd/v3.mp4"), sheet.paths().drop(1))

        // v3 is longer than the 15 s allowed
        sheet.tap(5, R.id.rl_select_num)
        // The refused video gets no selection number.
        assertEquals("", sheet.cell(5).text(R.id.tv_select_num))
        // v2 takes selection number 1, so v1 at position 2 is refused as a second video.
        sheet.tap(1, R.id.rl_select_num)
        sheet.tap(2, R.id.rl_select_num)
        assertEquals("你最多只能选择1个视频", ShadowToast.getTextOfLatestToast())
        // c1 becomes number 2 and fills the limit of 2, so s1 and then the camera tile are each
        // refused with a limit toast.
        sheet.tap(3, R.id.rl_select_num)
        sheet.tap(4, R.id.rl_select_num)
        assertEquals("你最多只能选择2张照片和视频", ShadowToast.getTextOfLatestToast())
        sheet.tap(0, R.id.rl_take_photo)
        assertEquals("你最多只能选择2张照片", ShadowToast.getTextOfLatestToast())
        // Positions 1 to 3 are v2, v1 and c1, and only v2 and c1 hold numbers.
        assertEquals(listOf("1", "", "2"), listOf(1, 2, 3).map { sheet.cell(it).text(R.id.tv_select_num) })
    }

    @Test
    fun refusedStorageOrNoMediaClosesTheSheet() {
        // Without a grant the sheet asks for storage, and refusing it closes the sheet.
        show()
        ChooseVideoComponentTest.refuseStorage(activity)
        PhotoPickActivityTest.waitFor { closed() }

        grant()
        // With storage granted but no rows, the sheet shows the empty-album notice, and its
        // positive button closes the sheet.
        ChooseVideoComponentTest.Videos.rows = emptyList()
        show()
        PhotoPickActivityTest.waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val notice = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.str_album_null_fail), shadowOf(notice).message)
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(true, closed())
    }

    @Test
    @Config(application = HostApplication::class, instrumentedPackages = ["com.yy.dreamer.host"])
    fun theCameraTileTakesAPhotoOnTheHostsScreenAndHandsItOnWithTheSelection() {
        grant()
        val sheet = show()
        PhotoPickActivityTest.waitFor { sheet.paths().size == 4 }
        // Position 3 is s1.png, which is selected before the camera is opened.
        sheet.tap(3, R.id.rl_select_num)
        sheet.tap(0, R.id.rl_take_photo)
        val taker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PictureTakerActivity::class.java.name, taker.component!!.className)
        // The taker returns the new photo's path under portrait_clip_key, and the sheet hands it
        // on after the earlier pick at once, with no separate confirm.
        shadowOf(activity).receiveResult(taker, Activity.RESULT_OK, Intent().putExtra("portrait_clip_key", "/sd/new.jpg"))
        idle()
        assertEquals(listOf(listOf("/sd/s1.png", "/sd/new.jpg")), fetched)
        assertEquals(true, closed())
    }
}
