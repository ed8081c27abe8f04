/*
 * Drives ChoosePhotoComponent as a fragment on a plain FragmentActivity. setUp grants storage,
 * registers the three-image provider from PhotoPickHelperTest, and collects every
 * SelectedPhotosEvent and PhotoPickerClosedEvent from EventBus into posted. Tests read the grid
 * adapter's paths, tap cells and buttons, and idle the main looper after each tap so clicks and
 * fragment transactions take effect. The scenarios cover confirming a selection, taking a photo
 * through PictureTakerActivity, hitting the limit, recreating the screen, and closing when there
 * are no images or storage is refused.
 */
package com.yy.core.ui.widget.photo.takephoto

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.yy.core.bean.PhotoResultData
import com.yy.core.event.TakePhotoResultEventArgs
import com.yy.core.ui.imagephoto.PublishPhotoDisplayActivity
import com.yy.core.ui.widget.photo.ChoosePhotoAdapter
import com.yy.core.ui.widget.photo.ChooseVideoComponentTest
import com.yy.core.ui.widget.photo.photopicker.PhotoPickActivityTest
import com.yy.core.ui.widget.photo.photopicker.PhotoPickHelperTest
import com.yy.dreamer.host.HostApplication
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import photoevent.PhotoPickerClosedEvent
import photoevent.SelectedPhotosEvent
import java.io.File

