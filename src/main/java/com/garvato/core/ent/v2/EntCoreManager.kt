/*
 * Keeps one EntCore per service app name, created lazily by the factory and cached in a concurrent
 * map. Lookups read the map without locking, while creation, environment switches and removal run
 * under the object's monitor. Switching an app's environment detaches its appId, releases the
 * cached core, then attaches the appId for the new environment, and registerService then fetches
 * or creates a core for the app.
 */
package com.garvato.core.ent.v2

import com.yy.mobile.sdkwrapper.servicespi.ServiceSpi
import com.yy.mobile.sdkwrapper.valrelin.utils.ValreLinUtils
import com.yy.mobile.util.log.Logger
import com.yy.core.yyp.base.IEntClient
import java.util.concurrent.ConcurrentHashMap

private const val TAG = "EntCoreManagerV2"

object EntCoreManager: EntCoreManagerApi {



    private val entCoreFactory: EntCoreInstanceFactory = EntCoreFactory()

    /**
     * Keyed by appName; writes happen only inside synchronized(this).
     */
    private val entCoreMap = ConcurrentHashMap<String, EntCore>()


    /**
     * 注册服务
     */
    fun registerService(app: ServiceApp, environment: Int) {
        Logger.info(TAG, "Register service: %s, current env: %d, target env: %d",
                app.appName, app.currentEnvironment, environment)
        synchronized(this) {
            // The detach must come before the environment changes, because appId is derived from
            // it: with a map of 1→100 and 2→200, switching 1 to 2 detaches 100 and attaches 200.
            if (app.currentEnvironment != environment) {
                ValreLinUtils.detachAppIds(intArrayOf(app.appId))
                entCoreMap.remove(app.appName)?.release()
                app.currentEnvironment = environment
                ValreLinUtils.attachAppIds(intArrayOf(app.appId))
            }
        }

        getEntCoreV2ByApp(app)
    }

    /**
     * 反注册服务
     */
    fun unregisterService(serverName: String) {
        // Drops and releases the cached core; its appId is not detached here.
        synchronized(this) {
            entCoreMap.remove(serverName)?.release()
        }
    }

    /**
     * 获取全部的Ent实例
     */
    override fun getAllEntCoreV2(): Collection<EntCore> {
        // A live view of the map's values, so later additions and removals show through it.
        return entCoreMap.values
    }

    /**
     * 获取ENT客户端实例
     */
    override fun getEntCoreV2ByApp(app: ServiceApp): EntCore? {

        var entCore = entCoreMap[app.appName]

        if (entCore == null) {
            Logger.info(TAG, "Create new EntCoreV2: %s, appId: %d, env: %d", app.appName, app.appId,
                    app.currentEnvironment)
            // Double-checked: a second caller that waited on the lock sees the first caller's
            // core, so only one is created per name.
            synchronized(this) {
                entCore = entCoreMap[app.appName]
                if (entCore == null) {
                    entCore = entCoreFactory.createInstance(app)
                    entCoreMap[app.appName] = entCore!!
                    ValreLinUtils.attachAppIds(intArrayOf(app.appId))
                }
            }
        }

        return entCore
    }



    override fun getSvcConnectState(): IEntClient.SvcConnectState {
        // Converts the raw SPI state into the IEntClient enum.
        return IEntClient.SvcConnectState.toSvcConnectState(ServiceSpi.getInstance().getSvcState())
    }

}
