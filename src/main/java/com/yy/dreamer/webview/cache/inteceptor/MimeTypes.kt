/*
 * Looks the extension up, lowercased, in the platform MIME table, and falls back to a fixed list
 * when the table has no entry.
 */
package com.yy.dreamer.webview.cache.inteceptor

import android.webkit.MimeTypeMap

/** The MIME type of a file extension; octet-stream when unknown. */
object MimeTypes {
    /**
     * Example: "SVGA" is lowercased to svga and, when the table has no svga entry, gets
     * octet-stream.
     */
    fun getMimeType(extension: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) ?: when (extension.lowercase()) {
            "js" -> "application/javascript"
            "css" -> "text/css"
            "html", "htm" -> "text/html"
            "png" -> "image/png"
            "jpg", "jpeg" -> "image/jpeg"
            "svga" -> "application/octet-stream"
            else -> "application/octet-stream"
        }
}
