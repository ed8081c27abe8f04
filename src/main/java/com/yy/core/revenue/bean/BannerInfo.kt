/*
 * Describes one banner entry; every field has a default, so partially filled instances can be
 * built.
 */
package com.yy.core.revenue.bean

import androidx.annotation.Keep

@Keep
data class BannerInfo(
    val id: Int = 0,
    val imageUrl: String? = null,
    val jumpType: Int = 0,
    val jumpData: String? = null,
)
