/*
 * Adds serverTime and a GodOrderInfo list to BaseEntity's result and msg.
 */
package com.yy.core.entity

import androidx.annotation.Keep
import com.yy.core.room.protocol.BaseEntity

@Keep
data class GodReadyListResp(val serverTime: Long?, val data: List<GodOrderInfo>?) : BaseEntity() {
    /**
     * serverTime is not included here.
     */
    override fun toString(): String {
        return "GodReadyListResp(result=$result, msg=$msg, data=$data)"
    }
}
