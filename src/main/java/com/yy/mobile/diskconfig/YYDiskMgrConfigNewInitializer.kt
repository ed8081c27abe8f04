package com.yy.mobile.diskconfig

import com.example.configcenter.BaseConfig
import com.example.configcenter.PluginInitialization

/**
 * Registers UnionDiskConfigNewParser in the given map as the handler keyed by the
 * YYDiskMgrConfigNew class.
 */
class `YYDiskMgrConfigNew$$Initializer` : PluginInitialization {

    override fun loadInto(map: MutableMap<Class<*>, BaseConfig<*>>) {
        map[YYDiskMgrConfigNew::class.java] = UnionDiskConfigNewParser()
    }
}
