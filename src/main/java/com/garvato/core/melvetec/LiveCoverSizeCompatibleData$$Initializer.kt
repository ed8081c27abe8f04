/*
 * Registers a fresh LiveCoverSizeCompatibleConfig in the caller's class-keyed config map.
 */
package com.garvato.core.melvetec

import com.example.configcenter.BaseConfig
import com.example.configcenter.PluginInitialization

class `LiveCoverSizeCompatibleData$$Initializer` : PluginInitialization {
    override fun loadInto(map: MutableMap<Class<*>, BaseConfig<*>>) {
        // Each call stores a new instance and replaces any prior entry.
        map[LiveCoverSizeCompatibleData::class.java] = LiveCoverSizeCompatibleConfig()
    }
}
