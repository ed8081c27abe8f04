package com.yy.peiwan.util

import android.content.Context
import com.yy.mobile.util.DisplayUtil

/** Sizes of the screen's parts. */
object DimenUtil {
    /** The height of the system navigation bar in pixels, 0 when there is none. */
    @JvmStatic
    fun getNavigationBarHeight(context: Context?): Int = DisplayUtil.getInstance().navigationBarHeight
}
