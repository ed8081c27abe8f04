/*
 * Registers the auto log upload config parser in the loader's map, keyed by the config class.
 */
package com.yy.mobile.plugin.ycloud.logupload.autologupload

import com.example.configcenter.BaseConfig
import com.example.configcenter.PluginInitialization

class `AutoLogUploadConfig$$Initializer` : PluginInitialization{

    override fun loadInto(map: MutableMap<Class<*>, BaseConfig<*>>) {
        //自动上传日志配置
        map[AutoLogUploadConfig::class.java] = AutoLogUploadConfigParser()
    }
}
