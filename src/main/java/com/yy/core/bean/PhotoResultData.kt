/*
 * Carries a photo path and an image id, both defaulting to empty strings. Each get and set of
 * either property logs its name through LogInjectManager, and each set also logs the new value.
 */
package com.yy.core.bean

import androidx.annotation.Keep
import com.baidu.yy.mobile.pandora.base.LogInjectManager

@Keep
class PhotoResultData {
    /**
     * Non-null type, so callers get an empty string, never null, before anything is set.
     */
    var path: String = ""
        get() {
            LogInjectManager.info("Inject_PhotoResultData", arrayOf<Any?>("getPath"))
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_PhotoResultData", arrayOf<Any?>("setPath", value))
            field = value
        }
    var imgId: String = ""
        get() {
            LogInjectManager.info("Inject_PhotoResultData", arrayOf<Any?>("getImgId"))
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_PhotoResultData", arrayOf<Any?>("setImgId", value))
            field = value
        }
}
