package com.yy.core.profile.bean

import androidx.annotation.Keep

import com.yy.core.room.protocol.BaseEntity

class UserPwOrderInfo : BaseEntity() {
    /**
     * When null, hasOrders reports false instead of reading any order counts.
     */
    var data: UserPwOrderData? = null

    // True when there is at least one buy, sell or push order.
    var hasOrders: Boolean = false
        get() = data?.let { it.buyOrderCount + it.sellOrderCount + it.pushOrderCount > 0 } ?: false

    @Keep
    data class UserPwOrderData(var buyOrderCount: Int, var sellOrderCount: Int, var pushOrderCount: Int)
}
