package com.yy.peiwan.util

import com.yy.mobile.config.BasicConfig

/** Helpers of the peiwan views. */
object KtExtentionsUtil {
    /** A corner radius given in dp, in px. */
    @JvmStatic
    fun toRadius(dp: Int): Float = dp * BasicConfig.getInstance().appContext.resources.displayMetrics.density
}
