package com.yy.dreamer.host

import android.app.Activity
import com.yy.mobile.util.activity.YYActivityManager
import com.yy.mobile.ylink.bridge.coreapi.IBearMainApi

/** The host's main-app bridge: the screen in front is the one the activity list last resumed. */
class HostMainApi : IBearMainApi() {
    override fun getCurrentVisibleActivity(): Activity? = YYActivityManager.currentActivity
}
