/*
 * Passes the host lifecycle's pause and resume to the page as EVENT_PAGE_VISIBLE notifications
 * through eventModule. Pause always notifies with ResultData(1). Resume notifies with an empty
 * ResultData, except on the first resume after creation or after a new module is assigned, which
 * firstShow tracks.
 */
package com.yy.dreamer.webview

import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.common.javascript.ResultData
import com.yy.dreamer.webview.jsapimodule.EventModule

@Keep
class WebViewLifecycleObserver : LifecycleObserver {
    var eventModule: EventModule? = null
        get() {
            LogInjectManager.info("Inject_WebViewLifecycleObserver", arrayOf<Any?>("getEventModule"))
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_WebViewLifecycleObserver", arrayOf<Any?>("setEventModule", value))
            field = value
            // Assigning a module resets the flag, so the next resume sends nothing to the new
            // module.
            firstShow = true
        }

    private var firstShow = true

    @Keep
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(){
        LogInjectManager.info("Inject_WebViewLifecycleObserver", arrayOf<Any?>("onPause"))
        eventModule?.notifyEvent("EVENT_PAGE_VISIBLE", ResultData(1))
    }

    @Keep
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(){
        LogInjectManager.info("Inject_WebViewLifecycleObserver", arrayOf<Any?>("onResume"))
        if (!firstShow){
            eventModule?.notifyEvent("EVENT_PAGE_VISIBLE", ResultData())
        }
        firstShow = false
    }
}
