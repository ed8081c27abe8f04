/*
 * Builds the SmartFlyper service for the subclass's interface on the first getApi call, then
 * reuses that instance.
 */
package com.yy.mobile.repository

import com.yy.core.yyp.smart.SmartFlyper

abstract class SmartFlyperApiHolder<API> {
    private var api: API? = null

    protected abstract fun getApiClass(): Class<API>

    private fun createApi() {
        api = SmartFlyper.createService(getApiClass())
    }

    protected fun getApi(): API {
        if (api == null) createApi()
        return api!!
    }
}
