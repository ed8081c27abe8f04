package com.yy.core.permissionutils

import dialog.DialogCallbacks
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.baidu.yy.mobile.pandora.base.LogInjectManager

class CameraDeniedListener internal constructor(
    private val callback: Runnable?,
    private val packageContext: Context,
    private val launchContext: Context
) : DialogCallbacks.OkCancelListener {

    override fun onOk() {
        LogInjectManager.info("Inject_PermissionUtils\$showCameraDeniedDialog\$1\$1", arrayOf<Any>("onOk"))
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package name is read from packageContext, but launchContext starts the activity, so
        // the caller may pass two different contexts.
        val uri = Uri.fromParts("package", packageContext.packageName, null)
        intent.data = uri
        launchContext.startActivity(intent)

        callback?.run()
    }

    override fun onCancel() {
        LogInjectManager.info("Inject_PermissionUtils\$showCameraDeniedDialog\$1\$1", arrayOf<Any>("onCancel"))

        callback?.run()
    }
}
