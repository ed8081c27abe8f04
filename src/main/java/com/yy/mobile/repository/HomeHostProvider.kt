/*
 * Supplies host prefixes through one lazily created instance; product, pre and develop all return
 * PREFIX_SERVER_OTHER.
 */
package com.yy.mobile.repository

import host.BaseHostProvider

/**
 * 包含所有H游戏首页的网络地址
 */
class HomeHostProvider : BaseHostProvider() {
    override fun getProductHost(): String = HostPrefixes.Constants.PREFIX_SERVER_OTHER
    override fun getPreHost(): String = HostPrefixes.Constants.PREFIX_SERVER_OTHER
    override fun getDevelopHost(): String = HostPrefixes.Constants.PREFIX_SERVER_OTHER

    companion object {
        /**
         * Built on first access; Kotlin's default lazy is synchronized, so concurrent first
         * callers share one instance.
         */
        val instance by lazy {
            HomeHostProvider()
        }
    }
}
