package com.yy.core.entity

import com.yy.core.room.protocol.BaseEntity

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 大神技能接口
 *
 */
interface GodSkillApi {

    /**
     *  获取用户拥有的技能列表
     *  @param uid 大神的uid
     */
    @GET("/web/dashen/public/skillList")
    fun getSkillList(@Query("uid") uid: Long): Observable<GodSkillListResp>

    /**
     *  获取与大神的关系
     *  @param toUid 大神的uid
     */
    @GET("/web/skill/user/relationship/get")
    fun getRelationship(@Query("toUid") toUid: Long): Observable<GodRelationshipResp>

    /**
     * 拒绝接单
     * @param orderId 订单ID
     */
    @POST("/web/skill/order/rejectOrder")
    fun rejectOrder(@Query("orderId") orderId: Long): Observable<BaseEntity>

    /**
     * 同意接单
     * @param orderId 订单ID
     */
    @POST("/web/skill/order/acceptOrder")
    fun acceptOrder(@Query("orderId") orderId: Long): Observable<BaseEntity>

    /**
     * 支付订单
     * @param orderId 订单ID
     */
    @POST("/web/skill/order/payOrder")
    fun payOrder(@Query("orderId") orderId: Long): Observable<BaseEntity>

    /**
     * 确认订单
     * @param orderId
     */
    @POST("/web/skill/order/confirmOrder")
    fun confirmOrder(@Query("orderId") orderId: Long): Observable<BaseEntity>

    /**
     * 获取准备中订单列表
     * @param oppositeUid 对方的uid
     */
    @GET("/web/skill/order/listImReadyHandleOrder")
    fun getReadyOrderList(@Query("oppositeUid") oppositeUid: Long): Observable<GodReadyListResp>

}
