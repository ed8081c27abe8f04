/*
 * Holds two read-only counts on a BaseEntity, each defaulting to 0, and logs every getter call
 * through LogInjectManager without the value itself.
 */
package com.yy.core.home.bean

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.room.protocol.BaseEntity

class ChannelCountEntity : BaseEntity() {
    /**
     * 我加入的频道数
     */
    val joinChannelCount: Int = 0
        get() {
            val value = field
            LogInjectManager.info("Inject_ChannelCountEntity", arrayOf<Any?>("getJoinChannelCount"))
            return value
        }

    /**
     * 我收藏的频道数
     */
    val favoriteChannelCount: Int = 0
        get() {
            val value = field
            LogInjectManager.info("Inject_ChannelCountEntity", arrayOf<Any?>("getFavoriteChannelCount"))
            return value
        }

    override fun toString(): String {
        return "ChannelCountEntity(joinChannelCount=$joinChannelCount, favoriteChannelCount=$favoriteChannelCount)"
    }
}
