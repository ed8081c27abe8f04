// Stand-in for the maker's SDK object com.yy.mobile.util.activity.YYActivityManager: keeps the
// app's live activities (the first one is the main activity, the last resumed the current one).
package com.yy.mobile.util.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

object YYActivityManager : Application.ActivityLifecycleCallbacks {
    val actList = mutableListOf<Activity>()
    var currentActivity: Activity? = null
        private set
    val mainActivity: Activity?
        get() = actList.firstOrNull()

    fun init(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        actList.add(activity)
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        actList.remove(activity)
        if (currentActivity === activity) currentActivity = actList.lastOrNull()
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
