/*
 * A FrameLayout footer for pull-to-refresh lists that holds a single default ProgressBar.
 */
package com.yy.peiwan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ProgressBar
import android.widget.FrameLayout

/**
 * The app's pull-to-refresh footer: a small spinner.
 */
class ZWRefreshFooter(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        // Wrap-content size with CENTER gravity keeps the spinner small and centred.
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
