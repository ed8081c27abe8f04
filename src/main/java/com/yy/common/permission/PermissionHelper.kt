package com.yy.common.permission

import android.content.pm.PackageManager

/** Grant checks of the permission dialog, and the key of its "don't remind me again" choice. */
object PermissionHelper {
    @JvmStatic
    fun isPermissionGranted(permission: String, packageManager: PackageManager, packageName: String): Boolean =
        packageManager.checkPermission(permission, packageName) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun getNoRemindKey(): String = "permission_array_dialog_no_remind"
}
