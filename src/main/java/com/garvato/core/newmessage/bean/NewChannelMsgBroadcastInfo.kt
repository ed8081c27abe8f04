/*
 * Holds several tips for a channel message broadcast, and keeps users as a raw JSON string that
 * users() turns into NewMsgUsers.
 */
package com.garvato.core.newmessage.bean

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.mobile.util.StringUtils2
import com.yy.mobile.util.json.JsonParser

// 多个tips组成的列表
@Keep
class NewChannelMsgBroadcastInfo constructor(
    // json 字符串，对应NewMsgUsers
    val users: String? = null,
    // 对应的多个tips
    val contents: List<NewMsgContents>? = null
) {
    /**
     * Returns null when StringUtils2.isEmpty reports the string empty. Otherwise JsonParser parses
     * it again on every call, since nothing is cached.
     */
    fun users(): NewMsgUsers? {
        LogInjectManager.info("Inject_NewChannelMsgBroadcastInfo", "users")
        return if(StringUtils2.isEmpty(users)) null else JsonParser.fromJson(users, NewMsgUsers::class.java)
    }
}
