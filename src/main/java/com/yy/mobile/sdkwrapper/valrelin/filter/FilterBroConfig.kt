/*
 * Holds two optional, mutable string lists, yyp and pb, used by BroadcastFilterEntity.
 */
package com.yy.mobile.sdkwrapper.valrelin.filter

import androidx.annotation.Keep

@Keep
 data class FilterBroConfig(var yyp: MutableList<String>? = null, var pb: MutableList<String>? = null)
