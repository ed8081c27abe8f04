package com.yy.core.home

import com.yy.core.home.bean.AllowLivingLantaRenEntity
import com.yy.core.home.bean.ChannelCountEntity
import com.yy.core.home.bean.ChannelListEntity
import com.yy.core.home.bean.LivingRoomEntity
import com.yy.core.home.bean.RecommendListEntity
import com.yy.core.home.bean.RoomLiveListEntity
import com.yy.core.home.bean.SearchChannelListEntity
import com.yy.core.home.bean.SubscriptionLivingListEntity
import com.yy.core.home.bean.SubscriptionNoLivingListEntity
import com.yy.core.home.bean.TabChannelEntity
import com.yy.core.home.bean.TabChannelTopTitleEntity
import com.yy.core.home.bean.UserLiveListEntity
import com.yy.core.room.protocol.BaseEntity
import com.yy.core.yyp.smart.anotation.SmartJson
import com.yy.core.yyp.smart.anotation.SmartParam
import com.yy.core.yyp.smart.anotation.SmartUri
import com.yy.core.yyp.smart.anotation.SuspendSmartUri

import io.reactivex.Observable

/**
 * Protocol calls for channel lists. Every call shares appId 1 and max 6188 and differs only in its
 * req/rsp pair. In this file rsp is always req + 1, e.g. 236 → 237 and 1301 → 1302. Methods marked
 * SmartUri return an Observable, and callers subscribe to them. Methods marked SuspendSmartUri are
 * suspend functions returning BaseEntity, so they must be called from a coroutine. Paged calls
 * default pageSize to 10, and the "my channel" calls default uid to 0. deleteMyRoom and
 * cancelCollectRoom take the same Kotlin parameters but tag them with different keys: "sid"/"ssid"
 * versus "topSid"/"subSid". Copying one signature into the other would therefore change the keys
 * it sends.
 */
interface IChannelListService {


    /**
     * 频道顶部title列表
     */
    @Deprecated("已经废弃，使用 @see IChannelListHttpApi ")
    @SmartUri(appId = 1, max = 6188, req = 234, rsp = 235)
    fun getChannelTopTitleList(): Observable<TabChannelTopTitleEntity>

    /**
     * 根据标签获频道列表
     */
    @SmartUri(appId = 1, max = 6188, req = 236, rsp = 237)
    fun getChannelEntity(@SmartJson param: String): Observable<TabChannelEntity>

    /**
     * 推荐频道
     */
    @SmartUri(appId = 1, max = 6188, req = 158, rsp = 159)
    fun getCollectList(
        @SmartParam(value = "page") page: Int,
        @SmartParam(value = "pageSize") pageSize: Int = 10,
        @SmartParam(value = "channelType") channelType: Int = 1
    ): Observable<ChannelListEntity>

    /**
     * 动态推荐的下面数据
     */
    @SmartUri(appId = 1, max = 6188, req = 511, rsp = 512)
    fun getRecommendList(@SmartJson sid: String): Observable<RecommendListEntity>

    /**
     * 热门频道
     */
    @SmartUri(appId = 1, max = 6188, req = 170, rsp = 171)
    fun getHotList(
        @SmartParam(value = "page") page: Int,
        @SmartParam(value = "pageSize") pageSize: Int = 10
    ): Observable<ChannelListEntity>

    /**
     * 取消收藏房间
     */
    @SuspendSmartUri(appId = 1, max = 6188, req = 166, rsp = 167)
    suspend fun cancelCollectRoom(
        @SmartParam(value = "topSid") topSid: Long,
        @SmartParam(value = "subSid") subSid: Long
    ): BaseEntity


    /**
     * 删除我的房间
     */
    @SuspendSmartUri(appId = 1, max = 6188, req = 712, rsp = 713)
    suspend fun deleteMyRoom(
        @SmartParam(value = "sid") topSid: Long,
        @SmartParam(value = "ssid") subSid: Long,
    ): BaseEntity

