/*
 * Holds a list of NobleConfig, a message and a status, all nullable and reassignable.
 */
package com.yy.core.profile.bean

import androidx.annotation.Keep

@Keep
data class NobleConfigEntity(
        var list: List<NobleConfig>?,
        var msg: String?,
        var status: Int?
)
