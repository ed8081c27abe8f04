/*
 * Extends BaseEntity with an optional list of RecentlyGameBeanNew items named datas. The list is
 * null until a caller sets it; reads and writes both log under this class's tag, and writes also
 * log the new list.
 */
package com.yy.core.zennorio.bean

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.room.protocol.BaseEntity

@Keep
class RecentlyGameListRspNew : BaseEntity() {

    /**
     * 游戏数据
     */
    var datas: List<RecentlyGameBeanNew>? =
        null
        get() {
            LogInjectManager.info(
                "Inject_RecentlyGameListRspNew",
                arrayOf<Any?>("getDatas")
            )
            return field
        }
        set(value) {
            LogInjectManager.info(
                "Inject_RecentlyGameListRspNew",
                arrayOf<Any?>("setDatas", value)
            )
            field = value
        }

    /**
     * Reads datas through its logging getter, so a call logs once and prints "null" while no list
     * has been set.
     */
    override fun toString(): String {
        return "RecentlyGameListRspNew(datas=$datas)"
    }
}
