/*
 * Wraps the skill list reply: a result code, an optional message and skill list, and a chat bubble
 * that cannot be null.
 */
package com.yy.core.entity

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager

@Keep
data class GodSkillListResp(
    val result: Int,
    val msg: String?,
    val data: List<GodSkill>?,
    val chatBubble: GodSkillChatBubble
) {

    /**
     * Logs each call, then counts only result 0 as success; msg and data are not checked.
     */
    fun isSuccess(): Boolean {

        LogInjectManager.info("Inject_GodSkillListResp", arrayOf<Any?>("isSuccess"))
        run {
            return result == 0
        }
    }

    override fun toString(): String {
        return "GodSkillListResp(result=$result, msg=$msg, data=$data, chatBubble=$chatBubble)"
    }
}
