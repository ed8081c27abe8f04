/*
 * Declares Retrofit GET endpoints for channel emoji data, each returning an RxJava Observable that
 * Retrofit builds at runtime. There are two parallel families for the tab list and the per-tab
 * emojis: the "ambiguous" paths and the "internal" V2 paths, with identical parameters and result
 * types. Every call is scoped by the topSid and subSid query values.
 */
package com.yy.mobile.ui.emotion

import com.yy.core.room.protocol.BaseEntity
import com.yy.mobile.ui.emotion.bean.EmotionEntity
import com.yy.mobile.ui.emotion.bean.EmotionTabEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * In reportEmoji, tabId defaults to -1, so a caller that omits it still sends tabId=-1 as a query
 * value.
 */
interface EmotionApi {

    /**
     * 标签列表
     */
    @GET("/web/channel/emoji/ambiguous/tabList")
    fun getTabList(@Query("topSid") topSid: Long, @Query("subSid") subSid: Long): Observable<EmotionTabEntity>

    /**
     * 拉取标签对应的表情
     *
     * @param tabId 表情标签id
     */
    @GET("/web/channel/emoji/ambiguous/tabEmojiList")
    fun getTabEmotions(
        @Query("topSid") topSid: Long, @Query("subSid") subSid: Long,
        @Query("tabId") tabId: Long
    ): Observable<EmotionEntity>

    /**
     * 标签列表
     */
    @GET("/web/channel/emoji/internal/tabs")
    fun getTabListV2(@Query("topSid") topSid: Long, @Query("subSid") subSid: Long): Observable<EmotionTabEntity>

    /**
     * 拉取标签对应的表情
     *
     * @param tabId 表情标签id，在emoji tab接口获取
     */
    @GET("/web/channel/emoji/internal/emojis")
    fun getTabEmotionsV2(
        @Query("topSid") topSid: Long, @Query("subSid") subSid: Long,
        @Query("tabId") tabId: Long
    ): Observable<EmotionEntity>

    /**
     * 获取常用表情列表
     */
    @GET("/web/channel/emoji/ambiguous/getFavorEmojiList")
    fun getFavorEmojiList(@Query("topSid") topSid: Long, @Query("subSid") subSid: Long): Observable<EmotionEntity>

    /**
     * 上报表情
     */
    @GET("/web/channel/emoji/ambiguous/reportEmoji")
    fun reportEmoji(
        @Query("tabId") tabId: Int = -1, @Query("emojiId") emojiId: Long,
        @Query("topSid") topSid: Long, @Query("subSid") subSid: Long
    ): Observable<BaseEntity>
}
