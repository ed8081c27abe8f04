/*
 * Wraps a dialog in an object shaped like a PopupWindow so popup-based callers can drive it. The
 * dialog is built in the constructor. showAtLocation shows it and hooks its dismissal to a
 * listener stored here, and dismiss forwards to the dialog. A dialog that could not be built, or
 * that throws while showing, is reported to that listener as a dismissal.
 */
package com.yy.peiwan.widget.homeguide

import android.app.Activity
import android.view.View
import android.widget.PopupWindow

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.home.HomePrivaZoEntity
import com.yy.mobile.util.log.Logger

/**
 * Acts as a PopupWindow but never shows itself. Show and dismiss go to a
 * CenterHomePrivaZoDialog, so callers written against PopupWindow keep working.
 */
class CenterHomePrivaZoView(
    private val activity: Activity,
    private val homePrivaZoEntity: HomePrivaZoEntity
) : PopupWindow(activity) {

    /**
     * Null if construction threw; showAtLocation then reports a dismissal instead of showing
     * anything.
     */
    private var centerDialog: CenterHomePrivaZoDialog? = null
    /**
     * Read when the dialog closes, not when it opens, so a listener set after showAtLocation is
     * still called.
     */
    private var dismissListener: PopupWindow.OnDismissListener? = null

    init {
        Logger.d(TAG, "init: creating CenterHomePrivaZoView, entity=$homePrivaZoEntity")
        // The popup needs a content view even though it never shows itself; an empty view of zero
        // size is enough.
        val dummyView = View(activity)
        contentView = dummyView
        width = 0
        height = 0
        // A failure is logged and swallowed so the constructor still returns, leaving centerDialog
        // null.
        try {
            centerDialog = CenterHomePrivaZoDialog(activity, homePrivaZoEntity)
            Logger.d(TAG, "init: CenterHomePrivaZoView created successfully")
        } catch (e: Exception) {
            Logger.e(TAG, "init: failed to create CenterHomePrivaZoView, error=${e.message}", e)
        }
    }

    fun cancelTime() {
        LogInjectManager.info("Inject_HomePrivaZoView", arrayOf<Any?>("cancelTime"))
    }

    fun exitDialog() {
        LogInjectManager.info("Inject_HomePrivaZoView", arrayOf<Any?>("exitDialog"))
        dismiss()
    }

    // The popup itself has no real content, so there is nothing to look up
    fun <T : View> findViewById(id: Int): T? {
        LogInjectManager.info("Inject_HomePrivaZoView", arrayOf<Any?>("findViewById", id))
        return null
    }

    fun getActivity(): Activity {
        LogInjectManager.info("Inject_HomePrivaZoView", arrayOf<Any?>("getActivity"))
        return activity
    }

    fun getHomePrivaZoEntity(): HomePrivaZoEntity {
        LogInjectManager.info("Inject_HomePrivaZoView", arrayOf<Any?>("getHomePrivaZoEntity"))
        return homePrivaZoEntity
    }

    /**
     * PopupWindow's own dismiss is not called. The dialog's dismiss callback, set in
     * showAtLocation, is what reaches dismissListener.
     */
    override fun dismiss() {
        LogInjectManager.info("Inject_HomePrivaZoView", arrayOf<Any?>("dismiss"))
        Logger.d(TAG, "dismiss called")
        centerDialog?.dismiss()
    }

    /**
     * Kept here rather than passed to PopupWindow, since the popup itself never shows and so never
     * dismisses.
     */
    override fun setOnDismissListener(onDismissListener: OnDismissListener?) {
        LogInjectManager.info("Inject_HomePrivaZoView", arrayOf<Any?>("setOnDismissListener", onDismissListener))
        Logger.d(TAG, "setOnDismissListener: listener=$onDismissListener")
        dismissListener = onDismissListener
    }

    /**
     * Parent, gravity and offsets are only logged. With no dialog, a dismissal is reported at
     * once. A dialog that is already showing is left alone and nothing is reported. Otherwise the
     * dialog is shown.
     */
    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        LogInjectManager.info("Inject_HomePrivaZoView", arrayOf<Any?>("showAtLocation", parent, gravity, x, y))
        Logger.d(TAG, "showAtLocation: centerDialog=$centerDialog, isShowing=${centerDialog?.isShowing}")
        val dialog = centerDialog
        if (dialog == null) {
            Logger.w(TAG, "showAtLocation: centerDialog is null, cannot show")
            dismissListener?.onDismiss()
            return
        }
        if (dialog.isShowing) {
            Logger.i(TAG, "showAtLocation: centerDialog is already showing, skip")
            return
        }
        dialog.setOnDismissListener {
            LogInjectManager.info("Inject_HomePrivaZoView",
                arrayOf<Any?>("showAtLocation\$lambda-0", this@CenterHomePrivaZoView, it))
            Logger.d(TAG, "centerDialog dismissed, triggering dismissListener")
            dismissListener?.onDismiss()
        }
        try {
            dialog.show()
            Logger.d(TAG, "showAtLocation: centerDialog.show() called")
        } catch (e: Exception) {
            Logger.e(TAG, "showAtLocation: show failed, error=${e.message}", e)
            dismissListener?.onDismiss()
        }
    }

    companion object {
        private const val TAG = "HomePrivaZoView_zw"
    }
}
