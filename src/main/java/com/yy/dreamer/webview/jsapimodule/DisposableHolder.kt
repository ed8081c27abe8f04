/*
 * Adapts an RxJava Disposable to Releasable, so that calling onRelease disposes it.
 */
package com.yy.dreamer.webview.jsapimodule

import io.reactivex.disposables.Disposable

class DisposableHolder constructor(private val disposable: Disposable) : Releasable {

    override fun onRelease() {
        disposable.dispose()
    }

}
