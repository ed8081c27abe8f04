/*
 * Holds one banner group: a type, an auto-play time and its banner entries.
 */
package com.yy.core.revenue.bean

import androidx.annotation.Keep

@Keep
data class BannerConfigInfo(
    val type: Int,
    val autoPlayTime: Int,
    val bannerInfoList: List<BannerInfo>
)
