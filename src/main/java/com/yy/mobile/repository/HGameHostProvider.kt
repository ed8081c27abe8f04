/*
 * Supplies one host prefix per environment through a single lazily created instance.
 */
package com.yy.mobile.repository

import host.BaseHostProvider

/**
 * 包含所有H游戏端的网络地址
 */
class HGameHostProvider : BaseHostProvider() {
    override fun getProductHost(): String = HostPrefixes.Constants.PREFIX_HGAME_HOST
    override fun getPreHost(): String = HostPrefixes.Constants.PREFIX_HGAME_HOST
    /**
     * Only the develop environment gets the test prefix; product and pre share PREFIX_HGAME_HOST.
     */
    override fun getDevelopHost(): String = HostPrefixes.Constants.PREFIX_HGAME_HOST_TEST

    companion object {
        val instance by lazy {
            HGameHostProvider()
        }
    }
}
