/*
 * Holds a list of BannerEntity items in data, logging every read and write of that property
 * through LogInjectManager.
 */
package com.yy.core.banner.bean

import banner.BannerEntity
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.room.protocol.BaseEntity

class BannerListBean : BaseEntity() {

    var data: MutableList<BannerEntity>? = null
        get() {
            LogInjectManager.info("Inject_BannerListBean", arrayOf<Any?>("getData"))
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_BannerListBean", arrayOf<Any?>("setData", value))
            field = value
        }

    /**
     * The template reads the backing field, so printing the list creates no log entry.
     */
    override fun toString(): String {
        return "BannerListBean(data=$data)"
    }
}
