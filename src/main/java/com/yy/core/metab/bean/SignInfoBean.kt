package com.yy.core.metab.bean

import androidx.annotation.Keep
import com.yy.core.room.protocol.BaseEntity

/**
 * The server's 签到信息 (sign-in info) answer of 6188/281.
 */
@Keep
class SignInfoBean : BaseEntity()
