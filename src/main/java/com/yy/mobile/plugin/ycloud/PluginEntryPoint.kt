/*
 * A plugin entry point, kept as a single enum instance, that sets up shared services when the
 * plugin loads and then hands lifecycle calls to BasePluginEntryPoint. initialize runs in a fixed
 * order: it sets the app id, starts KindsManager and AbTestManager, and fills the init and
 * startup-monitor holders. It then installs a DartsInterceptor and registers the login delegate
 * before delegating, and ends by setting up push and crash extras. The interceptor adds this
 * plugin's Darts factory and reports the end of the startup span that initialize opened. mainEntry
 * and terminate forward unchanged.
 */
package com.yy.mobile.plugin.ycloud

import hostinfo.AppIdProvider
import appinfo.AppInfo
import app.push.PushInitializer
import startup.StartupReporter
import locator.ServiceLocator
import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.duowan.mobile.main.kinds.KindsManager
import com.yy.android.small.pluginbase.IPluginEntryPoint
import com.yy.android.small.pluginbase.IPluginManager
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.api.darts.DartsFactory
import com.yy.android.sniper.apt.darts.`yclouddreamerimpl$$$DartsFactory$$$proxy`
import com.yy.common.util.AppContextProvider
import com.yy.mobile.abtest.AbTestManager
import com.yy.mobile.init.PluginInitImpl
import com.yy.mobile.init.StartupMonitorImpl
import com.yy.mobile.plugin.PluginInterceptor
import com.yy.mobile.start.PluginInitHolder
import com.yy.mobile.start.StartupMonitorHolder
import com.yy.mobile.util.log.Logger
import com.yy.mobile.ycloud.ixletro.login.LoginDelegateApi
import com.yy.sdk.crashreport.CrashReporter
import java.util.ArrayList
import java.util.HashMap

enum class PluginEntryPoint : IPluginEntryPoint {
    INSTANCE;

    override fun initialize(manager: IPluginManager?) {
        StartupReporter.instance.reportInit("@PluginInitialize dreamcloud")
        Logger.info(TAG, "morgan ycloud init...")

        // The app id must be stored before the next line, because KindsManager.init reads it back
        // through AppIdProvider.getAppId().
        AppIdProvider.setAppId(DartsApi.getDartsNullable(AppInfo::class.java).appId)
        KindsManager.init(AppContextProvider.getInstance().appContext, ServiceLocator.get(AppInfo::class.java).wellatoAppKey, AppIdProvider.getAppId()).start()
        AbTestManager.init()
        // Each holder is filled only when it is empty, so an implementation that is already
        // installed is kept, not replaced.
        if (PluginInitHolder.getPluginInit() == null) {
            PluginInitHolder.setPluginInit(PluginInitImpl)
        }
        if (StartupMonitorHolder.getStartupMonitor() == null) {
            StartupMonitorHolder.setStartupMonitor(StartupMonitorImpl)
        }
        // The listener is set before BasePluginEntryPoint.initialize runs, so it is already in
        // place during that call.
        BasePluginEntryPoint.INSTANCE.setListener(DartsInterceptor())
        LoginDelegateApi.register()
        BasePluginEntryPoint.INSTANCE.initialize(manager)
        registerUnionImpl()
    }

    override fun mainEntry(intent: Intent?, activity: Activity?, parentView: ViewGroup?) {
        BasePluginEntryPoint.INSTANCE.mainEntry(intent, activity, parentView)
    }

    override fun terminate(manager: IPluginManager?) {
        BasePluginEntryPoint.INSTANCE.terminate(manager)
    }

    private class DartsInterceptor : PluginInterceptor() {
        override fun beforeDartsInitialize() {
        }

        /**
         * Returns a new array with the given factories in their order plus this plugin's proxy
         * factory at the end, so three factories in give four out, and an empty array gives only
         * the proxy.
         */
        override fun interceptDartsInitialize(dartsFactoryList: Array<DartsFactory>): Array<DartsFactory> {
            val list = ArrayList<DartsFactory>()
            list.addAll(dartsFactoryList)
            list.add(`yclouddreamerimpl$$$DartsFactory$$$proxy`())
            return list.toTypedArray()
        }


        override fun onDoActionFinish() {
            // Closes the span opened in initialize; the label has to match the one passed to
            // reportInit.
            StartupReporter.instance.reportDone("@PluginInitialize dreamcloud")
        }
    }

    private fun registerUnionImpl() {
        Logger.format(TAG, "initialize %s", "dreamcloud")
        PushInitializer.initPush()
        // Passes a new, empty map as the crash extras.
        CrashReporter.setExtras(HashMap())
    }

    companion object {
        const val TAG = "DreamerPluginEntryPoint"
    }
}
