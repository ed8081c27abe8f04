package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoquality

import model.ChannelInfo2
import model.VideoQuality

/**
 * 获取初始默认清晰度
 */
interface VideoQualityProvider {
    /**
     * Callers that omit isWifi are treated as not on Wi-Fi.
     */
    fun getInitDefaultVideoQuality(channelInfo: ChannelInfo2?, isWifi: Boolean = false): VideoQuality?
}
