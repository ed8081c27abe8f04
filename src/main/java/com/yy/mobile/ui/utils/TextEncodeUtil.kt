package com.yy.mobile.ui.utils

import android.util.Base64

/** Puts a device value (operator, MAC) into a report in Base64; null or empty gives "". */
object TextEncodeUtil {
    @JvmStatic
    fun encode(text: String?): String =
        if (text.isNullOrEmpty()) "" else Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)
}
