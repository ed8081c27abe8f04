/*
 * Wraps a possibly null HonorGradeInfo as the data field of a BaseEntity.
 */
package com.yy.core.honor.bean

import androidx.annotation.Keep
import com.yy.core.room.protocol.BaseEntity

@Keep
data class HonorGradeData(
    val data: HonorGradeInfo?
) : BaseEntity()
