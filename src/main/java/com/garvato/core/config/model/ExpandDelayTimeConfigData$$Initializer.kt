/*
 * Registers a new ExpandDelayTimeConfig in the config-center map, keyed by the
 * ExpandDelayTimeConfigData class.
 */
package com.garvato.core.config.model

import com.example.configcenter.BaseConfig
import com.example.configcenter.PluginInitialization

open class `ExpandDelayTimeConfigData$$Initializer` : PluginInitialization {

    override fun loadInto(map: MutableMap<Class<*>, BaseConfig<*>>) {
        map[ExpandDelayTimeConfigData::class.java] = ExpandDelayTimeConfig()
    }
}
