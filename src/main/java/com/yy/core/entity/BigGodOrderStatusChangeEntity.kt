package com.yy.core.entity

import androidx.annotation.Keep
import com.yy.core.room.protocol.BaseEntity

/**
 * 大神应答订单状态变化
 * @param serverTime 服务器时间(毫秒)
 * @param orderId 订单ID
 * @param status 订单状态：0-待处理，1-已接单，2-已拒绝，3-待支付，4-未接单 5、处理中 6、已取消 7-已支付 8-已完成
 * 当status为-1时表示没有订单
 * @param commentStatus 评论状态,0：未评论，1：已确认，2：已评论
 * commentStatus为空的为老版本，老版本没有评论状态，0和null没区别
 */
@Keep
data class BigGodOrderStatusChangeEntity(
    val serverTime: Long,
    val orderId: String,
    val recvUid: Long?,
    val status: Int,
    val commentStatus: Int?
) : BaseEntity()
