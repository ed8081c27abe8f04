/*
 * Service app whose id is picked from its map by the current environment.
 */
package com.garvato.core.ent.v2

/**
 * 默认的服务应用
 */
data class DefaultServiceApp(
    private val envAppIdMap: Map<Int, Int>,

    override val appName: String
) : ServiceApp {

    override var currentEnvironment: Int = 1

    /**
     * Environments missing from the map give id 0.
     */
    override val appId: Int get() = envAppIdMap[currentEnvironment] ?: 0

}
