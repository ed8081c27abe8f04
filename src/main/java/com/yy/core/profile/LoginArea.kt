package com.yy.core.profile

import androidx.annotation.Keep

/**
 * 用户所在区域
 */
@Keep
data class LoginArea(
    val area: String?,
    val isBlackUser: Boolean? //是否黑名单用户
    )
