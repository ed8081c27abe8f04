package com.yy.common.javascript

import androidx.annotation.Keep

/**
 * The answer object the JS methods turn into JSON: code 0 is success.
 */
@Keep
class ResultData(@JvmField var code: Int = 0) {
    var result = 0
    var msg: String? = ""
}
