package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.wrapper.KindWrapper
import com.yy.mobile.sdkwrapper.flowmanagement.config.VideoABConfig
import com.yy.mobile.sdkwrapper.flowmanagement.config.VideoConfigMix
import com.yy.mobile.sdkwrapper.flowmanagement.config.VideoConfigOrigin

/**
 * Makes the group of the video origin/mix layer by its KindsItemTest value; any other value is the origin group.
 */
class VideoABConfigWrapper : KindWrapper<VideoABConfig, Int>() {
    override fun create(test: Int): VideoABConfig = if (test == 2) VideoConfigMix() else VideoConfigOrigin()
}
