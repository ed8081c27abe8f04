/*
 * Holds the chat bubble settings that arrive with a skill list reply. Per its comment, show uses 0
 * for hidden and 1 for shown.
 */
package com.yy.core.entity

import androidx.annotation.Keep

@Keep
data class GodSkillChatBubble(
    /** 0-不显示 1-显示 */
    val show: Int,
    /** 自动关闭时长单位毫秒*/
    val autoCloseAfterMillis: Int,
    /** 聊天气泡内容 */
    val content: String,
    /** 跳转pcyy会话的ticket */
    val pcyyImFlyTicket: String,
) {
    override fun toString(): String {
        // The label printed here differs from the class name, so logs show DaShenChatBubbleVo.
        return "DaShenChatBubbleVo(show=$show, autoCloseAfterMillis=$autoCloseAfterMillis, " +
                "content='$content', pcyyImFlyTicket='$pcyyImFlyTicket')"
    }
}
