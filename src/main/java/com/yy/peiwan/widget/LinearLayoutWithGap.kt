/*
 * Lays out children in a LinearLayout that uses dividerPadding as the gap between visible children
 * instead of drawing a divider. Before each measure pass it rewrites child margins: the first
 * visible child gets none, and every later child gets the gap as its leading margin. A later
 * visibility change is therefore picked up on the next measure.
 */
package com.yy.peiwan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.baidu.yy.mobile.pandora.base.LogInjectManager

/**
 * 用于处理linearlayout的style里动态设置gap开关的影响
 */
class LinearLayoutWithGap @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Clearing the drawable means no divider is drawn, so the gap comes only from margins set
        // in onMeasure.
        if (dividerDrawable != null) {
            dividerDrawable = null
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        LogInjectManager.info(
            "Inject_LinearLayoutWithGap",
            arrayOf<Any?>("onMeasure", widthMeasureSpec, heightMeasureSpec)
        )
        val childCount = this.childCount
        var firstView = true // 若为true表示该View是第一个可见View
        for (i in 0..childCount) {
            // getChildAt returns null for an index past the last child, and such an index is
            // skipped.
            val childView = getChildAt(i) ?: continue
            if (!firstView) {
                // Trailing margins are zeroed so each gap comes only from the leading side.
                // Example: horizontal, dividerPadding 8, children A (GONE), B and C gives A
                // untouched, B with margins 0 and C with leftMargin 8.
                val lp = childView.layoutParams as LinearLayout.LayoutParams
                when (orientation) {
                    LinearLayout.HORIZONTAL -> {
                        lp.leftMargin = dividerPadding; lp.rightMargin = 0
                    }
                    LinearLayout.VERTICAL -> {
                        lp.topMargin = dividerPadding; lp.bottomMargin = 0
                    }
                }
            } else {
                // GONE children before the first visible one are left untouched and don't end the
                // search.
                if (childView.visibility != View.GONE) {
                    val lp = childView.layoutParams as LinearLayout.LayoutParams
                    // 第一个可见View不留间距
                    when (orientation) {
                        LinearLayout.HORIZONTAL -> {
                            lp.leftMargin = 0; lp.rightMargin = 0
                        }
                        LinearLayout.VERTICAL -> {
                            lp.topMargin = 0; lp.bottomMargin = 0
                        }
                    }
                    firstView = false
                }
            }
        }

        // Margins must be set before super.onMeasure, because the base measure reads them in this
        // same pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
