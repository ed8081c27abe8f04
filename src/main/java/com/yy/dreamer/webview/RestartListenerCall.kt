package com.yy.dreamer.webview

import lifecycle.RxErrorConsumer
import locator.ServiceLocator

internal object RestartListenerCall :Function0<Unit?> {
    override fun invoke(): Unit? {
        return ServiceLocator.get(RxErrorConsumer::class.java)?.addListenerOnReStart()
    }
}
