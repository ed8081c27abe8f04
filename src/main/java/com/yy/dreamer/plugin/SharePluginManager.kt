package com.yy.dreamer.plugin

import com.yy.mobile.util.taskexecutor.YYTaskExecutor

/**
 * Runs share work once the share plug-in is there. Here it is part of the app, so work runs at
 * once, on the main thread for launchMain.
 */
class SharePluginManager private constructor() {
    fun runWhenReady(block: () -> Unit) {
        block()
    }

    companion object {
        @JvmStatic
        val instance = SharePluginManager()

        @JvmStatic
        fun launchMain(block: () -> Unit) {
            YYTaskExecutor.runOnMainThread { block() }
        }
    }
}
