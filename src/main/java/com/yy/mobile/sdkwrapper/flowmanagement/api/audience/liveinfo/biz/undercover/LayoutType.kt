package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.undercover

/**
 * Seat layout of an undercover game video, found by its value in the stream's lianmaiParams;
 * T_UNKNOWN when none is there.
 */
enum class LayoutType(val value: String) {
    T_UNKNOWN(""), T24("T24"), T33("T33"), T51("T51")
}
