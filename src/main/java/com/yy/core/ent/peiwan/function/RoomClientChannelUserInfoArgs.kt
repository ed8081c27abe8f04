/*
 * Wraps a nullable list of ChannelUserStruct and a context string. Reading either property first
 * logs the getter name through LogInjectManager, so every access leaves a log entry.
 */
package com.yy.core.ent.peiwan.function

import channeluser.ChannelUserStruct

import com.baidu.yy.mobile.pandora.base.LogInjectManager

class RoomClientChannelUserInfoArgs {
    val channelUserStructs: List<ChannelUserStruct>?
        get() {
            LogInjectManager.info("Inject_RoomClientChannelUserInfoArgs",arrayOf("getChannelUserStructs"))
            return field
        }
    val context: String?
        get() {
            LogInjectManager.info("Inject_RoomClientChannelUserInfoArgs",arrayOf("getContext"))
            return field
        }

    /**
     * Both values may be null and are stored without checks.
     */
    constructor(channelUserStructs: List<ChannelUserStruct>?, context: String?) {
        this.channelUserStructs = channelUserStructs
        this.context = context
    }
}
