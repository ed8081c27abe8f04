/*
 * Wraps a paged list of WaterfallData items, adding hasMore and total to the result and msg that
 * BaseEntity provides.
 */
package com.yy.core.home

import androidx.annotation.Keep
import com.yy.core.room.protocol.BaseEntity

@Keep
class WaterfallEntity : BaseEntity() {
    var hasMore: Boolean = false
    var total: Int = 0
    var datas: List<WaterfallData>? = null

    override fun toString(): String {
        return "WaterfallEntity(result=$result,msg=$msg,hasMore=$hasMore, total=$total,datas=$datas)"
    }
}
