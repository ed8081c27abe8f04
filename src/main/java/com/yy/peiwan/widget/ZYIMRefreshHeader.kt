/*
 * Provides a pull-to-refresh header whose only visual is a progress bar from
 * widget_im_refresh_header, shown while refreshing and hidden when done. The refresh layout drives
 * it: onStateChanged, onStartAnimator and onFinish each call startAnim or stopAnim, and these only
 * switch the bar between VISIBLE and GONE.
 */
package com.yy.peiwan.widget

import refresh.RefreshHeader
import refresh.RefreshLayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.internal.InternalAbstract
import com.yy.dreamer.plugin.bratadex.R

class ZYIMRefreshHeader(context: Context, attrs: AttributeSet? = null) :
    InternalAbstract(context, attrs, 0), RefreshHeader {

    private var loadingView: ProgressBar? = null

    /**
     * The layout is inflated with no parent, then added with full width and wrapped height;
     * loadingView stays null if the id is absent, which startAnim and stopAnim tolerate.
     */
    init {
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        val v = View.inflate(
            context,
            R.layout.widget_im_refresh_header,
            null
        )
        loadingView = v.findViewById(R.id.load_more_loading_view_pb)
        addView(v, params)
    }

    private fun startAnim() {
        LogInjectManager.info("Inject_ZYIMRefreshHeader", "startAnim")
        if (loadingView != null) loadingView!!.visibility = View.VISIBLE
    }

    private fun stopAnim() {
        LogInjectManager.info("Inject_ZYIMRefreshHeader", "stopAnim")
        if (loadingView != null) loadingView!!.visibility = View.GONE
    }

    override fun onFinish(
        refreshLayout: RefreshLayout,
        success: Boolean
    ): Int {
        LogInjectManager.info(
            "Inject_ZYIMRefreshHeader",
            "onFinish",
            refreshLayout,
            success
        )
        stopAnim()
        // The same value 600 goes back to the layout whether success is true or false.
        return 600
    }

    override fun onStartAnimator(
        refreshLayout: RefreshLayout,
        height: Int,
        maxDragHeight: Int
    ) {
        LogInjectManager.info(
            "Inject_ZYIMRefreshHeader",
            "onStartAnimator",
            refreshLayout,
            height,
            maxDragHeight
        )
        startAnim()
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        LogInjectManager.info(
            "Inject_ZYIMRefreshHeader",
            "onStateChanged",
            refreshLayout,
            oldState,
            newState
        )
        // Pulling down or refreshing shows the bar, None hides it, and any other state leaves it
        // as it is.
        if (newState == RefreshState.PullDownToRefresh || newState == RefreshState.Refreshing) {
            startAnim()
        }
        if (newState == RefreshState.None) {
            stopAnim()
        }
    }

    companion object {
        const val TAG: String = "ZYIMRefreshHeader"
    }
}
