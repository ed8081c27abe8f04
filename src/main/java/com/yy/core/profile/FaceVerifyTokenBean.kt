/*
 * Face verification token reply: result, pass defaulting false, media_type defaulting 2, pc
 * defaulting false.
 */
package com.yy.core.profile

import androidx.annotation.Keep

@Keep
data class FaceVerifyTokenBean constructor(
        val result: Result,
        val pass: Boolean = false,
        var media_type: Int = 2,
        var pc: Boolean = false
)
