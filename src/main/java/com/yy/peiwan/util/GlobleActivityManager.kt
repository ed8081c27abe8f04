package com.yy.peiwan.util

import android.app.Activity
import android.app.Application
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.activity.YYActivityManager

/**
 * The app's live activities: the one in front and the first one started (the main screen).
 */
object GlobleActivityManager {
    @JvmStatic
    fun getCurrentActivity(): Activity? = YYActivityManager.currentActivity

    /** The same, read as a property. */
    val currentActivity: Activity?
        @JvmName("currentActivity") get() = YYActivityManager.currentActivity

    @JvmStatic
    fun getMainActivity(): Activity? = YYActivityManager.mainActivity

    /** Tells when the app goes to the background and comes back; set going on first use. */
    @get:JvmName("lifeCallback")
    val lifeCallback: BootsActLifeCycleCallBack by lazy {
        BootsActLifeCycleCallBack(YYActivityManager.currentActivity != null).also {
            (BasicConfig.getInstance().appContext.applicationContext as Application).registerActivityLifecycleCallbacks(it)
        }
    }

    /** The same, called as a function. */
    @JvmStatic
    fun getLifeCallback(): BootsActLifeCycleCallBack = lifeCallback
}
