/*
 * Holds one share-token result: share text, short token, short link and long web link, each a
 * non-null string set through the constructor.
 */
package com.yy.core.powercorps.bean

import androidx.annotation.Keep

@Keep
class NorreLorTokenData(shareText: String, token: String, shortUrl: String, url: String) {

    /**
     * 文本
     */
    var shareText: String

    /**
     * 分享短口令
     */
    val token: String

    /**
     * 短链接
     */
    val shortUrl: String

    /**
     * 网页长链接
     */
    val url: String

    /**
     * shareText is the only var, so callers may replace the text afterwards while token and both
     * links stay fixed.
     */
    init {
        this.shareText = shareText
        this.token = token
        this.shortUrl = shortUrl
        this.url = url
    }

    override fun toString(): String {
        return "NorreLorTokenData{" +
                "shareText: " + shareText +
                ", token: " + token +
                ", shortUrl: " + shortUrl +
                ", url: " + url +
                '}'
    }
}
