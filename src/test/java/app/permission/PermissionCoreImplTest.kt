/*
 * Shows the permission dialog over a fresh activity. It checks that the message has two lines and
 * that pressing the negative button leaves the activity finishing.
 */
package app.permission

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import com.yy.common.permission.PermissionInfo
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PermissionCoreImplTest {

    @Test
    fun theDialogAsksForThePhoneStateAndRefusingClosesTheActivityThatQuitsOnDismiss() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PermissionCoreImpl().showPermissionDialog(activity, PermissionInfo(true), true)

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(shadowOf(dialog).message.lines().size == 2)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Runs the dismissal work posted to the main looper before the activity's state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
