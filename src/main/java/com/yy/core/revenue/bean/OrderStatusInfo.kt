/*
 * Mutable holder for one order status record, built from nine constructor values, with a readable
 * string form.
 */
package com.yy.core.revenue.bean

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class OrderStatusInfo(
    var cmd: Int,
    var uid: Long,
    var seq: String,
    var result: Int,
    var appId: Long,
    var usedChannel: String,
    var expand: String,
    var status: Int,
    var hasGotSalePromotion: Int
) {
    override fun toString(): String {
        // String fields are wrapped in single quotes, so seq "a1" prints as seq='a1'.
        return "OrderStatusInfo(cmd=$cmd, uid=$uid, seq='$seq', result=$result, appId=$appId, " +
            "usedChannel='$usedChannel', expand='$expand', status=$status, " +
            "hasGotSalePromotion=$hasGotSalePromotion)"
    }
}
