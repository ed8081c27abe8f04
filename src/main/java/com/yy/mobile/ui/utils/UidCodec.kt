package com.yy.mobile.ui.utils

import android.util.Base64

/** Turns a uid into the form it is stored in (URL-safe Base64) and back; a value that is no such form decodes to "". */
object UidCodec {
    private const val FLAGS = Base64.URL_SAFE or Base64.NO_WRAP

    @JvmStatic
    fun encode(uid: String): String = Base64.encodeToString(uid.toByteArray(), FLAGS)

    @JvmStatic
    fun decode(encoded: String): String = try {
        String(Base64.decode(encoded, FLAGS))
    } catch (e: IllegalArgumentException) {
        ""
    }
}
