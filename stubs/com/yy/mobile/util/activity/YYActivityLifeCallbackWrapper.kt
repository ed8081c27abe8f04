// Stand-in for the maker's SDK object com.yy.mobile.util.activity.YYActivityLifeCallbackWrapper:
// registers activity lifecycle callbacks on the running application.
package com.yy.mobile.util.activity

import android.app.Application
import com.yy.common.util.AppContextProvider

object YYActivityLifeCallbackWrapper {
    fun registerActivityLifecycleCallbacks(callbacks: Application.ActivityLifecycleCallbacks) {
        (AppContextProvider.getInstance().context.applicationContext as Application)
            .registerActivityLifecycleCallbacks(callbacks)
    }
}
