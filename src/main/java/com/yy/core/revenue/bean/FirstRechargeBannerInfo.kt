/*
 * Holds a response whose confList nests BannerConfigInfo groups, each of which carries its own
 * BannerInfo entries.
 */
package com.yy.core.revenue.bean

import androidx.annotation.Keep

@Keep
data class FirstRechargeBannerInfo(
    var cmd: Int,
    var uid: Long,
    var seq: String,
    var result: Int,
    var message: String,
    var expand: String,
    val confList: List<BannerConfigInfo>
) {
    /**
     * Quotes the string fields and prints confList through the data classes' generated toString.
     */
    override fun toString(): String {
        return "FirstRechargeBannerInfo(cmd=$cmd, uid=$uid, seq='$seq', result=$result, message='$message', expand='$expand', confList=$confList)"
    }
}
