package com.yy.peiwan.util

import com.yy.mobile.config.BasicConfig

/** Helpers of the peiwan animations and layouts. */
object AnimUtils {
    /** A length in dp, in px. */
    @JvmStatic
    fun toPixels(dp: Float): Float = dp * BasicConfig.getInstance().appContext.resources.displayMetrics.density
}
