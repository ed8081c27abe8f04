/*
 * Registers a CommonBroadcastConfigLoader instance as the loader for CommonBroadcastConfig in the
 * holder map passed to loadInto.
 */
package com.garvato.core.newmessage.publess

import com.example.configcenter.BaseConfig
import com.example.configcenter.PluginInitialization

class `CommonBroadcastConfig$$Initializer` : PluginInitialization {
    override fun loadInto(holder: MutableMap<Class<*>, BaseConfig<*>>) {
        holder[CommonBroadcastConfig::class.java] = CommonBroadcastConfigLoader()
    }

}
