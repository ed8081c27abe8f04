/*
 * Implements WaveViewColorService by building the SmartRequest by hand, using the same appId, max,
 * req and rsp as the interface's @SmartUri, and passes it to SmartInvoker.send.
 */
package com.yy.peiwan.widget

import com.yy.core.yyp.smart.SmartParam
import com.yy.core.yyp.smart.SmartInvoker
import com.yy.core.yyp.smart.SmartRequest

import io.reactivex.Observable

class WaveViewColorServiceImpl : WaveViewColorService {
    override fun getWaveViewColor(uids: List<Long>): Observable<WaveViewColorBaseEntity> {
        val smartRequest = SmartRequest()
        smartRequest.appId = 1
        smartRequest.max = 6188
        smartRequest.req = 432
        smartRequest.rsp = 433
        smartRequest.needResponse = true
        smartRequest.timeout = 15000
        smartRequest.retryCount = 0
        // paramInfos and args are parallel arrays: index 0 is named uids and carries the list, so
        // a new parameter must be added to both at the same index.
        smartRequest.paramInfos = arrayOf(SmartParam(0, "uids"))
        smartRequest.args = arrayOf<Any?>(uids)
        smartRequest.responseClass = WaveViewColorBaseEntity::class.java
        return SmartInvoker.send(smartRequest) as Observable<WaveViewColorBaseEntity>
    }
}
