/*
 * Contract for choosing the initial default VideoQuality from channel info and Wi-Fi state, which
 * may be null.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoquality

import app.video.stats.ChannelInfo2
import app.video.stats.VideoQuality

interface VideoQualityPolicy {
    fun getInitDefaultVideoQuality(
        channelInfo: ChannelInfo2?,
        isWifi: Boolean = false
    ): VideoQuality?
}
