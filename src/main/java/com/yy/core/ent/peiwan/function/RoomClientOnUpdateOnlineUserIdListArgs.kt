/*
 * Gathers the results of an online user id update: a linked list of uids, a LongSparseArray of
 * ChannelUserInfo keyed by long, a context string and a RequestError. All four are nullable and
 * fixed at construction. Each getter logs its name through LogInjectManager before returning the
 * field.
 */
package com.yy.core.ent.peiwan.function

import com.yy.mobile.http.RequestError

import androidx.collection.LongSparseArray

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import user.ChannelUserInfo

import java.util.LinkedList

class RoomClientOnUpdateOnlineUserIdListArgs {
    val onlineUidList: LinkedList<Long>?
        get() {
            LogInjectManager.info("Inject_RoomClientOnUpdateOnlineUserIdListArgs",arrayOf("getOnlineUidList"))
            return field
        }
    val channelUserInfoCacheMap: LongSparseArray<ChannelUserInfo>?
        get() {
            LogInjectManager.info("Inject_RoomClientOnUpdateOnlineUserIdListArgs",arrayOf("getChannelUserInfoCacheMap"))
            return field
        }
    val context: String?
        get() {
            LogInjectManager.info("Inject_RoomClientOnUpdateOnlineUserIdListArgs",arrayOf("getContext"))
            return field
        }

    val error: RequestError?
        get() {
            LogInjectManager.info("Inject_RoomClientOnUpdateOnlineUserIdListArgs",arrayOf("getError"))
            return field
        }

    /**
     * Each argument is stored as passed. The list and the map stay shared with the caller, so
     * changes the caller makes to them afterwards show through the getters.
     */
    constructor(onlineUidList: LinkedList<Long>?, channelUserInfoCacheMap: LongSparseArray<ChannelUserInfo>?, context: String?, error: RequestError?) {
        this.onlineUidList = onlineUidList
        this.channelUserInfoCacheMap = channelUserInfoCacheMap
        this.context = context
        this.error = error
    }
}
