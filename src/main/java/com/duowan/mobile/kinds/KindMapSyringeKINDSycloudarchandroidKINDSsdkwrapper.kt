/*
 * Fills this module's kind registries: each string key maps to a kind class in featureMap, and
 * that same class maps to its wrapper class in wrapperMap, so a caller can go from key to kind to
 * wrapper.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.KindMapSyringe
import com.duowan.mobile.main.kinds.wrapper.KindWrapper
import com.yy.mobile.sdkwrapper.flowmanagement.config.VideoABConfig
import com.garvato.core.config.model.WellatoReportStrategyABTest

/**
 * Registers this module's kinds by key, together with their wrapper classes.
 */
class KindMapSyringeKINDSycloudarchandroidKINDSsdkwrapper : KindMapSyringe {
    override fun injectFeatureInto(
        featureMap: MutableMap<String, Class<out Kind>>,
        wrapperMap: MutableMap<Class<out Kind>, Class<out KindWrapper<*, *>>>
    ) {
         // Each kind is written to both maps one after the other; an existing entry under the same
         // key or class is overwritten.
         featureMap["wellato_and_yy_newpackermodule"] = WellatoReportStrategyABTest::class.java
         wrapperMap[WellatoReportStrategyABTest::class.java] = WellatoReportStrategyABTestWrapper::class.java
        featureMap["yo_video_origin_mix_config"] = VideoABConfig::class.java
        wrapperMap[VideoABConfig::class.java] = VideoABConfigWrapper::class.java
    }
}
