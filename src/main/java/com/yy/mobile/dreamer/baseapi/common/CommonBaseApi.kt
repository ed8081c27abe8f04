package com.yy.mobile.dreamer.baseapi.common

/** The base APIs that the host app serves to the plug-ins through Darts. */
interface CommonBaseApi {
    /** The base URL of the app's web service, the test one when test is true. */
    interface AppUrl {
        fun appUrl(path: String, test: Boolean): String?
    }
}
