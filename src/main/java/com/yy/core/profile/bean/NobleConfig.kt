/*
 * Carries nullable icon, mount, banner and name fields for one noble id; @Keep preserves the class
 * through code shrinking.
 */
package com.yy.core.profile.bean

import androidx.annotation.Keep

@Keep
data class NobleConfig(
    var iconUrl: String?,
    var mountUrl: String?,
    var nobleId: Int?,
    var nobleName: String?,
    var iconBigUrl: String?,
    var bannerUrl: String?,
    var bannerUrlSize: NobleBannerSizeConfig?,
    var dynamicIconURL: String?
)
