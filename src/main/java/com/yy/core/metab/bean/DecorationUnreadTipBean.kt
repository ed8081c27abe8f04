package com.yy.core.metab.bean

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.room.protocol.BaseEntity

@Keep
class DecorationUnreadTipBean : BaseEntity() {

    var data: DecorationUnreadTipInfo? = null
        @JvmName("getData")
        get() {
            LogInjectManager.info("Inject_DecorationUnreadTipBean", arrayOf<Any?>("getData"))
            return field
        }
        @JvmName("setData")
        set(value) {
            LogInjectManager.info("Inject_DecorationUnreadTipBean", arrayOf<Any?>("setData", value))
            field = value
        }

    var isUnread = false
        @JvmName("isUnread")
        get() {
            LogInjectManager.info("Inject_DecorationUnreadTipBean", arrayOf<Any?>("isUnread"))
            return data?.run {
                this.total > 0
            } ?: false
        }
        @JvmName("setUnread")
        set(value) {
            LogInjectManager.info("Inject_DecorationUnreadTipBean", arrayOf<Any?>("setUnread", value))
            field = value
        }

    override fun toString(): String {
        return "DecorationUnreadTipBean(data=$data)"
    }

    @Keep
    class DecorationUnreadTipInfo(total: Int, decorationIds: MutableList<Int>) {

        var total: Int = total
            @JvmName("getTotal")
            get() {
                LogInjectManager.info("Inject_DecorationUnreadTipBean\$DecorationUnreadTipInfo", arrayOf<Any?>("getTotal"))
                return field
            }
            @JvmName("setTotal")
            set(value) {
                LogInjectManager.info("Inject_DecorationUnreadTipBean\$DecorationUnreadTipInfo", arrayOf<Any?>("setTotal", value))
                field = value
            }

        var decorationIds: MutableList<Int> = decorationIds
            @JvmName("getDecorationIds")
            get() {
                LogInjectManager.info("Inject_DecorationUnreadTipBean\$DecorationUnreadTipInfo", arrayOf<Any?>("getDecorationIds"))
                return field
            }
            @JvmName("setDecorationIds")
            set(value) {
                LogInjectManager.info("Inject_DecorationUnreadTipBean\$DecorationUnreadTipInfo", arrayOf<Any?>("setDecorationIds", value))
                field = value
            }

        operator fun component1(): Int {
            LogInjectManager.info("Inject_DecorationUnreadTipBean\$DecorationUnreadTipInfo", arrayOf<Any?>("component1"))
            return total
        }

        operator fun component2(): MutableList<Int> {
            LogInjectManager.info("Inject_DecorationUnreadTipBean\$DecorationUnreadTipInfo", arrayOf<Any?>("component2"))
            return decorationIds
        }

        fun copy(total: Int = this.total, decorationIds: MutableList<Int> = this.decorationIds): DecorationUnreadTipInfo {
            LogInjectManager.info("Inject_DecorationUnreadTipBean\$DecorationUnreadTipInfo", arrayOf<Any?>("copy", total, decorationIds))
            return DecorationUnreadTipInfo(total, decorationIds)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DecorationUnreadTipInfo) {
                return false
            }
            if (total != other.total) {
                return false
            }
            if (decorationIds != other.decorationIds) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return total.hashCode() * 31 + decorationIds.hashCode()
        }

        override fun toString(): String {
            return "DecorationUnreadTipInfo(total=$total, decorationIds=$decorationIds)"
        }
    }

}
