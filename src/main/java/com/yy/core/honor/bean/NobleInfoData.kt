/*
 * Bundles a noble query reply: result status, user, current noble and an optional noble list.
 */
package com.yy.core.honor.bean

import androidx.annotation.Keep

@Keep
data class NobleInfoData(
    val result: Result?,
    val userInfo: NobleUserInfo?,
    val currentNoble: NobleItem?,
    val nobleList: MutableList<NobleItem>? = null, // 贵族列表
)
