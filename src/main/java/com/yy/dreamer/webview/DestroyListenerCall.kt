/*
 * Singleton function object that looks up WebLifecycleService through ServiceLocator and calls its
 * addListenerOnDestory; it returns null, skipping the call, when no service is found.
 */
package com.yy.dreamer.webview

import lifecycle.WebLifecycleService
import locator.ServiceLocator

internal object DestroyListenerCall:Function0<Unit?> {
    override fun invoke(): Unit? {
        return ServiceLocator.get(WebLifecycleService::class.java)?.addListenerOnDestory()
    }
}
