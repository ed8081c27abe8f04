/*
 * Face verification request carrying sid, ssid, seq, reqstate and token, with pc defaulting to
 * false.
 */
package com.yy.core.profile

import androidx.annotation.Keep

@Keep
data class FaceVerifyRequestBean constructor(
        val sid: Long,
        val ssid: Long,
        val pc: Boolean = false,
        val seq: Long,
        val reqstate: String,
        val token: String
)
