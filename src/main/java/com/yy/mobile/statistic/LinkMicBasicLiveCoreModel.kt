/*
 * Holds the link-mic fields that LiveCoreStatistic copies into key1 to key3; sessionId reads back
 * as "" even after null is assigned.
 */
package com.yy.mobile.statistic

/**
 * 连麦埋点基础模型
 */
class LinkMicBasicLiveCoreModel : LiveCoreModel() {
    //当前连麦类型
    var lianmaiType: Int = 0

    //	连麦话单id
    var sessionId: String? = ""
        get() = field ?: ""

    //是否获取到连麦流信息,0:未获取到，1:已获取到
    var hasStreamInfo: Boolean = false

    override fun toString(): String {
        return "LinkMicBasicLiveCoreModel(lianmaiType=$lianmaiType, sessionId=$sessionId, hasStreamInfo=$hasStreamInfo)"
    }
}
