package com.yy.common.permission

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import androidx.core.app.ActivityCompat
import com.yy.dreamer.plugin.bratadex.R
import permissionapi.PermissionListener

/**
 * Tells the user which permissions the app asks for (the phone state only when showPhoneState);
 * on agreeing, the system is asked for them.
 */
class PermissionDialog(
    private val context: Context,
    private val listener: PermissionListener?,
    private val showPhoneState: Boolean
) {
    /**
     * As PermissionCore shows it: refusing finishes the activity that showed it when quitOnDismiss
     * is set.
     */
    constructor(context: Context, info: PermissionInfo?, quitOnDismiss: Boolean) : this(context,
        if (quitOnDismiss && context is Activity) object : PermissionListener {
            override fun onAgree() {}
            override fun onRefuse() = context.finish()
        } else null, info?.showPhoneState ?: false)

    private val permissions: Array<String>
        get() = if (showPhoneState) arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        else arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun show() {
        val message = context.getString(R.string.permission_dialog_storage) +
            if (showPhoneState) "\n" + context.getString(R.string.permission_dialog_phone_state) else ""
        AlertDialog.Builder(context)
            .setTitle(R.string.permission_dialog_title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.str_label_confirm) { _, _ ->
                if (context is Activity) ActivityCompat.requestPermissions(context, permissions, REQUEST_CODE)
                listener?.onAgree()
            }
            .setNegativeButton(R.string.str_label_cancel) { _, _ -> listener?.onRefuse() }
            .show()
    }

    companion object {
        const val REQUEST_CODE = 1001
    }
}
