/*
 * Registers a BulletScreenConfig in a caller-supplied map, keyed by the BulletScreenStateConfig
 * class.
 */
package com.yy.mobile.playerproxy

import com.example.configcenter.BaseConfig
import com.example.configcenter.PluginInitialization

class `BulletScreenStateConfig$$Initializer` : PluginInitialization {
    override fun loadInto(map: MutableMap<Class<*>, BaseConfig<*>>) {
        // Overwrites any existing entry under that key.
        map[BulletScreenStateConfig::class.java] = BulletScreenConfig()
    }
}
