// Stand-in for the maker's text helper (outside code): only the member the callers use.
package com.yy.mobile.util.utils

object TextUtil {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()
}
