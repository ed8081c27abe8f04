/*
 * Immutable one-flag value whose equality compares only enable; @Keep stops shrinkers removing or
 * renaming it.
 */
package com.yy.core.channelslip

import androidx.annotation.Keep

@Keep
data class InterceptTouchMotionStateEvent(val enable: Boolean)
