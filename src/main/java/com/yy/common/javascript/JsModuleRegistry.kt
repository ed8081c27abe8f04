package com.yy.common.javascript

import com.yy.common.javascript.apiModule.IApiModule

/**
 * The event modules of the open pages, emptied when a page is destroyed.
 */
object JsModuleRegistry {
    private val modules = LinkedHashSet<IApiModule>()

    @Synchronized
    fun register(module: IApiModule) {
        modules.add(module)
    }

    @Synchronized
    fun clear() {
        modules.clear()
    }
}
