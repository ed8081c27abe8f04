/*
 * One noble entry; id and expiry default to zero, and name and icon may be null.
 */
package com.yy.core.honor.bean

import androidx.annotation.Keep

@Keep
data class NobleItem(
    val nobleId: Int = 0,  // 贵族ID
    val nobleName: String?,  // 贵族名称
    val icon: String?,  // 贵族图标
    val expiredTime: Long = 0L,  // 过期时间
)
