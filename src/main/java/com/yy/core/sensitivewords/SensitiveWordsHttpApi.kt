/*
 * Retrofit interface that sends content and a sign as query parameters in a GET to a URL given per
 * call, and emits the parsed SensitiveWordsInfo.
 */
package com.yy.core.sensitivewords

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface SensitiveWordsHttpApi {

    @GET
    fun checkSensitiveWords(
        @Url url: String,
        @Query("content") content: String,
        @Query("sign") sign: String
    ): Observable<SensitiveWordsInfo>
}
