package com.yy.dreamer.webview

import android.app.Application
import com.yy.common.util.AppContextProvider
import com.yy.mobile.util.activity.YYActivityManager

/**
 * Makes the app context and the live-activity list (GlobleActivityManager) ready for a web screen
 * that may be the first screen started; installing again changes nothing.
 */
class AppContextHelper private constructor() {
    fun install() {
        (AppContextProvider.getInstance().context as? Application)?.let { YYActivityManager.init(it) }
    }

    companion object {
        @JvmField
        val instance = AppContextHelper()
    }
}
