package com.yy.peiwan.widget

/**
 * The slide banner's items: each shows its cover and may link to a page.
 */
class SlideBanner {
    open class BannerItem {
        var cover: String? = null
        var bannerLink: String? = null
    }
}
