/*
 * Provides a SmartRefresh pull-down header that shows an SVGA loading animation, scaling it in
 * while the user drags and playing it while refreshing. Construction inflates the layout and keeps
 * the SVGA view hidden. onMoving scales and offsets it, onStateChanged shows or hides it, and
 * onStartAnimator and onFinish start and stop playback. Every state change also calls
 * tryFixSvgaView, which loads the header animation by name when the view has no drawable, and
 * allows another try after a parse error.
 */
package com.yy.peiwan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.internal.InternalAbstract
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.util.log.MLog

class IQiyiRefreshHeader : InternalAbstract, RefreshHeader {

    /** 是否已尝试重新加载svga动画 */
    private var svgaFixAttempted = false

    /**
     * The SVGA view found in initView; every other method reaches it through safe calls.
     */
    private var loadingView: SVGAImageView? = null

    constructor(context: Context) : super(context, null, 0) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        LogInjectManager.info("Inject_IQiyiRefreshHeader", arrayOf<Any?>("initView", context))
        View.inflate(context, R.layout.widget_iqiyi_refresh_header, this)
        val view = findViewById<SVGAImageView>(R.id.load_more_loading_view_svga)
        // Stays hidden until a drag or a showing state makes it visible.
        view.visibility = View.GONE
        loadingView = view
        MLog.d(TAG, "initView")
    }

    private fun tryFixSvgaView() {
        LogInjectManager.info("Inject_IQiyiRefreshHeader", arrayOf<Any?>("tryFixSVGAImageView"))
        // Skip when a load already ran or is in flight, or when the view already has a drawable to
        // play.
        if (svgaFixAttempted || loadingView?.drawable != null) {
            return
        }

        svgaFixAttempted = true
        MLog.d(TAG, "tryFixSVGAImageView..")
        val parser = SVGAParser(context)
        parser.parse("header_loading.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                LogInjectManager.info(
                    "Inject_IQiyiRefreshHeader\$tryFixSVGAImageView\$1",
                    arrayOf<Any?>("onComplete", videoItem)
                )
                loadingView?.setVideoItem(videoItem)
                // Only a view that is already playing is restarted, so the new item plays without
                // starting an idle header.
                if (loadingView?.isAnimating==true) {
                    loadingView?.startAnimation()
                }
                MLog.d(TAG, "SVGAParser onComplete ${loadingView?.isAnimating} $svgaFixAttempted")
            }

            override fun onError() {
                LogInjectManager.info(
                    "Inject_IQiyiRefreshHeader\$tryFixSVGAImageView\$1",
                    arrayOf<Any?>("onError")
                )
                // Clearing the flag lets the next onStateChanged call start another parse.
                svgaFixAttempted = false
                MLog.d(TAG, "parse svga onError")
            }
        })
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        LogInjectManager.info("Inject_IQiyiRefreshHeader", arrayOf<Any?>("getSpinnerStyle"))
        return SpinnerStyle.FixedFront
    }

    override fun onDetachedFromWindow() {
        LogInjectManager.info("Inject_IQiyiRefreshHeader", arrayOf<Any?>("onDetachedFromWindow"))
        // Stops playback before detaching so the animation does not keep running off-window;
        // onStartAnimator also checks attachment.
        loadingView?.stopAnimation()
        super.onDetachedFromWindow()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        LogInjectManager.info("Inject_IQiyiRefreshHeader", arrayOf<Any?>("onFinish", refreshLayout, success))
        stopAnimator()
        MLog.i(TAG, "onFinish stopAnimation")
        // Returns 0 as the delay before the layout closes the header.
        return 0
    }

    /** 滑动过程中回调 */
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        LogInjectManager.info(
            "Inject_IQiyiRefreshHeader",
            arrayOf<Any?>("onMoving", isDragging, percent, offset, height, maxDragHeight)
        )
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
        // A zero or negative percent (header fully hidden) hides the view; otherwise the scale
        // follows the pull, e.g. percent 0.5 gives scale 0.5, and percents above 1 are capped at
        // scale 1.
        if (percent <= 0) {
            loadingView?.visibility = View.GONE
        } else {
            val scale = minOf(1f, percent)
            loadingView?.scaleX = scale
            loadingView?.scaleY = scale
            // For height 200 and offset 300, min gives 200 and translationY becomes 160, so the
            // header trails the pull and stops moving once the pull passes the header height.
            translationY = minOf(height, offset).toFloat() * 0.8f
            loadingView?.visibility = View.VISIBLE
        }
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        LogInjectManager.info(
            "Inject_IQiyiRefreshHeader",
            arrayOf<Any?>("onStartAnimator", refreshLayout, height, maxDragHeight)
        )
        // Starting playback on a detached view is skipped and only logged.
        if (isAttachedToWindow) {
            loadingView?.startAnimation()
        } else {
            MLog.w(TAG, "startAnim but onDetached!!!")
        }
        MLog.v(TAG, "onStartAnimator")
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        LogInjectManager.info(
            "Inject_IQiyiRefreshHeader",
            arrayOf<Any?>("onStateChanged", refreshLayout, oldState, newState)
        )
        // These states show the view; any other state keeps whatever visibility onMoving last set.
        if (newState == RefreshState.Refreshing || newState == RefreshState.PullUpToLoad || newState == RefreshState.ReleaseToRefresh) {
            loadingView?.visibility = View.VISIBLE
        }

        // A return to None hides the view and stops playback, which ends the refresh cycle.
        if (newState == RefreshState.None) {
            loadingView?.visibility = View.GONE
            stopAnimator()
        }

        MLog.i(TAG, "onStateChanged $newState")

        // Runs on every state change; after a successful load the flag and drawable checks make it
        // return at once.
        tryFixSvgaView()
    }

    private fun stopAnimator() {
        LogInjectManager.info("Inject_IQiyiRefreshHeader", arrayOf<Any?>("onStopAnimator"))
        loadingView?.stopAnimation()
        MLog.v(TAG, "onStopAnimator")
    }

    companion object {
        private const val TAG = "IQiyiRefreshHeader"
    }
}
