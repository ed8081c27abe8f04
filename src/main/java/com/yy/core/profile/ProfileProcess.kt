/*
 * Wraps one integer, finishDegree; @Keep stops code shrinking from removing or renaming it.
 */
package com.yy.core.profile

import androidx.annotation.Keep

@Keep
data class ProfileProcess(
        val finishDegree: Int
)
