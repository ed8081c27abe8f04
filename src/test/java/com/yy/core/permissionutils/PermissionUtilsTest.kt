/*
 * Checks PermissionUtils and PermissionArrayDialog against the permission library's BridgeActivity
 * under Robolectric. answer() plays the user: it waits for the bridge Intent the library starts,
 * builds that screen from it, grants the permission in the shadow application when the answer is a
 * grant, and hands the result to the screen. Results come back off the test thread, so tests poll
 * with waitFor, which also idles the main looper. The camera tests cover two refusals. When the
 * system would ask again, only the denied callback runs and no dialog shows. When it would not, an
 * alert appears, and its positive button runs the rationale callback and opens the app details
 * settings.
 */
package com.yy.core.permissionutils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.permission2.PermissionData
import com.bumptech.glide.Glide
import com.yanzhenjie.permission.bridge.BridgeActivity
import com.yy.common.permission.dialog.PermissionArrayDialog
import com.yy.common.permission.dialog.PermissionResultListener
import com.yy.dreamer.plugin.bratadex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import permission.PermissionResultEvent

@RunWith(RobolectricTestRunner::class)
class PermissionUtilsTest {

    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    companion object {
        // Polls every 20 ms for at most 5000 ms, idling the main looper so callbacks posted there
        // run. On timeout it just returns, so a failure shows in the assertion that follows, not
        // here.
        fun waitFor(check: () -> Boolean) {
            val until = System.currentTimeMillis() + 5000
            while (!check() && System.currentTimeMillis() < until) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        /** The library asks through its bridge screen on its own thread; the user answers there. */
        fun answer(activity: Activity, permission: String, result: Int) {
            val app = shadowOf(activity.application)
            // Robolectric's nextStartedActivity removes the intent it returns. The first read and
            // the elvis in the loop therefore keep the first non-null intent rather than reading
            // again and losing it.
            var bridge = app.nextStartedActivity
            waitFor { bridge = bridge ?: app.nextStartedActivity; bridge != null }
            val screen = Robolectric.buildActivity(BridgeActivity::class.java, bridge).create().get()
            // The grant goes into the shadow application before the result is delivered, so any
            // later check of the permission finds it held.
            if (result == PackageManager.PERMISSION_GRANTED) app.grantPermissions(permission)
            screen.onRequestPermissionsResult(1, arrayOf(permission), intArrayOf(result))
        }
    }

    private fun refuseCamera(activity: Activity) = answer(activity, Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED)

    @Test
    fun aPermissionAskedFromThePermissionListIsGrantedAndMarked() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Glide.with(activity).pauseAllRequests()
        // The same 12 is passed to handlerPermission below; the assertion on items[0].has shows
        // that the granted answer marks this entry.
        val items = mutableListOf(PermissionData(null, "mic", "desc", Manifest.permission.RECORD_AUDIO, 12))
        val results = mutableListOf<Int>()
        val list = PermissionArrayDialog(activity)
        list.show(items, object : PermissionResultListener {
            override fun onResult(event: PermissionResultEvent) { results += event.grantResults[0] }
        })
        // what a tap on the list's item does
        list.handlerPermission(12, Manifest.permission.RECORD_AUDIO)
        answer(activity, Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED)
        waitFor { results.isNotEmpty() }

        assertEquals(listOf(PackageManager.PERMISSION_GRANTED), results)
        assertEquals(true, items[0].has)
    }

    @Test
    fun heldStorageRunsTheGrantedCallbackAtOnce() {
        val activity = activity()
        // Both storage permissions are already held. Because granted is asserted straight after
        // the call with no waiting, the callback must run synchronously inside
        // reqStoragePermission.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        var granted = false
        PermissionUtils.reqStoragePermission(activity, { granted = true })
        assertTrue(granted)
    }

    @Test
    fun cameraDeniedForGoodOffersTheSettingsPage() {
        val activity = activity()
        val calls = mutableListOf<String>()
        PermissionUtils.reqCameraPermission(activity, { calls += "granted" }, { calls += "denied" }, { calls += "rationale" })
        refuseCamera(activity)
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.dialog_message_get_camera_permission_first_denied), shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the rationale callback ran: the settings button neither grants nor reports a plain
        // denial.
        assertEquals(listOf("rationale"), calls)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun cameraRefusedOnceOnlyRunsTheDeniedCallback() {
        val activity = activity()
        // the system would ask again, so the refusal is not for good
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        val calls = mutableListOf<String>()
        PermissionUtils.reqCameraPermission(activity, { calls += "granted" }, { calls += "denied" }, { calls += "rationale" })
        refuseCamera(activity)
        waitFor { calls.isNotEmpty() }

        assertEquals(listOf("denied"), calls)
        assertNull(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)
    }
}
