/*
 * Callback contract through which a composed rich-text message is handed over for insertion.
 */
package com.yy.mobile.ui.emotion

import com.yy.mobile.richtext.RichText

/**
 * 当需要输入一条消息的时候调用这个方法
 */
interface MsgInsertListener {
    fun onInsertMsg(msg: RichText.Message)
}
