package com.yy.core.profile

import androidx.annotation.Keep
import com.yy.core.room.protocol.BaseEntity

/**
 * The server's answer of 6188/377: how far the user's profile is filled in.
 */
@Keep
class ProfileProcessResp(val data: ProfileProcess?) : BaseEntity()
