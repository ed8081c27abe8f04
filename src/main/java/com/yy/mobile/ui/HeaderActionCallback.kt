/*
 * Header click callbacks for search, follow and sign-in, each returning a Boolean.
 */
package com.yy.mobile.ui

interface HeaderActionCallback {
    // 点击搜索
    fun onClickSearch(): Boolean

    // 点击关注
    fun onClickAttention(): Boolean

    // 点击签到
    fun onClickSign(): Boolean
}
