/*
 * Adds one entry to a class-keyed config map, using ReportShowBindPhoneConfig's class as the key.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.report

import com.example.configcenter.BaseConfig
import com.example.configcenter.PluginInitialization

class `ReportShowBindPhoneConfig$$Initializer` : PluginInitialization {
    override fun loadInto(map: MutableMap<Class<*>, BaseConfig<*>>) {
        // Stores a new ReportShowBindPhoneConfigSource and replaces any earlier value for that
        // key.
        map[ReportShowBindPhoneConfig::class.java] = ReportShowBindPhoneConfigSource()
    }
}
