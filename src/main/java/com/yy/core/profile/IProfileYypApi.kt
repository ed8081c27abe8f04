/*
 * Declares profile and room requests sent through SmartUri annotations; every method here returns
 * an RxJava Observable of its response type under appId 1 and max 6188. updateProfile requires
 * only type, and its other fields default to empty strings, an empty list or zero.
 */
package com.yy.core.profile

import com.yy.core.metab.bean.MyRoomEntity
import com.yy.core.metab.bean.QueryMyRoomBean
import com.yy.core.room.protocol.BaseEntity
import com.yy.core.yyp.smart.anotation.SmartParam
import com.yy.core.yyp.smart.anotation.SmartUri
import io.reactivex.Observable
import statistics.StatisticsService
import locator.ServiceLocator

/**
 * In every method here the response code is one more than the request code, such as 240 and 241.
 */
interface IProfileYypApi {
    /**
     * 查询我的房间
     */
    @SmartUri(appId = 1, max = 6188, req = 240, rsp = 241)
    fun queryOrCreateMyRoom(): Observable<MyRoomEntity>

    /**
     * The hdid default is evaluated on each call by asking ServiceLocator for StatisticsService;
     * if that lookup or getHdid yields null, an empty string is sent.
     */
    @SmartUri(appId = 1, max = 6188, req = 376, rsp = 377)
    fun getProfileProcess(
        @SmartParam("hdid") hdid: String = ServiceLocator.getService(StatisticsService::class.java)?.getHdid() ?: ""
    ): Observable<ProfileProcessResp>

    /**
     * 更新个人信息
     */
    @SmartUri(appId = 1, max = 6188, req = 378, rsp = 379)
    fun updateProfile(
        @SmartParam("sign") sign: String = "",                                //个性签名 非必填
        @SmartParam("photos") photos: List<String> = emptyList(),             //头像地址路径列表
        @SmartParam("audio") audio: String = "",                              //音频 非必填
        @SmartParam("type") type: Int,
        @SmartParam("audioTime") audioTime: Int = 0,                          //音频时长
        @SmartParam("video") video: String = "",                              //视频地址
        @SmartParam("videoPic") videoPic: String = ""                         //视频图片
    ): Observable<BaseEntity>

    /**
     * 判断是否创建房间
     */
    @SmartUri(appId = 1, max = 6188, req = 1501, rsp = 1502)
    fun isCreateMyZWRoom(): Observable<QueryMyRoomBean>
}
