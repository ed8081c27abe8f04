/*
 * Wraps a result code, message and list of growth tag configs.
 */
package com.yy.core.profile.bean

import androidx.annotation.Keep

@Keep
data class GrownTagEntity(
    // 请求结果
    var result: Int?,
    // 错误信息
    var msg: String?,
    // 成长等级标签
    var data: List<GrownTagConfig>?
)
