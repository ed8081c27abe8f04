package com.yy.mobile.plugin.dreamerhome.me.repository

import androidx.annotation.Keep
import com.yy.core.room.protocol.BaseEntity

/**
 * The answer of 6188/381: the channel each asked user is in.
 */
@Keep
class UsersInChannelResp(val data: List<UserInChannel> = emptyList()) : BaseEntity()
