/*
 * Handles the OK/Cancel dialog shown when the storage permission is denied. OK logs, then opens
 * the app-details page in Settings for this package, and Cancel logs only. In both cases the
 * optional callback runs last, so the caller continues regardless of the choice.
 */
package com.yy.core.permissionutils

import dialog.DialogCallbacks
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.mobile.util.log.LogUtil

class StorageDeniedListener internal constructor(

    private val callback: Runnable?,

    private val context: Context

) : DialogCallbacks.OkCancelListener {

    override fun onOk() {
        LogInjectManager.info("Inject_PermissionUtils\$showStorageDeniedDialog\$1\$1", arrayOf<Any>("onOk"))
        LogUtil.d("PermissionUtils", "showDeniedDialog onOk")

        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Pairs the app-details action with a package: URI built from this context, so Settings
        // lands on this app's own page.
        intent.data = Uri.fromParts("package", context.getPackageName(), null)
        
        LogUtil.d("PermissionUtils", "showDeniedDialog onOk startActivity")
        context.startActivity(intent)

        // Invoked immediately after the launch request, not when the user returns from Settings; a
        // null callback is skipped.
        callback?.run()
    }

    override fun onCancel() {
        LogInjectManager.info("Inject_PermissionUtils\$showStorageDeniedDialog\$1\$1", arrayOf<Any>("onCancel"))
        LogUtil.d("PermissionUtils", "showDeniedDialog onCancel");

        callback?.run()
    }
}
