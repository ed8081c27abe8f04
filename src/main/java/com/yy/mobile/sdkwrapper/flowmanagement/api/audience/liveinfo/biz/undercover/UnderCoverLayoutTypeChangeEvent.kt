package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.undercover

/**
 * 主播的卧底推流布局类型变更时发出的事件
 *
 */
data class UnderCoverLayoutTypeChangeEvent(
    val newLayoutType: LayoutType,
    val oldLayoutType: LayoutType,
)