    /**
     * 最近参与频道
     */
    @SmartUri(appId = 1, max = 6188, req = 168, rsp = 169)
    fun getRecentList(@SmartParam(value = "count") count: Int = 10): Observable<ChannelListEntity>

    /**
     * 获频道列表详情
     */
    @SmartUri(appId = 1, max = 6188, req = 184, rsp = 185)
    fun getChannelDetailsList(@SmartJson sid: String): Observable<SearchChannelListEntity>


    /**
     * 查询用户id列表的跟随详情
     */
    @SmartUri(appId = 1, max = 6188, req = 301, rsp = 302)
    fun getUserDetailsList(@SmartJson arrays: String): Observable<UserLiveListEntity>

    /**
     * 查询用户房间号列表的跟随详情
     */
    @SmartUri(
        appId = 1,
        max = 6188,
        req = 1301,
        rsp = 1302
    )
    fun getRoomDetailsList(@SmartJson arrays: String): Observable<RoomLiveListEntity>

    /**
     * 未开播的跟随列表
     */
    @SmartUri(appId = 1, max = 6188, req = 443, rsp = 444)
    fun getFocusNoLivingList(
        @SmartParam(value = "appkey") appKey: String? = "jiaoyou",
        @SmartParam(value = "page") page: Int,
        @SmartParam(value = "pageSize") pageSize: Int = 10
    ): Observable<SubscriptionNoLivingListEntity>

    /**
     * 开播中的跟随列表
     */
    @SmartUri(appId = 1, max = 6188, req = 445, rsp = 446)
    fun getFocusLivingList(
        @SmartParam(value = "appkey") appKey: String? = "jiaoyou",
        @SmartParam(value = "page") page: Int,
        @SmartParam(value = "pageSize") pageSize: Int = 10
    ): Observable<SubscriptionLivingListEntity>

    /**
     * 频道列表上限
     */
    @SmartUri(appId = 1, max = 6188, req = 164, rsp = 165)
    fun getListSize(): Observable<ChannelCountEntity>

    /**
     * 我的角色频道
     */
    @SmartUri(appId = 1, max = 6188, req = 654, rsp = 655)
    fun getMyRoleChannelList(
        @SmartParam(value = "page") page: Int,
        @SmartParam(value = "pageSize") pageSize: Int = 10,
        @SmartParam(value = "uid") uid: Long = 0
    ): Observable<ChannelListEntity>

    /**
     * 我的频道(v3.3版本弃用)
     */
    @Deprecated("v3.3版本废弃")
    @SmartUri(appId = 1, max = 6188, req = 156, rsp = 157)
    fun getMyselfList(
        @SmartParam(value = "page") page: Int,
        @SmartParam(value = "pageSize") pageSize: Int = 10
    ): Observable<ChannelListEntity>

    /**
     * 我的创建的频道
     */
    @SmartUri(appId = 1, max = 6188, req = 652, rsp = 653)
    fun getMyCreatedChannelList(
        @SmartParam(value = "page") page: Int,
        @SmartParam(value = "pageSize") pageSize: Int = 10,
        @SmartParam(value = "uid") uid: Long = 0
    ): Observable<ChannelListEntity>

    /**
     * 我的创建的全部频道
     */
    @SmartUri(appId = 1, max = 6188, req = 1056, rsp = 1057)
    fun getMyCreatedAllChannelList(
        @SmartParam(value = "page") page: Int,
        @SmartParam(value = "pageSize") pageSize: Int = 10,
        @SmartParam(value = "uid") uid: Long = 0
    ): Observable<ChannelListEntity>


    /**
     *  查询允许开播的语音房
     */
    @SmartUri(appId = 1, max = 6188, req = 536, rsp = 537)
    fun qureyAllowLivingLantaRen(): Observable<AllowLivingLantaRenEntity>




    /**
     *  查询用户玩法房间的频道信息
     */
    @SmartUri(appId = 1, max = 6188, req = 240, rsp = 241)
    fun qureyUserGameRoomChannelInfo(): Observable<LivingRoomEntity>
}
