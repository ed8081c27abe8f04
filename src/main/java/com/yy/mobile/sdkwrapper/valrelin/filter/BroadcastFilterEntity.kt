/*
 * Holds a broadcast filter setting: an enable flag, an integer level, a filter flag and an
 * optional FilterBroConfig.
 */
package com.yy.mobile.sdkwrapper.valrelin.filter

import androidx.annotation.Keep

@Keep
 data class BroadcastFilterEntity(
     val enable: Boolean,
     val filterLevel: Int,
     val filterBro: Boolean,
     var filterBroConfig: FilterBroConfig? = null
 )
