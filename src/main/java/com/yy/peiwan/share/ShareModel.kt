package com.yy.peiwan.share

import android.os.Bundle

/** What a share sends: title, text, image and link, plus the caller's extras in bundle. */
class ShareModel {
    var title: String? = null
    var text: String? = null
    var imageUrl: String? = null
    var url: String? = null
    var bundle: Bundle? = Bundle()
}
