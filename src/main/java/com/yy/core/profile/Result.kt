/*
 * Pairs a Long code with a message string; @Keep preserves it through code shrinking.
 */
package com.yy.core.profile

import androidx.annotation.Keep

@Keep
data class Result(val code: Long, val message: String)
