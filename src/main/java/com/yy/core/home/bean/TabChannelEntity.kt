package com.yy.core.home.bean

import androidx.annotation.Keep
import com.yy.core.room.protocol.BaseEntity

/** The server's answer to the channel list call of the same name. */
@Keep
class TabChannelEntity : BaseEntity()
