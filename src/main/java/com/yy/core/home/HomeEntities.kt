package com.yy.core.home

import com.yy.dreamer.plugin.bratadex.R

/**
 * Background of the tag for the given channel type; falls back to the blue one when no [ChnType] matches.
 */
fun getChannelTagBackground(chnType: Int) =
    ChnType.values().find { it.type == chnType }?.background ?: R.drawable.bg_corner_2_blue
