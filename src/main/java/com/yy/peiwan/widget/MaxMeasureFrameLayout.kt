/*
 * Caps the size a FrameLayout can measure to through optional width and height limits. Setting
 * either limit requests a layout; onMeasure then lowers any incoming spec that exceeds its limit
 * before the normal FrameLayout measure runs. A null limit leaves that dimension unchanged.
 */
package com.yy.peiwan.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.mobile.util.log.MLog

class MaxMeasureFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val logTag: String = "MaxMeasureFrameLayout"

    /**
     * Holds the limit for maxWidth and maxHeight in pixels; null means no limit.
     */
    private var widthLimit: Int? = null
    private var heightLimit: Int? = null

    var maxWidth: Int?
        get() {
            LogInjectManager.info("Inject_MaxMeasureFrameLayout", arrayOf<Any?>("getMaxWidth"))
            return widthLimit
        }
        set(value) {
            LogInjectManager.info("Inject_MaxMeasureFrameLayout", arrayOf<Any?>("setMaxWidth", value))
            widthLimit = value
            MLog.d(logTag, "maxWidth: $value")
            // Requesting layout makes the new limit take effect on the next measure pass.
            requestLayout()
        }
    var maxHeight: Int?
        get() {
            LogInjectManager.info("Inject_MaxMeasureFrameLayout", arrayOf<Any?>("getMaxHeight"))
            return heightLimit
        }
        set(value) {
            LogInjectManager.info("Inject_MaxMeasureFrameLayout", arrayOf<Any?>("setMaxHeight", value))
            heightLimit = value
            MLog.d(logTag, "maxHeight: $value")
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        LogInjectManager.info(
            "Inject_MaxMeasureFrameLayout",
            arrayOf<Any?>("onMeasure", widthMeasureSpec, heightMeasureSpec)
        )
        // Copied into a local so the null check and the comparison use one value.
        val widthLimit = widthLimit
        val widthSpec: Int = if (widthLimit != null) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            if (width > widthLimit) {
                // Only the size changes; the mode is kept. For example, AT_MOST 1080 with a limit
                // of 600 becomes AT_MOST 600, while an UNSPECIFIED spec of size 0 never exceeds
                // the limit and passes through unchanged.
                MeasureSpec.makeMeasureSpec(widthLimit, MeasureSpec.getMode(widthMeasureSpec))
            } else {
                widthMeasureSpec
            }
        } else {
            widthMeasureSpec
        }
        val heightLimit = heightLimit
        val heightSpec: Int = if (heightLimit != null) {
            val height = MeasureSpec.getSize(heightMeasureSpec)
            if (height > heightLimit) {
                // Same capping for height: EXACTLY 2000 with a limit of 1200 becomes EXACTLY 1200.
                MeasureSpec.makeMeasureSpec(heightLimit, MeasureSpec.getMode(heightMeasureSpec))
            } else {
                heightMeasureSpec
            }
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthSpec, heightSpec)
    }
}
