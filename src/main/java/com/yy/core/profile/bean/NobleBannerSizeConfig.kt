/*
 * Holds a width and height, each nullable and defaulting to zero.
 */
package com.yy.core.profile.bean

import androidx.annotation.Keep

@Keep
data class NobleBannerSizeConfig(
    var width: Int? = 0,
    var height: Int? = 0
)
