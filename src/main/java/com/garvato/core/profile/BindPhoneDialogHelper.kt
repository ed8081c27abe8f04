/*
 * Shows a bind-phone prompt through a DialogLinkManager and returns whether the dialog was shown.
 * BindPhoneDialogListener handles the buttons.
 */
package com.garvato.core.profile

import com.yy.mobile.plugin.homepage.ui.utils.dialog.BaseDialog
import com.yy.mobile.sdkwrapper.flowmanagement.base.util.ActivityChecker
import com.yy.mobile.ui.dialog.DialogLinkManager
import com.yy.mobile.ui.dialog.IDialogLinkManagerCore
import locator.ServiceLocator

import android.app.Activity
import android.content.Context

object BindPhoneDialogHelper {
    fun showBindPhoneDialog(context: Context?): Boolean {
        lateinit var dialogLinkManager: DialogLinkManager;
        // A valid Activity gets its own manager. Any other context, including null, falls back to
        // the shared manager from IDialogLinkManagerCore, and the method returns false if that
        // service or its manager is missing.
        if (context is Activity && ActivityChecker.isValid(context)) {
            dialogLinkManager = DialogLinkManager(context);
        } else {
            val dialogLinkManagerCore =
                ServiceLocator.getService(IDialogLinkManagerCore::class.java) as? IDialogLinkManagerCore
            dialogLinkManager =
                dialogLinkManagerCore?.dialogLinkManager ?: return false
        }

        // Both paths are checked here, so a host Activity that is no longer valid yields false
        // instead of a dialog.
        if (!dialogLinkManager.checkActivityValid()) {
            return false
        }
        dialogLinkManager.showDialog(
            BaseDialog(
                "为保证您的帐号安全，建议您绑定手机，完成绑定后可继续操作哦",
                "立即绑定",
                "暂不绑定",
                false,
                BindPhoneDialogListener(dialogLinkManager)
            )
        )
        return true
    }
}
