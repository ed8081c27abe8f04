package com.yy.core.yyp.revenue.protocol.base

import androidx.annotation.Keep

/**
 *
 * 营收运营位信息查询
 */
@Keep
data class BannerInfoReq(
    var cmd: Int = 0,
    var uid: Long = 0,//用户uid
    var appId: Int = 0,//应用标识
    var usedChannel: Int = 0,
    var types: MutableList<Int>? = null,
    var expand: String? = null,
    var sid: Long = 0,
    var ssid: Long = 0
)
