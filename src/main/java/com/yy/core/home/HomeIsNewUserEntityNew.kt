/*
 * Carries a non-null integer code on a BaseEntity response, and its string form appends the base
 * class's own.
 */
package com.yy.core.home

import androidx.annotation.Keep
import com.yy.core.room.protocol.BaseEntity

@Keep
data class HomeIsNewUserEntityNew(
    var data: Int
) : BaseEntity() {

    override fun toString(): String {
        return "HomeIsNewUserEntityNew(data=$data) " + super.toString()
    }
}
