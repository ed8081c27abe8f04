/*
 * Switches a tab title between its image and its text as the tab is selected or deselected. When
 * an image exists, only the selected tab shows the image; every other state shows the text. Scroll
 * progress callbacks only log.
 */
package com.yy.peiwan.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ImageAndTextPagerTitleViewListener(
    private val hasImage: Boolean,
    private val imageView: ImageView,
    private val textView: TextView
) : CommonPagerTitleView.OnPagerTitleChangeListener {

    override fun onSelected(index: Int, totalCount: Int) {
        LogInjectManager.info(
            "Inject_ImageAndTextPagerTitleView\$setImageAndTitle\$2",
            arrayOf<Any?>("onSelected", index, totalCount)
        )
        (if (hasImage) {
            imageView.visibility = View.VISIBLE
            textView
        } else {
            textView.visibility = View.VISIBLE
            imageView
        }).visibility = View.GONE
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        LogInjectManager.info(
            "Inject_ImageAndTextPagerTitleView\$setImageAndTitle\$2",
            arrayOf<Any?>("onDeselected", index, totalCount)
        )
        // A deselected tab always falls back to text, whether or not an image exists.
        textView.visibility = View.VISIBLE
        imageView.visibility = View.GONE
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        LogInjectManager.info(
            "Inject_ImageAndTextPagerTitleView\$setImageAndTitle\$2",
            arrayOf<Any?>("onLeave", index, totalCount, leavePercent, leftToRight)
        )
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        LogInjectManager.info(
            "Inject_ImageAndTextPagerTitleView\$setImageAndTitle\$2",
            arrayOf<Any?>("onEnter", index, totalCount, enterPercent, leftToRight)
        )
        //什么也不用做
    }
}
