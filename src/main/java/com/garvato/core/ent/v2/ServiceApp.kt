package com.garvato.core.ent.v2

/**
 * Ent服务应用实例
 */
interface ServiceApp {
    /**
     * 所属服务应用的名
     */
    val appName: String

    /**
     * 应用服务的ID
     */
    val appId: Int

    /**
     * 当前的业务环境
     */
    var currentEnvironment: Int

}
