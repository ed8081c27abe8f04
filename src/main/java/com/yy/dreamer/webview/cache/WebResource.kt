package com.yy.dreamer.webview.cache

import android.net.Uri

/**
 * One offline resource: its url, which is also its cache key, and the md5 its file must have
 * (none means any file passes); a zip resource also lists the resources it holds.
 */
data class WebResource(val url: String, val md5: String?, val data: List<WebResource> = emptyList()) {
    val key: String
        get() = url

    val uri: Uri
        get() = Uri.parse(url)
}
