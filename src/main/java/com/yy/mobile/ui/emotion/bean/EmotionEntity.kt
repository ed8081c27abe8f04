/*
 * Wraps an optional list of EmojiItem entries as a BaseEntity.
 */
package com.yy.mobile.ui.emotion.bean

import androidx.annotation.Keep

import com.yy.core.room.protocol.BaseEntity

@Keep
data class EmotionEntity(
    var data: List<EmojiItem>? = null
) : BaseEntity()
