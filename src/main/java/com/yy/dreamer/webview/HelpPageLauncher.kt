package com.yy.dreamer.webview

import android.app.Activity
import android.content.Intent

/** Opens the help page url in a web screen. */
object HelpPageLauncher {
    @JvmStatic
    fun launch(activity: Activity, url: String) {
        activity.startActivity(Intent(activity, JsSupportWebAcitivity::class.java).putExtra(WebViewFragment.URL_KEY, url))
    }
}
