/*
 * Supplies the initial default video quality for a channel; isWifi defaults to false, and the
 * result may be null.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoquality

import app.video.stats.ChannelInfo2
import app.video.stats.VideoQuality

/**
 * 获取初始默认清晰度
 */
interface VideoQualityProvider {
    fun getInitDefaultVideoQuality(channelInfo: ChannelInfo2?, isWifi: Boolean = false): VideoQuality?
}
