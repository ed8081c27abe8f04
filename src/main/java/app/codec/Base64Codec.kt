package app.codec

import android.util.Base64

/** Binary payloads as Base64 text (no line breaks) for the pages, and back. */
object Base64Codec {
    @JvmStatic
    fun encodeToString(data: ByteArray): String = Base64.encodeToString(data, Base64.NO_WRAP)

    @JvmStatic
    fun encode2(data: ByteArray): String = encodeToString(data)

    @JvmStatic
    fun decode2(text: String?): ByteArray = if (text.isNullOrEmpty()) ByteArray(0) else Base64.decode(text, Base64.NO_WRAP)
}
