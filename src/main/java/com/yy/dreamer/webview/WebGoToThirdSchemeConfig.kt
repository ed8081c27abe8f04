/*
 * Holds a config-center set of URL schemes and checks whether a URL opens with one of them.
 */
package com.yy.dreamer.webview

import com.example.configcenterannotation.BssConfig
import com.example.configcenterannotation.BssValue
import com.yy.mobile.util.DontProguardClass

@BssConfig(bssCode = "dreamer", name = "WebGoToThirdSchemes")
@DontProguardClass
class WebGoToThirdSchemeConfig {

    @BssValue(key = "scheme", property = "web_go_to_third_app_scheme")
    var scheme: MutableSet<String>? = mutableSetOf()

    fun isMatch(url: String?): Boolean {
        if (scheme.isNullOrEmpty()) {
            return false
        }
        if (url.isNullOrEmpty()) {
            return false
        }
        return scheme?.firstOrNull { url.startsWith("$it://") } != null
    }
}