/** The photo chooser shown from a screen as its callers show it, on the device's images (Camera: c1, c2; Shots: s1). */
@RunWith(RobolectricTestRunner::class)
class ChoosePhotoComponentTest {
    /** A device without images. */
    class NoImages : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers every query with the requested columns and no rows.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) = MatrixCursor(projection)
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Reassigned by the recreation test, so show and closed always use the current activity.
     */
    private lateinit var activity: FragmentActivity
    /**
     * Accumulates across a test in arrival order, which is why assertions take the last matching
     * event.
     */
    private val posted = mutableListOf<Any>()

    @Before
    fun setUp() {
        PhotoPickActivityTest.hostWithoutHooks()
        // The no-images test registers NoImages under the same authority later, replacing this
        // provider for its queries.
        Robolectric.setupContentProvider(PhotoPickHelperTest.Images::class.java, "media")
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Granted before show so the sheet can load at once; the last test revokes them to reach
        // the refusal path.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        EventBus.getDefault().observe(SelectedPhotosEvent::class.java).subscribe { posted.add(it) }
        EventBus.getDefault().observe(PhotoPickerClosedEvent::class.java).subscribe { posted.add(it) }
    }

    /**
     * Idling lets the fragment transaction commit; if no fragment carries TAG, the cast throws.
     */
    private fun show(selected: ArrayList<String>?, max: Int): ChoosePhotoComponent {
        ChoosePhotoComponent.show(activity, activity.supportFragmentManager, selected, max)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag(ChoosePhotoComponent.TAG) as ChoosePhotoComponent
    }

    private fun ChoosePhotoComponent.grid() = requireView().findViewById<RecyclerView>(R.id.rc_show_image)
    private fun ChoosePhotoComponent.paths() = (grid().adapter as ChoosePhotoAdapter).data
    /**
     * Idles first so the grid lays out and binds holders; an unbound position gives null and the
     * !! fails.
     */
    private fun ChoosePhotoComponent.cell(position: Int, id: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        return grid().findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }
    private fun ChoosePhotoComponent.chosen() = requireView().findViewById<TextView>(R.id.tv_choose_num).text.toString()
    private fun closed() = activity.supportFragmentManager.findFragmentByTag(ChoosePhotoComponent.TAG) == null
    private fun View.tap() { performClick(); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun choosesInTheListAndInAnAlbumsPreviewAndConfirmsTheSelection() {
        val sheet = show(null, 2)
        // Four entries: the take-photo marker plus the three images.
        PhotoPickActivityTest.waitFor { sheet.paths().size == 4 }
        assertEquals(listOf(ChoosePhotoComponent.GOTO_TAKE_PHOTO, "/sd/c2.jpg", "/sd/c1.jpg", "/sd/s1.png"), sheet.paths())
        // Position 2 is /sd/c1.jpg; tapping its select badge makes one of the two allowed picks.
        sheet.cell(2, R.id.rl_select_num).tap()
        assertEquals("Done (1/2)", sheet.chosen())

        // Tapping the title opens the album list.
        sheet.requireView().findViewById<View>(R.id.tv_title).tap()
        val albums = sheet.requireView().findViewById<RecyclerView>(R.id.rc_show_album)
        shadowOf(Looper.getMainLooper()).idle()
        // Position 1 opens the album that holds only s1; its list has no take-photo entry, so s1
        // is at position 0.
        albums.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        assertEquals(listOf("/sd/s1.png"), sheet.paths())
        sheet.cell(0, R.id.iv_photo).tap()

        // Tapping the photo opens the preview for that album, named by bucket id b2.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("b2", intent.getStringExtra("key_all_image_bucket_id"))
        // The started intent is only recorded, so the preview is built from it here.
        val preview = Robolectric.buildActivity(PublishPhotoDisplayActivity::class.java, intent).setup().get()
        val pager = { preview.supportFragmentManager.findFragmentById(R.id.pager)?.view?.findViewById<ViewPager>(R.id.pager) }
        // The pager sits in a fragment inside the R.id.pager container; one page matches the
        // single image in b2.
        PhotoPickActivityTest.waitFor { pager()?.adapter?.count == 1 }
        preview.findViewById<View>(R.id.rl_select).tap()
        // The pick made in the preview shows up in the sheet as the second of two.
        preview.findViewById<View>(R.id.tv_choose_num).tap()
        assertEquals("Done (2/2)", sheet.chosen())

        sheet.requireView().findViewById<View>(R.id.tv_choose_num).tap()
        val done = posted.filterIsInstance<SelectedPhotosEvent>().last()
        // The confirmed list keeps pick order, c1 then s1, with isFinish true; then the sheet
        // closes and the closed event comes last.
        assertEquals(listOf("/sd/c1.jpg", "/sd/s1.png") to true, done.photos to done.isFinish)
        assertEquals(true, closed())
        assertEquals(true, posted.last() is PhotoPickerClosedEvent)
    }

    @Test
    @Config(application = HostApplication::class, instrumentedPackages = ["com.yy.dreamer.host"])
    fun aPhotoTakenOnTheHostsCameraScreenJoinsTheSelectionAndClosesTheSheet() {
        // s1 is preselected, so the shot becomes the second of two.
        val sheet = show(arrayListOf("/sd/s1.png"), 2)
        PhotoPickActivityTest.waitFor { sheet.paths().size == 4 }
        sheet.cell(0, R.id.rl_take_photo).tap()

        val taker = shadowOf(activity).nextStartedActivityForResult
        // Position 0 is the camera cell, and it starts PictureTakerActivity with request code
        // 2011.
        assertEquals(PictureTakerActivity::class.java.name to 2011, taker.intent.component!!.className to taker.requestCode)
        val camera = Robolectric.buildActivity(PictureTakerActivity::class.java, taker.intent).setup().get()
        val capture = shadowOf(camera).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val uri = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Writes a small JPEG through the resolver to the output uri, as a camera app would.
        camera.contentResolver.openOutputStream(uri)!!.use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // the file behind the file provider's uri (its external_files_path is the external files folder)
        val shot = File(camera.getExternalFilesDir(null), uri.path!!.removePrefix("/external_files_path"))
        // The capture result carries no data, so the photo is found only through the output uri.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null)
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)

        // The screen that asked hands the result on, as the chooser's callers do.
        val taken = shadowOf(camera).resultIntent.getStringArrayListExtra("result_params_selected_paths")!!
        // Each returned path is wrapped in a PhotoResultData.
        EventBus.getDefault().post(TakePhotoResultEventArgs(taken.map { PhotoResultData().apply { path = it } }))
        shadowOf(Looper.getMainLooper()).idle()
        val done = posted.filterIsInstance<SelectedPhotosEvent>().last()
        // The shot's path follows the preselected s1, and the sheet closes without a separate
        // confirm.
        assertEquals(listOf("/sd/s1.png", shot.path) to true, done.photos to done.isFinish)
        assertEquals(true, closed())
    }

    @Test
    fun atTheLimitNeitherAPickNorTheCameraIsTaken() {
        // With max 1 and s1 preselected, the sheet starts at its limit.
        val sheet = show(arrayListOf("/sd/s1.png"), 1)
        PhotoPickActivityTest.waitFor { sheet.paths().size == 4 }
        // The unselected cell at position 1 is masked once the limit is reached.
        assertEquals(View.VISIBLE, sheet.cell(1, R.id.view_masking).visibility)
        sheet.cell(1, R.id.rl_select_num).tap()
        // A further pick is refused with a toast naming the limit, and the count stays 1/1.
        assertEquals("你最多只能选择1张照片", ShadowToast.getTextOfLatestToast())
        assertEquals("Done (1/1)", sheet.chosen())
        sheet.cell(0, R.id.rl_take_photo).tap()
        // The camera tap adds a second toast and starts no activity for result.
        assertEquals(2, ShadowToast.shownToastCount())
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun aTurnOfTheScreenKeepsTheLimitAndTheChosenPhotos() {
        // The controller is kept so the same screen can be recreated.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = screen.get()
        val sheet = show(arrayListOf("/sd/s1.png"), 2)
        PhotoPickActivityTest.waitFor { sheet.paths().size == 4 }
        assertEquals("Done (1/2)", sheet.chosen())

        // Recreation destroys and rebuilds the activity; the sheet comes back from the fragment
        // manager under its tag.
        activity = screen.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        val turned = activity.supportFragmentManager.findFragmentByTag(ChoosePhotoComponent.TAG) as ChoosePhotoComponent
        PhotoPickActivityTest.waitFor { turned.paths().size == 4 }
        // The restored sheet keeps both the limit of 2 and the preselected s1.
        assertEquals("Done (1/2)", turned.chosen())
    }

    @Test
    fun withoutPhotosOrStorageTheSheetCloses() {
        Robolectric.setupContentProvider(NoImages::class.java, "media")
        show(null, 9)
        // With no rows, the sheet shows a notice dialog instead of a grid.
        PhotoPickActivityTest.waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val notice = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.str_album_null_fail), shadowOf(notice).message)
        // Confirming the notice closes the sheet.
        notice.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertEquals(true, closed())

        // Denied storage permissions make the second show take the refusal path.
        shadowOf(activity.application).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        show(null, 9)
        ChooseVideoComponentTest.refuseStorage(activity)
        PhotoPickActivityTest.waitFor { closed() }
    }
}
