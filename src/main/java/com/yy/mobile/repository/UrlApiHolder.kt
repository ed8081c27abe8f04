/*
 * Creates the client through ApiProvider with the base URL from the subclass's host provider, then
 * caches it.
 */
package com.yy.mobile.repository

import com.yy.common.http.ApiProvider
import host.BaseHostProvider

abstract class UrlApiHolder<API> {
    private var api: API? = null

    protected abstract fun getHostProvider(): BaseHostProvider

    protected abstract fun getApiClass(): Class<API>

    private fun createApi(baseUrl: String) {
        api = ApiProvider.getInstance().create(baseUrl, getApiClass())
    }

    // the api is created lazily on first use
    protected fun getApi(): API {
        // The host is read only when the client is first built, so a later host change never
        // reaches the cached client.
        if (api == null) createApi(getHostProvider().getHost())
        return api!!
    }
}
