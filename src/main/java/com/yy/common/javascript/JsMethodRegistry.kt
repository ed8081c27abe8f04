package com.yy.common.javascript

import app.jsbridge.ApiModule
import java.util.concurrent.CopyOnWriteArrayList

/**
 * JS methods registered one by one for every page; JavaScriptInterface asks them before the
 * modules, the first registered matching one wins.
 */
object JsMethodRegistry {
    private val methods = CopyOnWriteArrayList<ApiModule>()

    fun getMethods(): List<ApiModule> = methods

    fun register(method: ApiModule) {
        methods.add(method)
    }
}
