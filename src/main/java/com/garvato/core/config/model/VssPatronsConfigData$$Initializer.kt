package com.garvato.core.config.model

import com.example.configcenter.BaseConfig
import com.example.configcenter.PluginInitialization

open class `VssPatronsConfigData$$Initializer` : PluginInitialization {

    override fun loadInto(map: MutableMap<Class<*>, BaseConfig<*>>) {
        // Maps the data class to a VssPatronsConfig instance.
        map[VssPatronsConfigData::class.java] = VssPatronsConfig()
    }
}
