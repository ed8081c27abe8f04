/*
 * Runs the centered guide dialog for one activity and entity. show() replaces centerView with a
 * new CenterHomePrivaZoView built for the activity that ActivityResolver returns, shows it through
 * showGuidePopup, and then gives it the stored dismiss listener. hide() asks whichever view is
 * current to close. setDismissListener only updates the field, so a listener must be set before
 * show() to reach the view created there.
 */
package com.yy.peiwan.widget.homeguide

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.home.HomePrivaZoEntity
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.util.StatusBarUtil
import com.yy.peiwan.util.AnimUtils
import com.yy.mobile.sdkwrapper.flowmanagement.internal.common.ActivityResolver

/**
 * Each show() builds a fresh CenterHomePrivaZoView; hide() goes to the current one.
 */
class HomePrivaZoManager(
    private val activity: Activity,
    private val homePrivaZoEntity: HomePrivaZoEntity
) {
    companion object {
        private const val TAG = "HomePrivaZoManager"
        private const val popupHeightDp = 230
    }

    /**
     * Replaced on each show(); the earlier view is not dismissed here.
     */
    private var centerView: CenterHomePrivaZoView? = null
    private var dismissListener: PopupWindow.OnDismissListener? = null

    fun getActivity(): Activity {
        LogInjectManager.info("Inject_HomePrivaZoViewManager", arrayOf<Any?>("getActivity"))
        return activity
    }

    fun getDismissListener(): PopupWindow.OnDismissListener? {
        LogInjectManager.info("Inject_HomePrivaZoViewManager", arrayOf<Any?>("getDismissListener"))
        return dismissListener
    }

    fun getHomePrivaZoEntity(): HomePrivaZoEntity {
        LogInjectManager.info("Inject_HomePrivaZoViewManager", arrayOf<Any?>("getHomePrivaZoEntity"))
        return homePrivaZoEntity
    }

    fun getCenterView(): CenterHomePrivaZoView? {
        LogInjectManager.info("Inject_HomePrivaZoViewManager", arrayOf<Any?>("getView"))
        return centerView
    }

    /**
     * Lets a caller swap the view that hide() and getCenterView() act on.
     */
    fun setCenterView(view: CenterHomePrivaZoView?) {
        LogInjectManager.info("Inject_HomePrivaZoViewManager", arrayOf<Any?>("setView", view))
        centerView = view
    }

    fun setDismissListener(listener: PopupWindow.OnDismissListener?) {
        LogInjectManager.info("Inject_HomePrivaZoViewManager", arrayOf<Any?>("setDismissListener", listener))
        dismissListener = listener
    }

    fun show() {
        LogInjectManager.info("Inject_HomePrivaZoViewManager", arrayOf<Any?>("show"))
        // The view gets the activity returned by ActivityResolver, while showGuidePopup keeps
        // using the activity field directly.
        centerView = CenterHomePrivaZoView(ActivityResolver.getActivity(activity), homePrivaZoEntity)
        showGuidePopup()
        // Set after showing. CenterHomePrivaZoView reads its listener only when the dialog closes,
        // so later closes still reach it.
        centerView?.setOnDismissListener(dismissListener)
    }

    /**
     * Does nothing before the first show(). After that, exitDialog leads to the dismissal of the
     * current view's dialog.
     */
    fun hide() {
        LogInjectManager.info("Inject_HomePrivaZoViewManager", arrayOf<Any?>("hide"))
        centerView?.cancelTime()
        centerView?.exitDialog()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showGuidePopup() {
        LogInjectManager.info("Inject_HomePrivaZoViewManager", arrayOf<Any?>("showGuidePopup"))
        Logger.d(TAG, "showGuidePopup")
        val popupParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            AnimUtils.toPixels(popupHeightDp.toFloat()).toInt()
        )
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(activity)
        popupParams.topMargin = statusBarHeight
        // The first child of the content frame is passed as the parent. It is null if the content
        // view is not a ViewGroup or has no children. CenterHomePrivaZoView only logs the parent,
        // so a null parent does not stop the dialog.
        val rootView = activity.findViewById<View>(android.R.id.content)
        centerView?.showAtLocation((rootView as? ViewGroup)?.getChildAt(0), Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)

        centerView?.findViewById<View>(R.id.rl_content)?.setOnTouchListener { view, event ->
            LogInjectManager.info("Inject_HomePrivaZoViewManager",
                arrayOf<Any?>("showGuidePopup\$lambda-0", view, event))
            true
        }
    }
}
