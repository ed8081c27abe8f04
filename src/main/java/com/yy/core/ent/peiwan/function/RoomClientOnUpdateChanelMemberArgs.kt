/*
 * Pairs a nullable ChannelMemberRole with a non-null shouldToastRoleInfo boolean flag.
 */
package com.yy.core.ent.peiwan.function

import com.yy.core.user.bean.ChannelMemberRole

class RoomClientOnUpdateChanelMemberArgs(
    val userRole: ChannelMemberRole?,
    val shouldToastRoleInfo: Boolean,
)
