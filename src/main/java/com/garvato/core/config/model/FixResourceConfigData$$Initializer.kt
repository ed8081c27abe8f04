/*
 * Adds one entry to a caller-supplied config map keyed by class.
 */
package com.garvato.core.config.model

import com.example.configcenter.BaseConfig
import com.example.configcenter.PluginInitialization

class `FixResourceConfigData$$Initializer`:PluginInitialization{
    override fun loadInto(map: MutableMap<Class<*>, BaseConfig<*>>) {
        // Any entry already stored under FixResourceConfigData's class is overwritten.
        map[FixResourceConfigData::class.java] = FixResourceConfig()
    }
}
