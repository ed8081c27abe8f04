/*
 * Shows PermissionArrayDialog on a FragmentActivity for a single permission item and follows it
 * two ways. With CAMERA granted in the package info, the item is marked as held on show, and a tap
 * on the all button closes the dialog with a toast. With RECORD_AUDIO not granted, a
 * PermissionResultEvent posted with the item's request code marks the item as held and reaches the
 * result listener.
 */
package com.yy.common.permission.dialog

import android.Manifest
import android.content.pm.PackageInfo
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.permission2.PermissionData
import com.bumptech.glide.Glide
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import permission.PermissionResultEvent

@RunWith(RobolectricTestRunner::class)
class PermissionArrayDialogTest {
    /**
     * Collects every event the dialog passes to its listener. JUnit makes a new instance for each
     * test, so it starts empty each time.
     */
    private val results = mutableListOf<PermissionResultEvent>()

    /**
     * Shows the dialog with one item for the given permission and request code. It returns the
     * same list the dialog was given, so the item's has flag can be read after show.
     */
    private fun show(permission: String, code: Int): MutableList<PermissionData> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the dialog's header art is not fetched
        Glide.with(activity).pauseAllRequests()
        // Only CAMERA is listed as requested, with the granted flag, in the package info the
        // shadow package manager answers with.
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).apply {
            requestedPermissions = arrayOf(Manifest.permission.CAMERA)
            requestedPermissionsFlags = intArrayOf(PackageInfo.REQUESTED_PERMISSION_GRANTED)
        }
        val items = mutableListOf(PermissionData(null, "name", "desc", permission, code))
        PermissionArrayDialog(activity).show(items, object : PermissionResultListener {
            override fun onResult(event: PermissionResultEvent) { results.add(event) }
        })
        // Idles the main looper so the show and the work it posts have run before the items are
        // read.
        ShadowLooper.idleMainLooper()
        return items
    }

    @Test
    fun oneTapClosesTheDialogWhenEveryPermissionIsGranted() {
        val items = show(Manifest.permission.CAMERA, 11)
        // has is true right after show, because CAMERA is the granted permission.
        assertEquals(true, items[0].has)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.bt_all_remind).performClick()
        assertEquals("已经授予全部权限", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aResultMarksTheItemOfItsRequestCodeAndReachesTheListener() {
        val items = show(Manifest.permission.RECORD_AUDIO, 12)
        assertEquals(false, items[0].has)
        // Request code 12 matches the item, and the grant result 0 is
        // PackageManager.PERMISSION_GRANTED.
        EventBus.getDefault().post(PermissionResultEvent(12, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(0)))
        ShadowLooper.idleMainLooper()
        assertEquals(true, items[0].has)
        assertEquals(1, results.size)
    }
}
