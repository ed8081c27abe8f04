/*
 * Singleton that caches a HomePluginSwitchConfig fetched through Publess. init subscribes to
 * Publess.state, and each Ready emission triggers pullData, which stores the result in the shared
 * config field. momentTabSwitch reads that field. It returns false until a pull has succeeded.
 */
package com.yy.core.home

import android.annotation.SuppressLint

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.example.configcenter.Publess
import com.yy.core.home.bean.HomePluginSwitchConfig
import com.yy.mobile.util.log.Logger

object HomePluginSwitchHelper {
    private var config: HomePluginSwitchConfig? = null

    @SuppressLint("CheckResult")
    fun init() {
        LogInjectManager.info("Inject_HomePluginSwitchHelper", arrayOf<Any?>("init"))
        Publess.state.subscribe({
            LogInjectManager.info("Inject_HomePluginSwitchHelper", arrayOf<Any?>("init\$lambda-0", it))
            // States other than Ready are ignored. Every Ready emission starts a fresh pull, so
            // config can be replaced more than once.
            if (it == Publess.State.Ready) {
                Logger.i("HomePluginSwitchHelper", "init HomePluginSwitchHelper")
                pullData()
            }
        }, {
            LogInjectManager.info("Inject_HomePluginSwitchHelper", arrayOf<Any?>("init\$lambda-1", it))
            Logger.e("HomePluginSwitchHelper", "init HomePluginSwitchHelper error", it)
        })
    }

    @SuppressLint("CheckResult")
    private fun pullData() {
        LogInjectManager.info("Inject_HomePluginSwitchHelper", arrayOf<Any?>("pullData"))
        // The returned Disposable is discarded, which is why CheckResult is suppressed. A failed
        // pull only logs, so any previously stored config stays in place.
        Publess.of(HomePluginSwitchConfig::class.java).pull()
            .subscribe({
                LogInjectManager.info("Inject_HomePluginSwitchHelper", arrayOf<Any?>("pullData\$lambda-2", it))
                Logger.i("HomePluginSwitchHelper", "#pullData# get config success config:${it}")
                this.config = it
            }, {
                LogInjectManager.info("Inject_HomePluginSwitchHelper", arrayOf<Any?>("pullData\$lambda-3", it))
                Logger.e("HomePluginSwitchHelper", "#pullData# get config error", it)
            })
    }

    fun momentTabSwitch(): Boolean {
        LogInjectManager.info("Inject_HomePluginSwitchHelper", arrayOf<Any?>("momentTabSwitch"))
        return config?.momentTabSwitch ?: false
    }
}
