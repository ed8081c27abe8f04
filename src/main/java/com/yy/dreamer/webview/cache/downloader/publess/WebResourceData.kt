/*
 * Describes one web resource and its optional zip package; data turns it into a plain url-and-md5
 * WebResource.
 */
package com.yy.dreamer.webview.cache.downloader.publess

import androidx.annotation.Keep
import com.yy.dreamer.webview.cache.WebResource

@Keep
data class WebResourceData(
    val url: String,
    val md5: String?,
    val zipUrl: String?,
    val zipMd5: String?
) {
    val data: WebResource get() = WebResource(url, md5)
}
