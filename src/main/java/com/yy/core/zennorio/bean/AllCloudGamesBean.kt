/*
 * Extends BaseEntity with an optional list of CloudGamesGroupBean groups. The list starts as null,
 * and every read or write of it logs under this class's tag, with writes also logging the list
 * being stored.
 */
package com.yy.core.zennorio.bean

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.room.protocol.BaseEntity

@Keep
class AllCloudGamesBean : BaseEntity() {

    /**
     * 分类数据
     */
    var data: List<CloudGamesGroupBean>? =
        null
        get() {
            LogInjectManager.info(
                "Inject_AllCloudGamesBean",
                arrayOf<Any?>("getData")
            )
            return field
        }
        set(value) {
            LogInjectManager.info(
                "Inject_AllCloudGamesBean",
                arrayOf<Any?>("setData", value)
            )
            field = value
        }

    /**
     * The string template reads data through its getter, so each call logs getData once.
     */
    override fun toString(): String {
        return "AllCloudGamesBean(data=$data)"
    }
}
