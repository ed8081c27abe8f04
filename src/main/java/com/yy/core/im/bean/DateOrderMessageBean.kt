/*
 * Wraps one nullable OrderDetailsData, itself holding nullable OrderDetails plus a pending count,
 * inside a BaseEntity subclass. OrderDetails carries scalar fields and a list of Receiver entries.
 * Each read of data is logged, and the toString overrides nest so printing the bean prints the
 * whole tree.
 */
package com.yy.core.im.bean

import androidx.annotation.Keep
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.room.protocol.BaseEntity

@Keep
class DateOrderMessageBean : BaseEntity() {
    var data: OrderDetailsData? = null
        get() { LogInjectManager.info("Inject_DateOrderMessageBean", arrayOf<Any>("getData"));return field }
        private set

    @Keep
    data class OrderDetailsData(val orderDetails: OrderDetails? = null, val pendingCount: Int = 0) {
    }

    @Keep
    data class OrderDetails(
        val channelName: String,
        val content: String,
        val countdown: Long,
        val createTime: Long,
        val giftId: Long,
        val giftName: String,
        val giftNum: Int,
        val giftPrice: Int,
        val inviterLogo: String,
        val inviterNick: String,
        val inviterUid: Long,
        val inviterYy: Long,
        val orderId: Long,
        val orderStatus: Int,
        val receiverOptional: Boolean,
        val receivers: List<Receiver>,
        val sid: Long,
        val ssid: Long,
        val totalAmount: Long,
        val zhuiwanSid: Long,
        val zhuiwanSsid: Long
    ) {
        /**
         * String fields are wrapped in single quotes. Receivers print through their own toString.
         */
        override fun toString(): String {
            return "OrderDetails(channelName='$channelName', content='$content', countdown=$countdown, " +
                    "createTime=$createTime, giftId=$giftId, giftName='$giftName', giftNum=$giftNum, " +
                    "giftPrice=$giftPrice, inviterLogo='$inviterLogo', inviterNick='$inviterNick', " +
                    "inviterUid=$inviterUid, inviterYy=$inviterYy, orderId=$orderId, orderStatus=$orderStatus, " +
                    "receiverOptional=$receiverOptional, receivers=$receivers, sid=$sid, ssid=$ssid, " +
                    "totalAmount=$totalAmount, zhuiwanSid=$zhuiwanSid, zhuiwanSsid=$zhuiwanSsid)"
        }
    }

    @Keep
    data class Receiver(
        val receiverLogo: String,
        val receiverNick: String,
        val receiverUid: Long,
        val receiverYy: Long
    ) {
        override fun toString(): String {
            return "Receiver(receiverLogo='$receiverLogo', receiverNick='$receiverNick', " +
                    "receiverUid=$receiverUid, receiverYy=$receiverYy)"
        }
    }

    /**
     * A null data prints as "data=null".
     */
    override fun toString(): String {
        return "DateOrderMessageBean(data=$data)"
    }


}
