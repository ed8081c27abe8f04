package app.permission

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.yy.common.permission.PermissionInfo
import com.yy.dreamer.plugin.bratadex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PermissionCoreImplTest {

    @Test
    fun theDialogShowsThePermissionsAndItsConfirmClosesTheActivityThatQuitsOnDismiss() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PermissionCoreImpl().showPermissionDialog(activity, PermissionInfo("Storage", "to save photos"), true)

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("to save photos", dialog.findViewById<TextView>(R.id.content).text.toString())
        dialog.findViewById<TextView>(R.id.confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
