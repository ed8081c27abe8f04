package com.yy.peiwan.util

/**
 * Text checks of the peiwan utilities: isEmpty tells a missing or empty text.
 */
object TextChecks {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
