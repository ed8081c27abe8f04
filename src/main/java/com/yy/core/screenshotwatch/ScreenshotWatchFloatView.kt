/*
 * Shows a draggable floating card with a screenshot thumbnail and close, feedback and share
 * buttons, and turns their clicks into EventBus events. Callers pass the screenshot through
 * setImagePath and may hand over the overlay window's layout params through setWindowLayoutParams.
 * Feedback and share events carry the stored image path. On detach the path is cleared and the
 * float position is saved to QueueController, taken from the window params in Overlays mode or
 * from QueueHelper in InApp mode.
 */
package com.yy.core.screenshotwatch

import screenshot.event.ScreenshotFastDialogEvent
import screenshot.event.ScreenshotFastDialogFeedBackBtnClickEvent
import screenshot.event.ScreenshotFastDialogShareBtnClickEvent
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLLinearLayout
import com.yy.common.Image.ImageManager
import com.yy.common.Image.DisplayOptions
import com.yy.core.cloudgamequeue.QueueController
import com.yy.core.cloudgamequeue.QueueHelper
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.EventBus
import com.yy.mobile.util.log.Logger
import com.yy.mobile.ui.utils.DensityUtils
import com.zj.easyfloat.floatingview.FloatingMagnetView

/**
 * The view is its own click listener, so the three clickable children share one handler that
 * dispatches by view id.
 */
class ScreenshotWatchFloatView : FloatingMagnetView, View.OnClickListener {
    companion object {
        const val TAG = "ScreenshotWatchFloatDialog"
    }

    /**
     * These child views stay null until initViews binds them from the inflated layout.
     */
    private var rootLayout: BLLinearLayout? = null
    private var feedbackLayout: LinearLayout? = null
    private var shareLayout: LinearLayout? = null
    private var captureImageView: ImageView? = null
    private var closeView: ImageView? = null

    /**
     * Selects the branch in updateWindowLayout and saveFloatPosition; while null, neither branch
     * runs.
     */
    private var mode: Mode? = null
    /**
     * In Overlays mode its x and y are the coordinates saveFloatPosition stores.
     */
    private var windowParams: WindowManager.LayoutParams? = null
    private var windowManager: WindowManager? = null
    /**
     * Sent with feedback and share events, and reset to empty on detach.
     */
    private var imagePath: String = ""

    /**
     * Every constructor calls initViews, so the children exist whichever constructor the framework
     * uses.
     */
    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context)
    }

    /**
     * The children must be found before the background and click listeners are set on them.
     */
    private fun initViews(context: Context) {
        inflate(context, R.layout.layout_float_screenshot_watch, this)
        rootLayout = findViewById(R.id.ll_root)
        captureImageView = findViewById(R.id.iv_capture_image)
        closeView = findViewById(R.id.iv_close)
        feedbackLayout = findViewById(R.id.ll_one_key_feedback)
        shareLayout = findViewById(R.id.ll_one_key_share)

        // All four corners get the same 10dp radius, converted to pixels for the current density.
        rootLayout?.background = DrawableCreator.Builder()
            .setCornersRadius(
                DensityUtils.dpToPx(context, 10f).toFloat(),
                DensityUtils.dpToPx(context, 10f).toFloat(),
                DensityUtils.dpToPx(context, 10f).toFloat(),
                DensityUtils.dpToPx(context, 10f).toFloat()
            )
            .setSolidColor(resources.getColor(R.color.black_33fff))
            .build()
        // Stored here because updateWindowLayout dereferences it with !!.
        windowManager = this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        closeView?.setOnClickListener(this)
        feedbackLayout?.setOnClickListener(this)
        shareLayout?.setOnClickListener(this)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger.info(TAG, "onAttachedToWindow")

    }

    /**
     * Feedback and share post whatever path is stored at click time, which is empty once the view
     * has been detached.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                EventBus.getDefault().post(ScreenshotFastDialogEvent())
            }
            R.id.ll_one_key_feedback -> {
                EventBus.getDefault().post(ScreenshotFastDialogFeedBackBtnClickEvent(imagePath))
            }
            R.id.ll_one_key_share -> {
                EventBus.getDefault().post(ScreenshotFastDialogShareBtnClickEvent(imagePath))
            }
        }
    }

    /**
     * The path is cleared before the position is saved, so a later reattach does not reuse an old
     * screenshot.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger.info(TAG, "onDetachedFromWindow")
        imagePath = ""
        saveFloatPosition()
    }

    fun setWindowLayoutParams(params: WindowManager.LayoutParams?) {
        windowParams = params
    }

    /**
     * The path is stored before loading begins, so clicks during the load already carry it;
     * success and failure are only logged.
     */
    fun setImagePath(path: String) {
        imagePath = path
        ImageManager.getInstance().loadImage(path, captureImageView, DisplayOptions.defaultOptions(), R.drawable.common_default_image, false,
            { _ ->
                Logger.debug(TAG, "ResponseListener---->ok")
            },
            { error ->
                Logger.debug(TAG, "ResponseErrorListener---->$error")
            })
    }

    /**
     * The attached check and the Overlays check together limit updateViewLayout to a view
     * currently added as a window.
     */
    private fun updateWindowLayout() {
        if (isAttachedToWindow && mode == Mode.Overlays) {
            windowManager!!.updateViewLayout(this, windowParams)
        }
    }

    /**
     * In Overlays mode, the x and y come from windowParams. In InApp mode, the pair saved by
     * QueueHelper is passed on, with each part converted by toInt, and nothing is stored if that
     * pair is null.
     */
    fun saveFloatPosition() {
        if (windowParams != null && mode == Mode.Overlays) {
            QueueController.getInstance().setFloatPosition(windowParams!!.x, windowParams!!.y)
        }
        if (mode == Mode.InApp) {
            QueueHelper.getFloatPosition()?.let {
                QueueController.getInstance().setFloatPosition(it.first.toInt(), it.second.toInt())
            }
        }

    }

    /**
     * 悬浮窗展示模式
     */
    enum class Mode {
        // 系统级别悬浮窗
        Overlays,

        // 应用内悬浮窗
        InApp,
    }
}
