/*
 * Shows a loading or error overlay for a web page in its own fragment, driven by the page-load
 * callbacks. onPageStarted makes the overlay opaque and visible, shows the loading state and posts
 * a timeout runnable on the root view. onPageError or that timeout switches to the error state.
 * onPageFinish cancels the timeout and fades the overlay out. Background colour, corner radius,
 * gravity, theme and timeout come from the fragment arguments. Close and retry taps go to the
 * parent fragment when it implements WebStateCallback.
 */
package com.yy.dreamer.webview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.util.log.LogUtil

class WebStateComponent : Fragment(), WebLoadProgressCallback {

    /**
     * These views are assigned in onCreateView and stay null before it, so the state methods
     * change nothing until the view exists.
     */
    private var loadingView: View? = null

    private var titleView: TextView? = null

    private var closeView: View? = null

    private var retryView: View? = null

    private fun createBgDrawable(color: Int, radii: FloatArray?): GradientDrawable {
        LogInjectManager.info("Inject_WebStateComponent", arrayOf<Any?>("createBgDrawable", color, radii))
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            cornerRadii = radii
        }
    }

    /**
     * Radii are x/y pairs in GradientDrawable order: top-left, top-right, bottom-right,
     * bottom-left. Gravity is compared by equality, so combined flags fall to the all-rounded
     * branch. For radius 12 with Gravity.BOTTOM the result is 12,12,12,12,0,0,0,0: rounded top and
     * square bottom.
     */
    private fun createCornerRadii(cornerRadius: Float, gravity: Int): FloatArray? {
        LogInjectManager.info("Inject_WebStateComponent", arrayOf<Any?>("createCornerRadii", cornerRadius, gravity))
        return when (gravity) {
            Gravity.TOP -> floatArrayOf(
                0f,
                0f,
                0f,
                0f,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            )
            Gravity.BOTTOM -> floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                0f,
                0f,
                0f,
                0f
            )
            else -> floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            )
        }
    }

    /**
     * When the parent fragment does not implement WebStateCallback this returns null, and close
     * and retry taps are ignored.
     */
    private fun getParentAction(): WebStateCallback? {
        LogInjectManager.info("Inject_WebStateComponent", arrayOf<Any?>("getParentAction"))
        return parentFragment as? WebStateCallback
    }

    private fun getTheme(): Int {
        LogInjectManager.info("Inject_WebStateComponent", arrayOf<Any?>("getTheme"))
        // Only a theme argument of exactly 1 picks the dark style; missing arguments or any other
        // value give the light one.
        return if (arguments?.getInt(ARG_THEME) == 1) R.style.WebDialogStateDarkTheme else R.style.WebDialogStateLightTheme
    }

    private fun getTimeout(): Long {
        LogInjectManager.info("Inject_WebStateComponent", arrayOf<Any?>("getTimeout"))
        // Bundle.getLong gives 0 for a missing key, so an absent or non-positive value falls back
        // to 10000 ms, while an argument of 5000 gives 5000.
        return arguments?.getLong(ARG_TIMEOUT)?.takeIf {
            it > 0
        } ?: 10L * 1000L
    }

    /**
     * onPageStarted posts this on the root view. If neither onPageFinish nor onPageError removes
     * it first, it switches the overlay to the error state.
     */
    private val timeoutTask: Runnable = Runnable {
        LogInjectManager.info("Inject_WebStateComponent", arrayOf<Any?>("mTimeoutTask\$lambda-0", this@WebStateComponent))
        LogUtil.info(TAG, "timeout invoked")
        showError()
    }

    private fun showError() {
        LogInjectManager.info("Inject_WebStateComponent", arrayOf<Any?>("showError"))
        LogUtil.info(TAG, "showError state")
        titleView?.setText(R.string.web_dialog_load_failed)
        loadingView?.isVisible = false
        closeView?.isVisible = true
        retryView?.isVisible = true
    }

    private fun showLoading() {
        LogInjectManager.info("Inject_WebStateComponent", arrayOf<Any?>("showLoading"))
        titleView?.setText(R.string.web_dialog_loading)
        loadingView?.isVisible = true
        closeView?.isVisible = false
        retryView?.isVisible = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogInjectManager.info(
            "Inject_WebStateComponent",
            arrayOf<Any?>("onCreateView", inflater, container, savedInstanceState)
        )
        // The inflater is cloned into a themed context so the layout resolves its attributes from
        // the chosen dark or light style.
        val themeInflater = inflater.cloneInContext(
            ContextThemeWrapper(
                requireContext(),
                getTheme()
            )
        )
        val view = themeInflater.inflate(R.layout.dialog_state_default, container, false).apply {
            // Each read has a default, so without arguments the overlay is white and
            // square-cornered, with bottom gravity.
            val bgColor = arguments?.getInt(ARG_BG_COLOR, Color.WHITE) ?: Color.WHITE
            val radius = arguments?.getFloat(ARG_RADIUS, 0f) ?: 0f
            val gravity = arguments?.getInt(ARG_GRAVITY, Gravity.BOTTOM) ?: Gravity.BOTTOM
            findViewById<View>(R.id.web_dialog_container_bg).run {
                background = createBgDrawable(bgColor, createCornerRadii(radius, gravity))
            }

            loadingView = findViewById(R.id.web_dialog_loading_progress)
            titleView = findViewById(R.id.tv_title_web_dialog)

            closeView = findViewById<View>(R.id.tv_close_web_dialog).apply {
                setOnClickListener { clicked ->
                    LogInjectManager.info(
                        "Inject_WebStateComponent",
                        arrayOf<Any?>("onCreateView\$lambda-5\$lambda-2\$lambda-1", this@WebStateComponent, clicked)
                    )
                    getParentAction()?.onClose()
                }
            }

            retryView = findViewById<View>(R.id.tv_retry_web_dialog).apply {
                setOnClickListener { clicked ->
                    LogInjectManager.info(
                        "Inject_WebStateComponent",
                        arrayOf<Any?>("onCreateView\$lambda-5\$lambda-4\$lambda-3", this@WebStateComponent, clicked)
                    )
                    getParentAction()?.onRetry()
                }
            }
        }
        return view
    }

    override fun onPageError() {
        LogInjectManager.info("Inject_WebStateComponent", arrayOf<Any?>("onPageError"))
        // Load callbacks can arrive after the fragment is detached, and returning early keeps them
        // away from its context and views.
        if (!isAdded) {
            return
        }
        // error
        view?.run {
            // Removing the pending timeout stops it from calling showError again later.
            removeCallbacks(timeoutTask)
        }
        showError()
    }

    override fun onPageFinish() {
        LogInjectManager.info("Inject_WebStateComponent", arrayOf<Any?>("onPageFinish"))
        if (!isAdded) {
            return
        }
        // 移除超时，隐藏
        view?.run {
            removeCallbacks(timeoutTask)
            // The whole overlay fades over 3000 ms and is hidden only when the animation ends.
            animate()
                .alpha(0f)
                .setDuration(3000)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        LogInjectManager.info(
                            "Inject_WebStateComponent\$onPageFinish\$1",
                            arrayOf<Any?>("onAnimationEnd", animation)
                        )
                        this@WebStateComponent.view?.isVisible = false
                    }
                }).start()

        }
    }

    override fun onPageStarted() {
        LogInjectManager.info("Inject_WebStateComponent", arrayOf<Any?>("onPageStarted"))
        if (!isAdded) {
            return
        }
        // A fade from an earlier onPageFinish may still be running. Cancelling it and then
        // resetting alpha and visibility restores a fully shown overlay, whatever state the fade
        // had reached.
        view?.animate()?.cancel()
        view?.alpha = 1f
        // 打开页面，loading, 10s 超时
        view?.isVisible = true
        showLoading()
        view?.run {
            // Removing the old task first keeps at most one timeout pending, and each start
            // restarts the full countdown.
            removeCallbacks(timeoutTask)
            postDelayed(timeoutTask, getTimeout())
        }

    }

    companion object {

        const val TAG = "WebStateComponent"

        internal const val ARG_BG_COLOR = "web_state_bg_color"

        internal const val ARG_RADIUS = "web_state_radius"

        internal const val ARG_GRAVITY = "web_state_gravity"

        internal const val ARG_THEME = "web_state_theme"

        internal const val ARG_TIMEOUT = "web_state_timeout"
    }


}
