/*
 * Shows a small centered loading indicator as a dialog fragment, with its message carried in the
 * fragment arguments. The companion's show builds an argument Bundle holding the message under
 * TEXT_KEY and passes it, with this class, to NavigationHelper. Later, onCreateView reads the
 * message back through getTextByBundle. onCreateDialog sets up a titleless, transparent,
 * wrap-content window. Each method first logs its name and arguments through LogInjectManager.
 */
package com.yy.peiwan.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.peiwan.R
import com.yy.peiwan.baseui.DreamerBasePopupComponent
import com.yy.peiwan.baseui.widget.view.LoadingView
import com.yy.peiwan.util.NavigationHelper

class LoadingPopupDialog : DreamerBasePopupComponent(){

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        LogInjectManager.info("Inject_LoadingPopupDialog",
      arrayOf<Any?>("onCreateDialog", savedInstanceState))
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        // Non-cancelable means the back key does not dismiss the loader.
        dialog.setCancelable(false)
        // A window feature has to be requested before any content is attached to the window, so
        // this call stays ahead of the view setup.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With the dim amount at zero, the dim flag on the next line leaves the content behind the
        // dialog undarkened.
        dialog.window?.setDimAmount(0f)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setWindowAnimations(R.style.gift_popup_dialog_anim)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogInjectManager.info("Inject_LoadingPopupDialog",
          arrayOf<Any?>("onCreateView", inflater, container, savedInstanceState))
        val lv = LoadingView(context)
        val msg = getTextByBundle(arguments)
        // The fallback text appears when arguments is null or has no string stored under TEXT_KEY.
        lv.setMessage(msg ?: "加载中")
        return lv
    }

    companion object {

        const val TEXT_KEY = "text"

        fun createBundle(msg: String): Bundle {
            LogInjectManager.info("Inject_LoadingPopupDialog\$Companion",
      arrayOf<Any?>("createBundle", msg))
            return bundleOf(
                    TEXT_KEY to msg
            )
        }

        fun getTextByBundle(bundle: Bundle?): String? {
            LogInjectManager.info("Inject_LoadingPopupDialog\$Companion",
      arrayOf<Any?>("getTextByBundle", bundle))
            return bundle?.getString(TEXT_KEY)
        }

        fun show(act: FragmentActivity, msg: String): LoadingPopupDialog? {
            LogInjectManager.info("Inject_LoadingPopupDialog\$Companion",
      arrayOf<Any?>("show", act, msg))
            // The safe cast yields null whenever the navigation call returns null or an object
            // that is not a LoadingPopupDialog.
            return NavigationHelper.navigateDialogClass(act, act.supportFragmentManager,
                    createBundle(msg),
                    LoadingPopupDialog::class.java,
                    LoadingPopupDialog::class.java.simpleName) as? LoadingPopupDialog
        }
    }

}
