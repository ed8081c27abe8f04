/*
 * Subscribes a WebViewFragment to seven bus event types, once per binder, and hands each event to
 * the fragment handler for its type. The upload results that AudioRecordManager posts
 * (UploadImageArgs, UploadRecordArgs, UploadVideoResultArgs) reach the page through this binder.
 */
package com.yy.dreamer.webview

import com.yy.android.sniper.api.event.EventProxy
import com.yy.dreamer.webview.jsapimodule.datamethods.GoldDiamondBalanceResp
import com.yy.mobile.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import params.VideoPlayParams
import webargs.CloseWebActWindowEvent
import webresult.WebViewResultEvent

/**
 * Binds WebViewFragment's @BusEvent handlers to the app bus, on the main thread.
 */
class FragmentEventBinder : EventProxy<WebViewFragment>() {
    override fun bindEvent(target: WebViewFragment) {
        // compareAndSet lets only the first bindEvent call subscribe, so binding the same binder
        // again adds no second set of subscriptions.
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            listOf(
                CloseWebActWindowEvent::class.java, GoldDiamondBalanceResp::class.java, VideoPlayParams::class.java,
                UploadImageArgs::class.java, UploadRecordArgs::class.java, UploadVideoResultArgs::class.java,
                WebViewResultEvent::class.java
            ).forEach {
                // observeOn moves delivery to the Android main thread whatever thread posted the
                // event, so the fragment's handlers run on the UI thread. Each subscription's
                // disposable is kept in mSniperDisposableList.
                mSniperDisposableList.add(
                    EventBus.getDefault().register(it, true).observeOn(AndroidSchedulers.mainThread()).subscribe(mProjectConsumer)
                )
            }
        }
    }

    override fun projectEventConsume(event: Any) {
        val fragment = target ?: return
        // Events are dropped when no target is set or invoke is false.
        if (!invoke.get()) return
        // WebViewResultEvent goes to the fragment's onActivityResult call that takes the event
        // itself as its only argument.
        when (event) {
            is CloseWebActWindowEvent -> fragment.onCloseWebViewArgs(event)
            is GoldDiamondBalanceResp -> fragment.onQueryGoldDiamondBalanceResp(event)
            is VideoPlayParams -> fragment.onSelectedVideoCompleteArgs(event)
            is UploadImageArgs -> fragment.onUploadImageArgs(event)
            is UploadRecordArgs -> fragment.onUploadRecordArgs(event)
            is UploadVideoResultArgs -> fragment.onUploadVideoResultArgs(event)
            is WebViewResultEvent -> fragment.onActivityResult(event)
        }
    }
}
