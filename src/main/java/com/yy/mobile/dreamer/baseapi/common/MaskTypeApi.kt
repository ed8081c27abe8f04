package com.yy.mobile.dreamer.baseapi.common

/** Tells which host app loads the plug-in; served through ServiceLocator by the host. */
interface MaskTypeApi {
    fun maskType(): MaskType
}
