// Stand-in for the maker's SDK object com.yy.mobile.util.activity.YYActivityManager: keeps the
// app's live activities (the first one is the main activity, the last resumed the current one).
package com.yy.mobile.util.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

object YYActivityManager : Application.ActivityLifecycleCallbacks {
    val actList = mutableListOf<WeakReference<Activity>>()
    var currentActivity: Activity? = null
        private set
    val mainActivity: Activity?
        get() = actList.firstOrNull()?.get()

    fun init(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        actList.add(WeakReference(activity))
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        actList.removeAll { it.get() == null || it.get() === activity }
        if (currentActivity === activity) currentActivity = actList.lastOrNull()?.get()
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
