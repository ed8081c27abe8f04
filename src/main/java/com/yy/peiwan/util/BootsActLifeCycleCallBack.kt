package com.yy.peiwan.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.yy.mobile.util.activity.YYActivityManager

/**
 * Tells its listeners when the app goes to the background (no screen started) and comes back;
 * [inForeground] is whether a screen is already started when it is set going.
 */
class BootsActLifeCycleCallBack(inForeground: Boolean = false) : Application.ActivityLifecycleCallbacks {
    interface OnFontAndBackStateChange {
        fun switchToBackground()
        fun switchToForeground()
    }

    private val callbacks = mutableListOf<OnFontAndBackStateChange>()
    private var started = if (inForeground) 1 else 0

    /** The screen in front. */
    val topActivity: Activity? get() = YYActivityManager.currentActivity

    /** True while no screen of the app is started. */
    fun isBackground(): Boolean = started == 0

    fun addCallback(callback: OnFontAndBackStateChange) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: OnFontAndBackStateChange) {
        callbacks.remove(callback)
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) callbacks.toList().forEach { it.switchToForeground() }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--started == 0) callbacks.toList().forEach { it.switchToBackground() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
