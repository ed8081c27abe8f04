/*
 * Pairs a growth level with a tag string and its size; only the tag has no default.
 */
package com.yy.core.profile.bean

import androidx.annotation.Keep

@Keep
data class GrownTagConfig(
    // 成长等级
    var growthLevel: Int? = 0,
    // 成长等级标签
    var growthTagV2: String?,
    var growthTagV2Width: Int? = 0,
    var growthTagV2Height: Int? = 0
)
