/*
 * Callback handed a rich-text emoticon image to insert into a message.
 */
package com.yy.mobile.ui.emotion

import com.yy.mobile.richtext.EmoticonFilter

interface InsertMsgListener {

    fun onInsertMsg(emoticon: EmoticonFilter.RichTextImage)
}
