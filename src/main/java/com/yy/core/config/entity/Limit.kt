package com.yy.core.config.entity

import androidx.annotation.Keep

/**
 * 后台配置等级限制 JSON
 */
@Keep
data class Limit(
    var msg: String,
    var level:Int
)
