/*
 * Models a BaseEntity result wrapping one YYJifenData of online minutes and points, where each
 * property read and write is logged through LogInjectManager under a tag naming its class. @Keep
 * on both classes keeps them intact through code shrinking, and the nested total is computed from
 * the two point fields on each read.
 */
package com.yy.core.profile.bean

import androidx.annotation.Keep
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.room.protocol.BaseEntity

@Keep
class YesterdayYYJifenResult : BaseEntity() {

    var data: YYJifenData? = null
        get() {
            LogInjectManager.info("Inject_YesterdayYYJifenResult", "getData")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_YesterdayYYJifenResult", "setData", value)
            field = value
        }

    override fun toString(): String {
        // Reads data through its logging getter and relies on YYJifenData.toString for the nested
        // text, printing null when no data was set.
        return "YesterdayYYJifenResult(data=" + this.data + ")"
    }

    @Keep
    class YYJifenData {

        // 在线总时长
        var onlineMinutes = 0
            get() {
                LogInjectManager.info("Inject_YesterdayYYJifenResult\$YYJifenData", "getOnlineMinutes")
                return field
            }
            set(value) {
                LogInjectManager.info("Inject_YesterdayYYJifenResult\$YYJifenData", "setOnlineMinutes", value)
                field = value
            }

        // 在线可获得积分
        var onlinePoints = 0
            get() {
                LogInjectManager.info("Inject_YesterdayYYJifenResult\$YYJifenData", "getOnlinePoints")
                return field
            }
            set(value) {
                LogInjectManager.info("Inject_YesterdayYYJifenResult\$YYJifenData", "setOnlinePoints", value)
                field = value
            }

        // 额外奖励积分
        var extraPoints = 0
            get() {
                LogInjectManager.info("Inject_YesterdayYYJifenResult\$YYJifenData", "getExtraPoints")
                return field
            }
            set(value) {
                LogInjectManager.info("Inject_YesterdayYYJifenResult\$YYJifenData", "setExtraPoints", value)
                field = value
            }

        // 总共获得积分，读取时总是返回在线积分与额外积分之和
        var total = 0
            get() {
                LogInjectManager.info("Inject_YesterdayYYJifenResult\$YYJifenData", "getTotal")
                // Computes the sum on every read instead of returning the backing field; with
                // onlinePoints 30 and extraPoints 5 this returns 35, whatever value was last
                // assigned to total.
                return onlinePoints + extraPoints
            }
            set(value) {
                LogInjectManager.info("Inject_YesterdayYYJifenResult\$YYJifenData", "setTotal", value)
                field = value
            }

        /**
         * Each value is read through its logging getter, so one call logs three reads; total is
         * left out.
         */
        override fun toString(): String {
            return "YYJifenData(onlineMinutes=" + this.onlineMinutes + ", onlinePoints=" + this.onlinePoints +
                ", extraPoints=" + this.extraPoints + ")"
        }
    }
}
