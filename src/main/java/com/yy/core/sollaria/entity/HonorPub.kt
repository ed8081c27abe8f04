/*
 * Mutable level and experience record for one uid, extending BaseEntity; @Keep keeps its class and
 * field names through shrinking.
 */
package com.yy.core.sollaria.entity

import androidx.annotation.Keep
import com.yy.core.room.protocol.BaseEntity

@Keep
data class HonorPub(
    var uid: Long,
    var level: Int,
    var nextLevel: Int,
    var exp: Long,
    var nextExp: Long,
    var curLevelExp: Long,
) : BaseEntity()
