package com.yy.core.home

import com.yy.core.room.protocol.BaseEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** The home page's HTTP calls, on ActivityUrls.HOME_PAGE. */
interface IHomePageHttpApi {
    /** The home room guide of the day, if the server has one for this device. */
    @GET("home/privazo")
    fun queryHomePrivaZo(
        @Query("platform") platform: String,
        @Query("hdid") hdid: String,
        @Query("webToken") webToken: String
    ): Observable<HomePrivaZo>

    /** Reports that the guide of [uid] was shown. */
    @GET("home/privazo/count")
    fun reqUpdateHomePrivaZoCount(
        @Query("platform") platform: String,
        @Query("hdid") hdid: String,
        @Query("webToken") webToken: String,
        @Query("uid") uid: Long,
        @Query("exposureTimes") exposureTimes: Long?
    ): Observable<BaseEntity>
}
