/*
 * Builds a pager tab title that can show an image or a text label, and hands visibility switching
 * to ImageAndTextPagerTitleViewListener. setImageAndTitle must run first, because it sets the
 * content layout that setTextColor later searches.
 */
package com.yy.peiwan.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.dreamer.plugin.bratadex.R
import com.yy.peiwan.util.KtExtentionsUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ImageAndTextPagerTitleView : CommonPagerTitleView {
    constructor(context: Context) : super(context)

    fun setImageAndTitle(resId: Int, titleName: CharSequence) {
        LogInjectManager.info(
            "Inject_ImageAndTextPagerTitleView",
            arrayOf<Any?>("setImageAndTitle", resId, titleName)
        )
        // A resId of 0 means no image: the text is shown and the image hidden. Any other resId is
        // loaded into the image view, and the visibility stays as the layout sets it until the
        // listener runs.
        val hasName = resId != 0
        setContentView(R.layout.base_pager_title_layout)
        val img: ImageView = findViewById(R.id.title_img)
        val text: TextView = findViewById(R.id.title_text)
        if (!hasName) {
            text.visibility = View.VISIBLE
            img.visibility = View.GONE
        } else {
            img.setImageResource(resId)
        }
        text.text = titleName
        // The image width follows the title length. A two-character title gives 53dp, three gives
        // 73dp and four gives 99dp; any other length keeps the layout's width.
        val size = when (titleName.length) {
            2 -> KtExtentionsUtil.dpToPx(53).toInt()
            3 -> KtExtentionsUtil.dpToPx(73).toInt()
            4 -> KtExtentionsUtil.dpToPx(99).toInt()
            else -> null
        }
        if (size != null) {
            val lp = img.layoutParams
            lp.width = size
            img.layoutParams = lp
        }
        setOnPagerTitleChangeListener(ImageAndTextPagerTitleViewListener(hasName, img, text))
    }

    fun setTextColor(color: Int) {
        LogInjectManager.info("Inject_ImageAndTextPagerTitleView", arrayOf<Any?>("setTextColor", color))
        // Depends on setImageAndTitle having set the content layout; before that the text view
        // cannot be found.
        val text: TextView = findViewById(R.id.title_text)
        text.setTextColor(color)
    }
}
