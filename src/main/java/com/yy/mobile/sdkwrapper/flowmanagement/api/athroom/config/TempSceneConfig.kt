package com.yy.mobile.sdkwrapper.flowmanagement.api.athroom.config

/**
 * 临时功能的场景 id 配置
 */
interface TempSceneConfig {

    /**
     * Maps a scene key to the scene id used for a temporary feature.
     */
    val tempSceneIdMap: Map<String, Int>
}
