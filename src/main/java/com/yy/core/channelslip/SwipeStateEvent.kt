/*
 * Immutable one-flag value compared by enable; @Keep keeps it intact through code shrinking.
 */
package com.yy.core.channelslip

import androidx.annotation.Keep

@Keep
data class SwipeStateEvent(val enable: Boolean)
