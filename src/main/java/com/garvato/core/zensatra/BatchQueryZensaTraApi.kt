package com.garvato.core.zensatra

import com.yy.mobile.dreamer.zensatra.BatchQueryZensaTraParamWrapper
import com.yy.mobile.dreamer.zensatra.BatchQueryZensaTraRsp

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface BatchQueryZensaTraApi {

    /**
     * One POST carries the whole batch in the request body.
     */
    @POST("/web/channel/skillcard/channelData")
    fun batchQueryZensaTraInfo(@Body params: BatchQueryZensaTraParamWrapper): Observable<BatchQueryZensaTraRsp>

}
