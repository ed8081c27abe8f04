/*
 * A Retrofit service that fetches a banner key's pendant config as an RxJava stream.
 */
package com.yy.peiwan.widget.pendent.reposity

import com.yy.peiwan.widget.pendent.bean.LorbeViaYypEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The pendants configured for a banner key.
 */
interface LorbeViaHttpApi {
    /**
     * The full address comes from url, and pendentType is sent as 0 when it is left out.
     */
    @GET
    fun getPendentConfig(
        @Url url: String,
        @Query("bannerKey") bannerKey: String,
        @Query("pendentType") pendentType: Int = 0
    ): Observable<LorbeViaYypEntity>
}
