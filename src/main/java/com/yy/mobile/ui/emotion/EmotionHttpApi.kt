/*
 * Retrofit declarations of the emoji endpoints. Each method returns an Observable that performs
 * the GET when subscribed. The topSid, subSid and tabId arguments are sent as query parameters.
 * EmotionDataStore calls the two V2 endpoints and getFavorEmojiList.
 */
package com.yy.mobile.ui.emotion

import com.yy.core.room.protocol.BaseEntity
import com.yy.mobile.ui.emotion.bean.EmotionEntity
import com.yy.mobile.ui.emotion.bean.EmotionTabEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface EmotionHttpApi {

    @GET("/web/channel/emoji/ambiguous/tabList")
    fun getTabList(
        @Query("topSid") topSid: Long,
        @Query("subSid") subSid: Long
    ): Observable<EmotionTabEntity>

    @GET("/web/channel/emoji/ambiguous/tabEmojiList")
    fun getTabEmotions(
        @Query("topSid") topSid: Long,
        @Query("subSid") subSid: Long,
        @Query("tabId") tabId: Long
    ): Observable<EmotionEntity>

    /**
     * Callers that omit tabId send -1 through the Kotlin default argument.
     */
    @GET("/web/channel/emoji/ambiguous/reportEmoji")
    fun reportEmoji(
        @Query("tabId") tabId: Int = -1,
        @Query("emojiId") emojiId: Long,
        @Query("topSid") topSid: Long,
        @Query("subSid") subSid: Long
    ): Observable<BaseEntity>

    // 获取常用表情
    @GET("/web/channel/emoji/ambiguous/getFavorEmojiList")
    fun getFavorEmojiList(
        @Query("topSid") topSid: Long,
        @Query("subSid") subSid: Long
    ): Observable<EmotionEntity>

    /**
     * Takes the same parameters as getTabList. EmotionDataStore passes 0 for both ids when loading
     * with from == 2.
     */
    @GET("/web/channel/emoji/internal/tabs")
    fun getTabListV2(
        @Query("topSid") topSid: Long,
        @Query("subSid") subSid: Long
    ): Observable<EmotionTabEntity>

    @GET("/web/channel/emoji/internal/emojis")
    fun getTabEmotionsV2(
        @Query("topSid") topSid: Long,
        @Query("subSid") subSid: Long,
        @Query("tabId") tabId: Long
    ): Observable<EmotionEntity>
}
