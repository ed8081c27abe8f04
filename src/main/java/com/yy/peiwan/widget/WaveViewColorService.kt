/*
 * Declares one remote call that sends the uids list and returns an Observable of
 * WaveViewColorBaseEntity.
 */
package com.yy.peiwan.widget

import com.yy.core.yyp.smart.anotation.SmartParam
import com.yy.core.yyp.smart.anotation.SmartUri

import io.reactivex.Observable

interface WaveViewColorService {
    @SmartUri(appId = 1, max = 6188, req = 432, rsp = 433)
    fun getWaveViewColor(@SmartParam("uids") uids: List<Long>): Observable<WaveViewColorBaseEntity>
}
