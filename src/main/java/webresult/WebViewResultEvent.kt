package webresult

import android.content.Intent

/** A result for the page at url, from a screen it started for requestCode. */
class WebViewResultEvent(val url: String?, val requestCode: Int, val resultCode: Int, val data: Intent?)
