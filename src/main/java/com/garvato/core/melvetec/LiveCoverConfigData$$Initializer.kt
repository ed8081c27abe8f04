/*
 * Adds one config entry, keyed by LiveCoverConfigData's class, to a caller-supplied map.
 */
package com.garvato.core.melvetec

import com.example.configcenter.BaseConfig
import com.example.configcenter.PluginInitialization

class `LiveCoverConfigData$$Initializer` : PluginInitialization {
    override fun loadInto(map: MutableMap<Class<*>, BaseConfig<*>>) {
        // Replaces any earlier value stored for that key.
        map[LiveCoverConfigData::class.java] = LiveCoverSize4to5Config()
    }
}
