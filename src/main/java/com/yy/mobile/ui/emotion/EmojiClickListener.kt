/*
 * Callback interface that receives the emoji item the user tapped.
 */
package com.yy.mobile.ui.emotion

import com.yy.mobile.ui.emotion.bean.EmojiItem

interface EmojiClickListener {
    /** 表情点击 */
    fun onClickItem(item: EmojiItem)
}
