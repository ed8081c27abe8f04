package com.yy.peiwan.util

/**
 * Text checks of the peiwan utilities: _zw_r tells a missing or empty text.
 */
object _zw_x {
    @JvmStatic
    fun _zw_r(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
