/*
 * Maps the FaceModelConfig class to a new FaceModelConfigSource in the map that loadInto receives.
 */
package com.yy.mobile.bizmodel.facedetection

import com.example.configcenter.BaseConfig
import com.example.configcenter.PluginInitialization

class `FaceModelConfig$$Initializer` : PluginInitialization {
    override fun loadInto(map: MutableMap<Class<*>, BaseConfig<*>>) {
        map[FaceModelConfig::class.java] = FaceModelConfigSource()
    }
}
