/*
 * Wraps one nullable GodRelationshipInfo alongside the result and msg inherited from BaseEntity.
 */
package com.yy.core.entity

import androidx.annotation.Keep
import com.yy.core.room.protocol.BaseEntity

@Keep
data class GodRelationshipResp(val data: GodRelationshipInfo?) : BaseEntity() {
    override fun toString(): String {
        return "GodRelationshipResp(result=$result, msg=$msg, data=$data)"
    }
}
