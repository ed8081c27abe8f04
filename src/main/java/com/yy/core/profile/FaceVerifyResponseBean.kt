/*
 * Face verification reply holding a result, forbid_live and need_auth flags, a nullable
 * forbid_msg, a url and seq.
 */
package com.yy.core.profile

import androidx.annotation.Keep

@Keep
data class FaceVerifyResponseBean constructor(
        val result: Result,
        val forbid_live: Boolean,
        var forbid_msg: String?,
        val need_auth: Boolean,
        val url: String,
        val seq: Long
)
