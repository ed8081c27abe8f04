/*
 * Carries one ChannelUserInfo and a context string, both nullable and fixed at construction. Each
 * property read logs the getter name under this class's tag, then returns the field.
 */
package com.yy.core.ent.peiwan.function

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import user.ChannelUserInfo

class RoomClientOnChangeCurrentChannelUserInfoArgs {
    val channelUserInfo: ChannelUserInfo?
        get() {
            LogInjectManager.info("Inject_RoomClientOnChangeCurrentChannelUserInfoArgs",arrayOf("getChannelUserInfo"))
            return field
        }
    val context: String?
        get() {
            LogInjectManager.info("Inject_RoomClientOnChangeCurrentChannelUserInfoArgs",arrayOf("getContext"))
            return field
        }

    /**
     * Either argument may be null, so readers must check before use.
     */
    constructor(channelUserInfo: ChannelUserInfo?, context: String?) {
        this.channelUserInfo = channelUserInfo
        this.context = context
    }
}
