/*
 * A ViewFlipper whose window detach first logs through LogInjectManager and then runs the
 * framework detach inside a try block.
 */
package com.yy.mobile.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper
import com.baidu.yy.mobile.pandora.base.LogInjectManager

class FixedViewFlipper : ViewFlipper {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * 忽略从窗口移除时抛出的异常
     */
    override fun onDetachedFromWindow() {
        LogInjectManager.info("Inject_FixedViewFlipper", "onDetachedFromWindow")
        // Only Exception subclasses are caught and dropped; Errors still propagate.
        try {
            super.onDetachedFromWindow()
        } catch (e: Exception) {
        }
    }
}
