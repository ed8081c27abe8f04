/*
 * Handles the bind-phone dialog buttons. Cancel dismisses the dialog, and ok opens the bind-phone
 * screen through NavigationUtilApi.
 */
package com.garvato.core.profile

import com.yy.mobile.plugin.homepage.ui.utils.dialog.DialogListener
import com.yy.mobile.ui.dialog.DialogLinkManager
import com.yy.mobile.ylink.bridge.CoreApiManager
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi

import android.app.Activity

class BindPhoneDialogListener(private val manager: DialogLinkManager) : DialogListener {

    override fun onCancel() {
        manager.dismissDialog()
    }

    override fun onOk() {
        // Navigation is skipped when the manager's Activity is no longer valid or the API is
        // unavailable. This method never dismisses the dialog.
        if (manager.checkActivityValid()) {
            CoreApiManager.getInstance().getApi(NavigationUtilApi::class.java)?.let {
                it.toBindPhoneNumberNewActivity(manager.mContext!!.get() as Activity)
            }
        }
    }
}
