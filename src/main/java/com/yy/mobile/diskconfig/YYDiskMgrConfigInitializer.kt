package com.yy.mobile.diskconfig

import com.example.configcenter.BaseConfig
import com.example.configcenter.PluginInitialization

/**
 * Registers UnionDiskConfigParser in the given map as the handler keyed by the YYDiskMgrConfig
 * class.
 */
class `YYDiskMgrConfig$$Initializer` : PluginInitialization {

    override fun loadInto(map: MutableMap<Class<*>, BaseConfig<*>>) {
        map[YYDiskMgrConfig::class.java] = UnionDiskConfigParser()
    }
}
