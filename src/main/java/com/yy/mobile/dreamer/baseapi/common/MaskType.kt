package com.yy.mobile.dreamer.baseapi.common

/** The host app the plug-in runs in. */
enum class MaskType {
    YY, TIEBA, HAOKAN, DREAMER
}
