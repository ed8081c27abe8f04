/*
 * Holds the userName and path parsed from the mini-program JS param.
 */
package com.yy.dreamer.webview.jsapimodule.uimethods

import androidx.annotation.Keep

import com.yy.mobile.util.CheckUtil
import com.yy.mobile.util.DontProguardClass

@DontProguardClass
@Keep
class OpenWechatMiniProgramParam {
    var userName: String? = null
    var path: String? = null

    fun checkValid(): Boolean {
        // Valid only when CheckUtil.getData returns false for both path and userName.
        return !(CheckUtil.getData(path) || CheckUtil.getData(userName))
    }
}
