package com.garvato.core.newmessage

import service.PluginService

/**
 * Description:
 * 常规的广播数据（安卓平台）：
 *
 * 本模块实现了新的公共广播：
 * 1、拉配置开关；
 * 2、订阅广播；
 * 3、解析广播；
 * 4、进行业务分发；
 * 5、弹窗的内部处理逻辑；
 */
interface NewCommonBroadcast : PluginService {

    /**
     * Starts the config pull, protocol registration, group subscription and event binding.
     */
    fun init()
}
