package com.yy.core.permissionutils

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import com.yanzhenjie.permission.bridge.BridgeActivity
import com.yy.dreamer.plugin.bratadex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PermissionUtilsTest {

    @Test
    fun heldStorageRunsTheGrantedCallbackAtOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        var granted = false
        PermissionUtils.reqStoragePermission(activity, { granted = true })
        assertTrue(granted)
    }

    @Test
    fun cameraDeniedForGoodOffersTheSettingsPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the library asks only for permissions the manifest names
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).requestedPermissions =
            arrayOf(Manifest.permission.CAMERA)
        val calls = mutableListOf<String>()
        PermissionUtils.reqCameraPermission(activity, { calls += "granted" }, { calls += "denied" }, { calls += "rationale" })

        // the library asks through its bridge screen on its own thread; the user refuses there
        val app = shadowOf(activity.application)
        var bridge = app.nextStartedActivity
        val until = System.currentTimeMillis() + 5000
        while (bridge == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            bridge = app.nextStartedActivity
        }
        val screen = Robolectric.buildActivity(BridgeActivity::class.java, bridge).create().get()
        screen.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        var dialog = ShadowAlertDialog.getLatestAlertDialog()
        while (dialog == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            dialog = ShadowAlertDialog.getLatestAlertDialog()
        }

        assertEquals(activity.getString(R.string.dialog_message_get_camera_permission_first_denied), shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("rationale"), calls)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
