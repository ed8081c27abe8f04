/*
 * Abstract variant for the layer declared below; each subclass supplies a numeric id and a work
 * hook.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.config

import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind

@KindsLayer(defaultTest = 1, layerId = "yo_video_origin_mix_config", name = "yo语音原画和混画实验")
abstract class VideoABConfig : Kind {
    abstract fun getConfigId(): Int
    abstract fun doWork()
}
