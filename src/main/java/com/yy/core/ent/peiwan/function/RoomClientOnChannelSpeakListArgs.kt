/*
 * Bundles a uid, an Int state and a LongSparseArray of Int values keyed by long. Each getter logs
 * its name through LogInjectManager before returning the field assigned once in the constructor.
 */
package com.yy.core.ent.peiwan.function

import androidx.collection.LongSparseArray

import com.baidu.yy.mobile.pandora.base.LogInjectManager

class RoomClientOnChannelSpeakListArgs {
    val uid: Long
        get() {
            LogInjectManager.info("Inject_RoomClientOnChannelSpeakListArgs",arrayOf("getUid"))
            return field
        }
    val state: Int
        get() {
            LogInjectManager.info("Inject_RoomClientOnChannelSpeakListArgs",arrayOf("getState"))
            return field
        }
    /**
     * Only this map is nullable; uid and state are non-null primitives set by the constructor.
     */
    val mChannelSpeakList: LongSparseArray<Int>?
        get() {
            LogInjectManager.info("Inject_RoomClientOnChannelSpeakListArgs",arrayOf("getMChannelSpeakList"))
            return field
        }

    constructor(uid: Long, state: Int, mChannelSpeakList: LongSparseArray<Int>?) {
        this.uid = uid
        this.state = state
        this.mChannelSpeakList = mChannelSpeakList
    }
}
