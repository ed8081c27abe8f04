package permissionapi

import android.content.Context

/** Served through Darts: the dialog that asks the user for the app's permissions. */
interface PermissionProvider {
    fun showPermissionDialog(context: Context, listener: PermissionListener?, showPhoneState: Boolean)
}
