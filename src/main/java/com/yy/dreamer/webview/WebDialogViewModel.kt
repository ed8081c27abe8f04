/*
 * Lets a web dialog close itself on request. registerCloseEvent subscribes to close events on the
 * shared event bus, and closeSelf turns true when an event carries no URL or carries this dialog's
 * own URL.
 */
package com.yy.dreamer.webview

import webargs.CloseWebActWindowEvent
import android.app.Application
import com.yy.mobile.EventBus
import com.yy.mobile.lifecycle.RxAndroidViewModel
import com.yy.mobile.util.log.LogUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WebDialogViewModel(application: Application) : RxAndroidViewModel(application) {
    private val closeSelfState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val closeSelf: StateFlow<Boolean> = closeSelfState

    companion object {
        private const val TAG = "WebDialogViewModel"
    }

    /**
     * Each call adds one more subscription; the URL passed here is what events are compared
     * against, by exact equality.
     */
    fun registerCloseEvent(url: String) {
        addDisposable(EventBus.getDefault().observeEvent(CloseWebActWindowEvent::class.java).subscribe( {
                LogUtil.info(TAG, "CloseWebActWindowEventArgs = $it")
                // an event without url closes every dialog, otherwise only the matching one
                if (it.url.isNullOrBlank() || it.url.equals(url)) {
                    // Nothing here resets the flag to false, and a StateFlow drops equal values,
                    // so only the first matching event reaches collectors.
                    closeSelfState.tryEmit(true)
                }
        }) { e -> LogUtil.error(TAG, "CloseWebActWindowEventArgs", e) })
    }


}
