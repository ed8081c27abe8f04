/*
 * Declares Retrofit GET endpoints for a channel's emoji tabs, a tab's emojis, the favourite list
 * and reporting one emoji. Each endpoint takes topSid and subSid and returns an RxJava Observable
 * of the parsed entity.
 */
package com.yy.mobile.ui.emotion

import com.yy.core.room.protocol.BaseEntity
import com.yy.mobile.ui.emotion.bean.EmotionEntity
import com.yy.mobile.ui.emotion.bean.EmotionTabEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface EmotionsHttpApi {

    /**
     * scene is optional; Retrofit leaves a null query value out of the URL, so callers that omit
     * it send no scene parameter.
     */
    @GET("/web/channel/emoji/internal/tabs")
    fun getTabListV2(
        @Query("topSid") topSid: Long,
        @Query("subSid") subSid: Long,
        @Query("scene") scene: Int? = null
    ): Observable<EmotionTabEntity>

    @GET("/web/channel/emoji/internal/emojis")
    fun getTabEmotionsV2(
        @Query("topSid") topSid: Long,
        @Query("subSid") subSid: Long,
        @Query("tabId") tabId: Long,
        @Query("scene") scene: Int? = null
    ): Observable<EmotionEntity>

    /**
     * tabId defaults to -1, but emojiId after it has no default, so a call that relies on that
     * default must pass emojiId and the other arguments by name.
     */
    @GET("/web/channel/emoji/ambiguous/reportEmoji")
    fun reportEmojiV2(
        @Query("tabId") tabId: Int = -1,
        @Query("emojiId") emojiId: Long,
        @Query("topSid") topSid: Long,
        @Query("subSid") subSid: Long,
        @Query("scene") scene: Int? = null
    ): Observable<BaseEntity>

    @GET("/web/channel/emoji/ambiguous/getFavorEmojiList")
    fun getFavorEmojiList(
        @Query("topSid") topSid: Long,
        @Query("subSid") subSid: Long,
        @Query("scene") scene: Int? = null
    ): Observable<EmotionEntity>
}
