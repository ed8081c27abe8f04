/*
 * Callback that receives the EmojiItem the user picked.
 */
package com.yy.mobile.ui.emotion

import com.yy.mobile.ui.emotion.bean.EmojiItem

interface EmojiItemClickListener {
    fun onClickItem(item: EmojiItem)
}
