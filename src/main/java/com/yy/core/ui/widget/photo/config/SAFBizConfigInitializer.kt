/*
 * Puts a SAFBizConfigProvider into the providers map under the SAFBizConfig class key. Any earlier
 * entry for that key is replaced.
 */
package com.yy.core.ui.widget.photo.config

import com.example.configcenter.BaseConfig
import com.example.configcenter.PluginInitialization

class `SAFBizConfig$$Initializer` : PluginInitialization {

    override fun loadInto(providers: MutableMap<Class<*>, BaseConfig<*>>) {
        providers[SAFBizConfig::class.java] = SAFBizConfigProvider()
    }
}
