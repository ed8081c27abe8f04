/*
 * Holds a mutable list of config entries, a message and a result code that defaults to -1.
 */
package com.yy.core.home

import androidx.annotation.Keep

@Keep
data class HomeFunctionConfigEntity(
        var data: MutableList<ConfigEntity>?,

        var msg: String?,

        var result: Int = -1
)
