/*
 * Shows a home-screen guide popup for one HomePrivaZoEntity over the given activity. show() builds
 * a fresh HomePrivaZoView from a theme-wrapped context, pins it to the top of the content area,
 * and only then attaches dismissListener, so the listener must be assigned before show(). hide()
 * stops the popup's countdown and dismisses it.
 */
package homeroom.guide

import theme.ThemeHelper

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.PopupWindow

import com.yy.core.home.HomePrivaZoEntity
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.util.DensityUtil
import com.yy.peiwan.util.StatusBarUtil

/**
 * @des 首页房间引导控制类
 **/
class HomePrivaZoManager(
    val activity: Activity,
    val homePrivaZoEntity: HomePrivaZoEntity
) {
    /**
     * Holds the popup from the latest show(); it stays null until then, so hide() before show()
     * does nothing.
     */
    var view: HomePrivaZoView? = null
    var dismissListener: PopupWindow.OnDismissListener? = null

    @SuppressLint("ClickableViewAccessibility")
    private fun showGuidePopup() {
        Logger.info(TAG, "showGuidePopup")
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            DensityUtil.dp2px(GUIDE_HEIGHT_DP).toInt()
        )
        val statusBarHeight: Int = StatusBarUtil.getStatusBarHeight(activity)
        layoutParams.topMargin = statusBarHeight
        view?.apply {
            val decor = this@HomePrivaZoManager.activity.findViewById<View>(Window.ID_ANDROID_CONTENT) as? ViewGroup
            // Anchors to the first child of the activity's content frame, top-centred with no
            // offset.
            showAtLocation(decor?.getChildAt(0), Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
        }
        // Returning true consumes every touch on the content area, so the touch goes no further
        // than that view.
        view?.findViewById<View>(R.id.rl_content)?.setOnTouchListener { _, _ ->
            //拦截内容区域的触摸事件
            true
        }
    }

    fun hide() {
        view?.apply {
            cancelTime()
            exitDialog()
        }
    }

    fun show() {
        this.view = HomePrivaZoView(
            ThemeHelper.wrap(activity),
            homePrivaZoEntity
        )
        showGuidePopup()
        view?.setOnDismissListener(dismissListener)
    }

    companion object {
        private const val TAG = "HomePrivaZoManager"

        // 弹窗高度
        private const val GUIDE_HEIGHT_DP = 230
    }
}
