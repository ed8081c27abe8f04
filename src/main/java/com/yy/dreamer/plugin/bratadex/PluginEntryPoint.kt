/*
 * Starts and stops the plugin's runtime. The plugin manager calls initialize, mainEntry and
 * terminate, and each of them first passes the same arguments to the ycloud plugin's entry point
 * before doing its own work. initialize then links the live SDK wrapper to the channel bus and
 * registers the Darts factories. After that it starts the web, screenshot, floating button and
 * interceptor services in a fixed order. mainEntry only logs the launch intent, and terminate only
 * delegates.
 */
package com.yy.dreamer.plugin.bratadex

import ychannel.YChannelBusHolder

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.PluginInitalizer
import com.alibaba.android.arouter.facade.template.IPluginInitalizer
import com.yy.android.small.pluginbase.IPluginEntryPoint
import com.yy.android.small.pluginbase.IPluginManager
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.api.darts.DartsFactory
import com.yy.android.sniper.apt.darts.`basepluginapi$$$DartsFactory$$$proxy`
import com.yy.android.sniper.apt.darts.`webview$$$DartsFactory$$$proxy`
import com.yy.dreamer.webview.cache.downloader.publess.WebResourceConfigFetcher
import com.yy.dreamer.webview.WebViewInitializer
import com.yy.core.screenshotwatch.ScreenshotCaptureManager
import com.yy.core.cloudgamequeue.FloatingButtonManager
import com.yy.dreamer.webview.utils.GoToThirdAppInterceptor
import com.yy.dreamer.webview.utils.UseBizJsInterceptor
import com.yy.mobile.sdkwrapper.valrelin.YLiveSdkWrapper
import com.yy.mobile.util.log.Logger

import kotlin.jvm.JvmField

object PluginEntryPoint : IPluginEntryPoint {
    @JvmField
    @PluginInitalizer
    var initalizer: IPluginInitalizer? = null

    private fun addYChannelBus() {
        // The wrapper is initialized before the channel bus is added to it; its event handler
        // takes the channel service's pushes and the link's messages to the bus.
        YLiveSdkWrapper.Holder.get().initialize()
        YLiveSdkWrapper.Holder.get().initEventHandler(YChannelBusHolder.get())

        // Registers the two generated factories so that later DartsApi lookups, such as the one in
        // initialize, can resolve their services.
        DartsApi.init(
            arrayOf<DartsFactory>(
                `basepluginapi$$$DartsFactory$$$proxy`(),
                `webview$$$DartsFactory$$$proxy`()
            )
        )
    }

    override fun initialize(manager: IPluginManager) {
        com.yy.mobile.plugin.ycloud.PluginEntryPoint.INSTANCE.initialize(manager)
        addYChannelBus()
        // Runs after addYChannelBus so the factories are already registered; the safe call skips
        // init when no implementation is found.
        DartsApi.getDartsNullable(com.garvato.core.newmessage.NewCommonBroadcast::class.java)?.init()
        WebResourceConfigFetcher.init()
        WebViewInitializer.initialize()
        ScreenshotCaptureManager.initialize()
        // The returned instance is discarded; the call is made only for what getInstance does
        // itself.
        FloatingButtonManager.getInstance()
        UseBizJsInterceptor.observeState()
        GoToThirdAppInterceptor.observeState()
    }

    override fun mainEntry(intent: Intent, activity: Activity?, parentView: ViewGroup?) {
        com.yy.mobile.plugin.ycloud.PluginEntryPoint.INSTANCE.mainEntry(intent, activity, parentView)
        // An intent without an action ends the method here, after the delegate has already run, so
        // nothing is logged for it.
        val action: String = intent.action ?: return
        Logger.w("dreamerbaseEntry", "main entry action: %s", action)
        Logger.c(
            "dreamerbaseEntry",
            "intent.getStringExtra(AppConstants.MainPlugin.SPlASH_DATA_STRING)=" + intent.getStringExtra("splash_data_string")
        )
    }

    override fun terminate(manager: IPluginManager) {
        com.yy.mobile.plugin.ycloud.PluginEntryPoint.INSTANCE.terminate(manager)
    }
}
