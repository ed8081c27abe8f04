/*
 * Subclasses BubblePopupWindow and overrides setAnimationStyle with an empty body, so every
 * animation style passed through that method is ignored.
 */
package com.yy.peiwan.widget

import android.view.View
import com.yy.android.bubbleview.BubblePopupWindow
import com.yy.android.bubbleview.BubbleStyle

class NoAnimBubblePopup(contentView: View?, bubbleView: BubbleStyle?) :
    BubblePopupWindow(contentView, bubbleView) {

    // 不设置弹出动画
    override fun setAnimationStyle(animationStyle: Int) {

    }
}
