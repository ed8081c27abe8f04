/*
 * Pairs a channel join result with its error; either may be null.
 */
package com.yy.core.ent.peiwan.function

import com.yy.core.channel.ChannelInfo
import app.login.event2.ErrorInfo

class RoomClientOnRequestJoinChannelArgs(
    /** 频道信息  */
    val channelInfo: ChannelInfo?,
    /** 错误信息  */
    val error: ErrorInfo?
)
