/*
 * Shows a full-width, bottom-anchored dialog with three number pickers filled from a JSON string,
 * and hands the chosen values back as JSON. The static entry point rebuilds the dialog from the
 * DialogLinkManager's builder and lays out the window. It then lets a MultiPickerControl validate
 * the data and drive the pickers. Invalid data ends in a toast and a dismiss; OK passes the
 * control's selected JSON to the callback, while Cancel only dismisses.
 */
package com.yy.mobile.ui.dialog.multipicker

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.ui.dialog.DialogLinkManager
import com.yy.mobile.ui.utils.ToastUtils
import com.yy.mobile.ui.widget.NumberPickerView
import com.yy.mobile.util.log.Logger

class MultiPickerDialogManager {

    companion object {
        private const val TAG = "MultiPickerDialogManager"

        @JvmStatic
        fun showMultiPickerDialog(dialogLinkManager: DialogLinkManager, multiPickerJson: String?, listener: OnMultiPickerCallback?) {
            if (!dialogLinkManager.checkActivityValid()) {
                Logger.i(TAG, "showMultiPickerDialog ActivityInvalid....")
                return
            }
            // A dialog still showing is dismissed before mDialog is reassigned, so the old
            // instance is not left on screen without a reference.
            if (dialogLinkManager.mDialog.isShowing) {
                dialogLinkManager.mDialog.dismiss()
            }
            with(dialogLinkManager) {
                mDialog = mBuilder.create()
                mDialog.setCancelable(true)
                mDialog.setCanceledOnTouchOutside(true)
                mDialog.show()
            }
            //设置宽度充满屏幕
            val window = dialogLinkManager.mDialog.window
            window?.let {
                it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                it.setGravity(Gravity.BOTTOM)
                it.setContentView(R.layout.multi_picker)
                val picker1 = it.findViewById<View>(R.id.picker1) as NumberPickerView
                val picker2 = it.findViewById<View>(R.id.picker2) as NumberPickerView
                val picker3 = it.findViewById<View>(R.id.picker3) as NumberPickerView
                val multiPickerControl = MultiPickerControl(multiPickerJson)
                // Validation runs after show(), so bad data briefly shows the dialog before the
                // toast and dismiss.
                if (!multiPickerControl.checkDataValid()) {
                    ToastUtils.showToast("数据异常，请重试")
                    dialogLinkManager.mDialog.dismiss()
                    return
                }
                multiPickerControl.setPickerView(picker1, picker2, picker3)
                val tv_cancel = it.findViewById<View>(R.id.tv_cancel) as TextView
                tv_cancel.setOnClickListener {
                    dialogLinkManager.mDialog.dismiss()
                }
                val tv_ok = it.findViewById<View>(R.id.tv_ok) as TextView
                tv_ok.setOnClickListener {
                    // With a null listener OK still dismisses, and the callback may receive a null
                    // string.
                    listener?.onOk(multiPickerControl.getSelectedJson())
                    dialogLinkManager.mDialog.dismiss()
                }
            }
        }
    }

    interface OnMultiPickerCallback {
        fun onOk(selectedJson: String?)
    }

    /**
     * The shown caller checks checkDataValid before setPickerView and reads getSelectedJson only
     * when OK is tapped.
     */
    interface IMultiPickerControl {
        fun setPickerView(picker1: NumberPickerView?, picker2: NumberPickerView?, picker3: NumberPickerView?)

        fun getSelectedJson(): String?

        fun checkDataValid(): Boolean
    }
}
